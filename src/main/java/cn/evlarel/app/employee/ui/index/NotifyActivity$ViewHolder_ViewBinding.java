/*
 * Fills a NotifyActivity.ViewHolder's checkbox and checkbox container from the row view passed as
 * source, and clears both on unbind. unbind works once: target is nulled at the end, so a repeated
 * call throws IllegalStateException.
 */
package cn.evlarel.app.employee.ui.index;

import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.dodola.rocoo.Hack;

public class NotifyActivity$ViewHolder_ViewBinding<T extends NotifyActivity.ViewHolder> implements Unbinder {
  protected T target;

  public NotifyActivity$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Both ids must exist in the row layout; a missing one makes the lookup throw while the row is
    // being created.
    target.cbDeleteCheck = finder.findRequiredViewAsType(source, R.id.cb_delete_check, "field 'cbDeleteCheck'", CheckBox.class);
    target.llCheck = finder.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    {
      if (false) System.out.println(Hack.class);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cbDeleteCheck = null;
    target.llCheck = null;

    this.target = null;
  }
}
