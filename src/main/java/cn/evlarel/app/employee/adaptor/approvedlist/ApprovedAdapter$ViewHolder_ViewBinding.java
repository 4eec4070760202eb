/*
 * Fills each view field of an ApprovedAdapter.ViewHolder by looking up its id in the row, and
 * clears those fields again on unbind. The constructor does every lookup at once, so the row
 * layout must contain every id listed. unbind then releases the references and marks the binding
 * as spent, so it can run only once.
 */
package cn.evlarel.app.employee.adaptor.approvedlist;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

public class ApprovedAdapter$ViewHolder_ViewBinding<T extends ApprovedAdapter.ViewHolder> implements Unbinder {
  /**
   * Holder being bound; it becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  protected T target;

  public ApprovedAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup needs the view to exist in source with the given type. The quoted field name
    // only labels the error raised when it does not, so one missing id stops the whole bind.
    target.mNameLabel = finder.findRequiredViewAsType(source, R.id.name_label, "field 'mNameLabel'", TextView.class);
    target.mReadStatusLabel = finder.findRequiredViewAsType(source, R.id.read_status_label, "field 'mReadStatusLabel'", TextView.class);
    target.mIdCardLabel = finder.findRequiredViewAsType(source, R.id.id_card_label, "field 'mIdCardLabel'", TextView.class);
    target.mQueryCreditTimeLabel = finder.findRequiredViewAsType(source, R.id.query_credit_time_label, "field 'mQueryCreditTimeLabel'", TextView.class);
    target.mBussinessTypeLabel = finder.findRequiredViewAsType(source, R.id.bussiness_type_label, "field 'mBussinessTypeLabel'", TextView.class);
    target.mCheckBtn = finder.findRequiredViewAsType(source, R.id.check_btn, "field 'mCheckBtn'", Button.class);
    target.mDyLayout1TitleLabel = finder.findRequiredViewAsType(source, R.id.dy_layout_1_title_label, "field 'mDyLayout1TitleLabel'", TextView.class);
    target.mDyLayout1NameLabel = finder.findRequiredViewAsType(source, R.id.dy_layout_1_name_label, "field 'mDyLayout1NameLabel'", TextView.class);
    target.mDyLayout1 = finder.findRequiredViewAsType(source, R.id.dy_layout_1, "field 'mDyLayout1'", LinearLayout.class);
    target.mDyLayout2TitleLabel = finder.findRequiredViewAsType(source, R.id.dy_layout_2_title_label, "field 'mDyLayout2TitleLabel'", TextView.class);
    target.mDyLayout2NameLabel = finder.findRequiredViewAsType(source, R.id.dy_layout_2_name_label, "field 'mDyLayout2NameLabel'", TextView.class);
    target.mDyLayout2 = finder.findRequiredViewAsType(source, R.id.dy_layout_2, "field 'mDyLayout2'", LinearLayout.class);
    target.mSubmitTimeLabel = finder.findRequiredViewAsType(source, R.id.submit_time_label, "field 'mSubmitTimeLabel'", TextView.class);
    target.mDetailLabel = finder.findRequiredViewAsType(source, R.id.detail_label, "field 'mDetailLabel'", TextView.class);
    target.mDetailLayout = finder.findRequiredViewAsType(source, R.id.detail_layout, "field 'mDetailLayout'", LinearLayout.class);
    target.mBtnDelete = finder.findRequiredViewAsType(source, R.id.btn_delete, "field 'mBtnDelete'", Button.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second call finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these fields are nulled the holder no longer refers to the row's views, and any later
    // use of these fields gets null.
    target.mNameLabel = null;
    target.mReadStatusLabel = null;
    target.mIdCardLabel = null;
    target.mQueryCreditTimeLabel = null;
    target.mBussinessTypeLabel = null;
    target.mCheckBtn = null;
    target.mDyLayout1TitleLabel = null;
    target.mDyLayout1NameLabel = null;
    target.mDyLayout1 = null;
    target.mDyLayout2TitleLabel = null;
    target.mDyLayout2NameLabel = null;
    target.mDyLayout2 = null;
    target.mSubmitTimeLabel = null;
    target.mDetailLabel = null;
    target.mDetailLayout = null;
    target.mBtnDelete = null;

    // Dropping target last is what makes later unbind calls hit the check above.
    this.target = null;
  }
}
