/*
 * Creates the CadgeDetailActivity_ViewBinding for a target; the returned Unbinder is what later
 * clears those bindings.
 */
package cn.evlarel.app.employee.ui.index.redpacket;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CadgeDetailActivity_ViewBinder implements ViewBinder<CadgeDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, CadgeDetailActivity target, Object source) {
    return new CadgeDetailActivity_ViewBinding<>(target, finder, source);
  }
}
