/*
 * Sets SysInfoActivity's title bar field from the source, failing if no view has that id, and
 * nulls it again on unbind. Clearing target makes a second unbind throw IllegalStateException.
 */
package cn.evlarel.app.employee.ui.sysInfo;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;

public class SysInfoActivity_ViewBinding<T extends SysInfoActivity> implements Unbinder {
  protected T target;

  public SysInfoActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ctTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'ctTitle'", CustomTitle.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ctTitle = null;

    this.target = null;
  }
}
