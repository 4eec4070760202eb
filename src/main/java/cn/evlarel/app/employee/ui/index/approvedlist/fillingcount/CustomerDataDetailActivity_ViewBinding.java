/*
 * Assigns each view field of the detail activity by looking up its id in the given source, and
 * clears the same fields again on unbind. The constructor does every lookup eagerly, so a
 * construction that completes leaves each bound field set. unbind may be called only once, because
 * it also forgets the target.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.fillingcount;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;

import com.dodola.rocoo.Hack;

public class CustomerDataDetailActivity_ViewBinding<T extends CustomerDataDetailActivity> implements Unbinder {
  /**
   * Activity whose fields were filled; it becomes null once unbind has run, which marks the
   * binding as cleared.
   */
  protected T target;

  public CustomerDataDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup requires the view to exist and to be of the given class; the quoted field name
    // is used in the failure message when it is not.
    target.mCtTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'mCtTitle'", CustomTitle.class);
    target.mCustomerNameLabel = finder.findRequiredViewAsType(source, R.id.customer_name_label, "field 'mCustomerNameLabel'", TextView.class);
    target.mCustomerPhoneLabel = finder.findRequiredViewAsType(source, R.id.customer_phone_label, "field 'mCustomerPhoneLabel'", TextView.class);
    target.mCustomerIdCardLabel = finder.findRequiredViewAsType(source, R.id.customer_id_card_label, "field 'mCustomerIdCardLabel'", TextView.class);
    target.mSpouseNameLabel = finder.findRequiredViewAsType(source, R.id.spouse_name_label, "field 'mSpouseNameLabel'", TextView.class);
    target.mSpousePhoneLabel = finder.findRequiredViewAsType(source, R.id.spouse_phone_label, "field 'mSpousePhoneLabel'", TextView.class);
    target.mSpouseIdCardLabel = finder.findRequiredViewAsType(source, R.id.spouse_id_card_label, "field 'mSpouseIdCardLabel'", TextView.class);
    target.mGuarantorNameLabel = finder.findRequiredViewAsType(source, R.id.guarantor_name_label, "field 'mGuarantorNameLabel'", TextView.class);
    target.mGuarantorIdCardLabel = finder.findRequiredViewAsType(source, R.id.guarantor_id_card_label, "field 'mGuarantorIdCardLabel'", TextView.class);
    target.mGuarantorSpouseNameLabel = finder.findRequiredViewAsType(source, R.id.guarantor_spouse_name_label, "field 'mGuarantorSpouseNameLabel'", TextView.class);
    target.mGuarantorSpouseIdCardLabel = finder.findRequiredViewAsType(source, R.id.guarantor_spouse_id_card_label, "field 'mGuarantorSpouseIdCardLabel'", TextView.class);
    target.mNeedCompanyDataLabel = finder.findRequiredViewAsType(source, R.id.need_company_data_label, "field 'mNeedCompanyDataLabel'", TextView.class);
    target.mProposerLabel = finder.findRequiredViewAsType(source, R.id.proposer_label, "field 'mProposerLabel'", TextView.class);
    target.mProposedTimeLabel = finder.findRequiredViewAsType(source, R.id.proposed_time_label, "field 'mProposedTimeLabel'", TextView.class);
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field stops the activity from keeping references to its views after
    // unbinding.
    target.mCtTitle = null;
    target.mCustomerNameLabel = null;
    target.mCustomerPhoneLabel = null;
    target.mCustomerIdCardLabel = null;
    target.mSpouseNameLabel = null;
    target.mSpousePhoneLabel = null;
    target.mSpouseIdCardLabel = null;
    target.mGuarantorNameLabel = null;
    target.mGuarantorIdCardLabel = null;
    target.mGuarantorSpouseNameLabel = null;
    target.mGuarantorSpouseIdCardLabel = null;
    target.mNeedCompanyDataLabel = null;
    target.mProposerLabel = null;
    target.mProposedTimeLabel = null;

    this.target = null;
  }
}
