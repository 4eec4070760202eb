/*
 * Fills the row holder's view fields from a row view and empties them again on unbind. The
 * constructor resolves each field by resource id through the finder, which requires the view to
 * exist and be of the stated type. The quoted field name only appears in the finder's error
 * message. unbind nulls every field and then the stored target.
 */
package cn.evlarel.app.employee.ui.index.reputation;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

public class ReputWaitAuditActivity$ReputAuditAdapter$ViewHolder_ViewBinding<T extends ReputWaitAuditActivity.ReputAuditAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ReputWaitAuditActivity$ReputAuditAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.txtApplyUser = finder.findRequiredViewAsType(source, R.id.txt_apply_user, "field 'txtApplyUser'", TextView.class);
    target.txtApplyTime = finder.findRequiredViewAsType(source, R.id.txt_apply_time, "field 'txtApplyTime'", TextView.class);
    target.txtCustName = finder.findRequiredViewAsType(source, R.id.txt_cust_name, "field 'txtCustName'", TextView.class);
    target.custName = finder.findRequiredViewAsType(source, R.id.cust_name, "field 'custName'", LinearLayout.class);
    target.txtCustPhone = finder.findRequiredViewAsType(source, R.id.txt_cust_phone, "field 'txtCustPhone'", TextView.class);
    target.custPhone = finder.findRequiredViewAsType(source, R.id.cust_phone, "field 'custPhone'", LinearLayout.class);
    target.btnAudit = finder.findRequiredViewAsType(source, R.id.btn_audit, "field 'btnAudit'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be unbound
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtApplyUser = null;
    target.txtApplyTime = null;
    target.txtCustName = null;
    target.custName = null;
    target.txtCustPhone = null;
    target.custPhone = null;
    target.btnAudit = null;

    // Clearing the target last is what makes the null check above catch a repeated unbind.
    this.target = null;
  }
}
