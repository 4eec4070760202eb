/*
 * Fills, and later clears, the view fields of a ReputHistoryAdapter.ViewHolder. The constructor
 * resolves each field by id in the source through the Finder and assigns it to the target. unbind
 * nulls the same fields and drops the target, and a second unbind throws. The instance is the
 * Unbinder that the matching ViewBinder returns.
 */
package cn.evlarel.app.employee.adaptor;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

public class ReputHistoryAdapter$ViewHolder_ViewBinding<T extends ReputHistoryAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder is held here until unbind. A null value marks bindings as already cleared.
   */
  protected T target;

  public ReputHistoryAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong class fails at once. The
    // quoted field name shows which field failed.
    target.txtApplyUser = finder.findRequiredViewAsType(source, R.id.txt_apply_user, "field 'txtApplyUser'", TextView.class);
    target.txtApplyTime = finder.findRequiredViewAsType(source, R.id.txt_apply_time, "field 'txtApplyTime'", TextView.class);
    target.txtCustName = finder.findRequiredViewAsType(source, R.id.txt_cust_name, "field 'txtCustName'", TextView.class);
    // custName is the LinearLayout container with id cust_name, separate from the txtCustName text
    // view bound above.
    target.custName = finder.findRequiredViewAsType(source, R.id.cust_name, "field 'custName'", LinearLayout.class);
    target.txtCustPhone = finder.findRequiredViewAsType(source, R.id.txt_cust_phone, "field 'txtCustPhone'", TextView.class);
    target.txtCreditGross = finder.findRequiredViewAsType(source, R.id.txt_credit_gross, "field 'txtCreditGross'", TextView.class);
    target.txtSingleGross = finder.findRequiredViewAsType(source, R.id.txt_single_gross, "field 'txtSingleGross'", TextView.class);
    target.layoutLoan = finder.findRequiredViewAsType(source, R.id.layout_loan, "field 'layoutLoan'", LinearLayout.class);
    // The field layoutSignLoan is bound to the id layout_single_loan.
    target.layoutSignLoan = finder.findRequiredViewAsType(source, R.id.layout_single_loan, "field 'layoutSignLoan'", LinearLayout.class);
    target.layoutStatus = finder.findRequiredViewAsType(source, R.id.layout_status, "field 'layoutStatus'", LinearLayout.class);
    target.txtReputStatus = finder.findRequiredViewAsType(source, R.id.txt_reput_status, "field 'txtReputStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This guards against a double unbind, which would otherwise go unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtApplyUser = null;
    target.txtApplyTime = null;
    target.txtCustName = null;
    target.custName = null;
    target.txtCustPhone = null;
    target.txtCreditGross = null;
    target.txtSingleGross = null;
    target.layoutLoan = null;
    target.layoutSignLoan = null;
    target.layoutStatus = null;
    target.txtReputStatus = null;

    this.target = null;
  }
}
