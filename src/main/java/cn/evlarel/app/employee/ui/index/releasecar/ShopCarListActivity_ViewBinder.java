/*
 * Builds a ShopCarListActivity_ViewBinding for the activity and returns it as the Unbinder that
 * later releases those views.
 */
package cn.evlarel.app.employee.ui.index.releasecar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopCarListActivity_ViewBinder implements ViewBinder<ShopCarListActivity> {
  @Override public Unbinder bind(Finder finder, ShopCarListActivity target, Object source) {
    return new ShopCarListActivity_ViewBinding<>(target, finder, source);
  }
}
