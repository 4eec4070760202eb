/*
 * Gives ButterKnife a binding for the fragment that wires its list view and item-click handler to
 * the given source.
 */
package cn.evlarel.app.employee.ui.sysInfo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SysInfoFragment_ViewBinder implements ViewBinder<SysInfoFragment> {
  @Override
  public Unbinder bind(Finder finder, SysInfoFragment target, Object source) {
    return new SysInfoFragment_ViewBinding<>(target, finder, source);
  }
}
