/*
 * Fills the six view fields of a ChooseCustomerAdapter.ViewHolder from a row view: the divider,
 * four text labels and the selection CheckBox. unbind clears them again, and the holder stays
 * referenced as target until then.
 */
package cn.evlarel.app.employee.adaptor.approvedlist;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.dodola.rocoo.Hack;

public class ChooseCustomerAdapter$ViewHolder_ViewBinding<T extends ChooseCustomerAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  public ChooseCustomerAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Lookups search source through finder. The typed variant also casts the view to TextView or
    // CheckBox. A missing id fails, and the message quotes the field description.
    target.mItemLine = finder.findRequiredView(source, R.id.item_line, "field 'mItemLine'");
    target.mCustomerName =
        finder.findRequiredViewAsType(source, R.id.customer_name, "field 'mCustomerName'",
            TextView.class);
    target.mIdCardLabel =
        finder.findRequiredViewAsType(source, R.id.id_card_label, "field 'mIdCardLabel'",
            TextView.class);
    target.mCreditDataLabel =
        finder.findRequiredViewAsType(source, R.id.credit_data_label, "field 'mCreditDataLabel'",
            TextView.class);
    target.mLoanTypeLabel =
        finder.findRequiredViewAsType(source, R.id.loan_type_label, "field 'mLoanTypeLabel'",
            TextView.class);
    // mCheckbox is the view that ChooseCustomerAdapter.getView checks to mark the selected
    // position.
    target.mCheckbox = finder.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckbox'",
        CheckBox.class);
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override public void unbind() {
    T target = this.target;
    // Only one unbind is allowed. target is set to null at its end, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mItemLine = null;
    target.mCustomerName = null;
    target.mIdCardLabel = null;
    target.mCreditDataLabel = null;
    target.mLoanTypeLabel = null;
    target.mCheckbox = null;

    this.target = null;
  }
}
