/*
 * Gives ButterKnife a factory that binds a CarAuditIngActivity by creating a
 * CarAuditIngActivity_ViewBinding for the given target and source.
 */
package cn.evlarel.app.employee.ui.index.carcsell;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CarAuditIngActivity_ViewBinder implements ViewBinder<CarAuditIngActivity> {
  @Override public Unbinder bind(Finder finder, CarAuditIngActivity target, Object source) {
    return new CarAuditIngActivity_ViewBinding<>(target, finder, source);
  }
}
