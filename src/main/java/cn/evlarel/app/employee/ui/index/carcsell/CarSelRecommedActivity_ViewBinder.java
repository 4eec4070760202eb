/*
 * Gives ButterKnife a factory that binds a CarSelRecommedActivity by creating a
 * CarSelRecommedActivity_ViewBinding for the given target and source.
 */
package cn.evlarel.app.employee.ui.index.carcsell;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CarSelRecommedActivity_ViewBinder implements ViewBinder<CarSelRecommedActivity> {
  @Override public Unbinder bind(Finder finder, CarSelRecommedActivity target, Object source) {
    return new CarSelRecommedActivity_ViewBinding<>(target, finder, source);
  }
}
