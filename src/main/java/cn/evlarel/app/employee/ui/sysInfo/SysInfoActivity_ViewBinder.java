/*
 * Gives ButterKnife a factory that creates the SysInfoActivity_ViewBinding for an activity and
 * source, binding its title bar field.
 */
package cn.evlarel.app.employee.ui.sysInfo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SysInfoActivity_ViewBinder implements ViewBinder<SysInfoActivity> {
  @Override public Unbinder bind(final Finder finder, final SysInfoActivity target, Object source) {
    return new SysInfoActivity_ViewBinding<>(target, finder, source);
  }
}
