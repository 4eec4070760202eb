/*
 * ButterKnife binder for WarehousingIndexActivity: bind creates a
 * WarehousingIndexActivity_ViewBinding for the target and source and returns it as the Unbinder.
 */
package cn.evlarel.app.employee.ui.index.stocktaking;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WarehousingIndexActivity_ViewBinder implements ViewBinder<WarehousingIndexActivity> {
  @Override public Unbinder bind(Finder finder, WarehousingIndexActivity target, Object source) {
    return new WarehousingIndexActivity_ViewBinding<>(target, finder, source);
  }
}
