/*
 * Binds a RebateCreateFragment's views by creating a RebateCreateFragment_ViewBinding for the
 * given finder and source, which is returned as the Unbinder.
 */
package cn.evlarel.app.employee.ui.index.rebate.create;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RebateCreateFragment_ViewBinder implements ViewBinder<RebateCreateFragment> {
  @Override public Unbinder bind(Finder finder, RebateCreateFragment target, Object source) {
    return new RebateCreateFragment_ViewBinding<>(target, finder, source);
  }
}
