/*
 * Gives ButterKnife a binding for an adapter row holder by wrapping the holder and its source view
 * in a new binding object that can later be undone.
 */
package cn.evlarel.app.employee.ui.sysInfo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SysInfoAdapter$ViewHolder_ViewBinder implements ViewBinder<SysInfoAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SysInfoAdapter.ViewHolder target, Object source) {
    return new SysInfoAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
