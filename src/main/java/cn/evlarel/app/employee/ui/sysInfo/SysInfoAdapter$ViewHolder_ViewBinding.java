/*
 * Looks up the row's title text view in the source and stores it in the holder, then clears that
 * field again on unbind.
 */
package cn.evlarel.app.employee.ui.sysInfo;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

public class SysInfoAdapter$ViewHolder_ViewBinding<T extends
        SysInfoAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SysInfoAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.txtTitle = finder.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'",
        TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be undone only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtTitle = null;

    this.target = null;
  }
}
