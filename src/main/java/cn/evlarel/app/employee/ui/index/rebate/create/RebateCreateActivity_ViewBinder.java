/*
 * Binds a RebateCreateActivity's views by creating a RebateCreateActivity_ViewBinding for the
 * given finder and source, which is returned as the Unbinder.
 */
package cn.evlarel.app.employee.ui.index.rebate.create;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RebateCreateActivity_ViewBinder implements ViewBinder<RebateCreateActivity> {
  @Override public Unbinder bind(Finder finder, RebateCreateActivity target, Object source) {
    return new RebateCreateActivity_ViewBinding<>(target, finder, source);
  }
}
