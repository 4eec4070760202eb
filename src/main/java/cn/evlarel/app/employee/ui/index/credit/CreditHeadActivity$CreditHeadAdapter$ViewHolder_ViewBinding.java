/*
 * Fills the six TextView fields of one credit-list row holder by looking up each id in source, and
 * nulls them again on unbind. Each lookup is required, so a row layout that lacks any of these ids
 * fails at bind time instead of leaving a null field.
 */
package cn.evlarel.app.employee.ui.index.credit;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

public class CreditHeadActivity$CreditHeadAdapter$ViewHolder_ViewBinding<T extends CreditHeadActivity.CreditHeadAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CreditHeadActivity$CreditHeadAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.txtApplyUser = finder.findRequiredViewAsType(source, R.id.txt_apply_user, "field 'txtApplyUser'", TextView.class);
    target.txtApplyTime = finder.findRequiredViewAsType(source, R.id.txt_apply_time, "field 'txtApplyTime'", TextView.class);
    target.txtCreditUser = finder.findRequiredViewAsType(source, R.id.txt_credit_user, "field 'txtCreditUser'", TextView.class);
    target.txtCreditIdcard = finder.findRequiredViewAsType(source, R.id.txt_credit_idcard, "field 'txtCreditIdcard'", TextView.class);
    target.txtCreditStatus = finder.findRequiredViewAsType(source, R.id.txt_credit_status, "field 'txtCreditStatus'", TextView.class);
    // The field txtLoadBank is bound to the id credit_bank_name; the field and id names differ.
    target.txtLoadBank = finder.findRequiredViewAsType(source, R.id.credit_bank_name, "field 'txtLoadBank'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtApplyUser = null;
    target.txtApplyTime = null;
    target.txtCreditUser = null;
    target.txtCreditIdcard = null;
    target.txtCreditStatus = null;
    target.txtLoadBank = null;

    this.target = null;
  }
}
