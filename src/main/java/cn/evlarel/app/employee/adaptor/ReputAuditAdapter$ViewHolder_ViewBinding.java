/*
 * Fills, and later clears, the view fields of a ReputAuditAdapter.ViewHolder. The constructor
 * looks up each view by id in the source through the Finder and stores it on the target. unbind
 * sets the same fields back to null and drops the target, so it can run only once per instance.
 */
package cn.evlarel.app.employee.adaptor;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

public class ReputAuditAdapter$ViewHolder_ViewBinding<T extends ReputAuditAdapter.ViewHolder> implements Unbinder {
  /**
   * This is the holder being bound. It becomes null once unbind has run, which is how a second
   * unbind is detected.
   */
  protected T target;

  public ReputAuditAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required, so a missing id or a view of another class fails here. The quoted
    // field name identifies the failing field in the error.
    target.txtBackTitle = finder.findRequiredViewAsType(source, R.id.txt_back_title, "field 'txtBackTitle'", TextView.class);
    target.txtAuditPersonal = finder.findRequiredViewAsType(source, R.id.txt_audit_personal, "field 'txtAuditPersonal'", TextView.class);
    target.txtItemUserName = finder.findRequiredViewAsType(source, R.id.txt_item_user_name, "field 'txtItemUserName'", TextView.class);
    target.txtItemLoan = finder.findRequiredViewAsType(source, R.id.txt_item_loan, "field 'txtItemLoan'", TextView.class);
    target.txtGlSingleLoan = finder.findRequiredViewAsType(source, R.id.txt_gl_single_loan, "field 'txtGlSingleLoan'", TextView.class);
    target.layoutLoan = finder.findRequiredViewAsType(source, R.id.layout_loan, "field 'layoutLoan'", LinearLayout.class);
    target.txtGlAdvice = finder.findRequiredViewAsType(source, R.id.txt_gl_advice, "field 'txtGlAdvice'", TextView.class);
    target.layoutGl = finder.findRequiredViewAsType(source, R.id.layout_gl, "field 'layoutGl'", LinearLayout.class);
    // The two divider views are taken as plain View, so no class check applies to them.
    target.itemLine = finder.findRequiredView(source, R.id.item_line, "field 'itemLine'");
    target.itemLine2 = finder.findRequiredView(source, R.id.item_line_2, "field 'itemLine2'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtBackTitle = null;
    target.txtAuditPersonal = null;
    target.txtItemUserName = null;
    target.txtItemLoan = null;
    target.txtGlSingleLoan = null;
    target.layoutLoan = null;
    target.txtGlAdvice = null;
    target.layoutGl = null;
    target.itemLine = null;
    target.itemLine2 = null;

    this.target = null;
  }
}
