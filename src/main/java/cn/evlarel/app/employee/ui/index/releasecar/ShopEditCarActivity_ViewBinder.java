/*
 * Builds a ShopEditCarActivity_ViewBinding for the activity and returns it as the Unbinder that
 * later releases those views.
 */
package cn.evlarel.app.employee.ui.index.releasecar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopEditCarActivity_ViewBinder implements ViewBinder<ShopEditCarActivity> {
  @Override public Unbinder bind(Finder finder, ShopEditCarActivity target, Object source) {
    return new ShopEditCarActivity_ViewBinding<>(target, finder, source);
  }
}
