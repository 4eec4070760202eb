/*
 * Fills the five view fields of a list-row ViewHolder from its row view, and clears them again on
 * unbind. The constructor does every lookup at once. findRequiredViewAsType fails on a missing or
 * wrongly typed view, and its message carries the quoted field name.
 */
package cn.evlarel.app.employee.fragment;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

public class WorkflowFragment$ViewHolder_ViewBinding<T extends WorkflowFragment.ViewHolder>
    implements Unbinder {
  protected T target;

  public WorkflowFragment$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.cbDeleteCheck = finder.findRequiredViewAsType(source, R.id.cb_delete_check, "field 'cbDeleteCheck'", CheckBox.class);
    target.llCheck = finder.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.btnComplete = finder.findRequiredViewAsType(source, R.id.btn_complete, "field 'btnComplete'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbDeleteCheck = null;
    target.llCheck = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.btnComplete = null;
  }
}
