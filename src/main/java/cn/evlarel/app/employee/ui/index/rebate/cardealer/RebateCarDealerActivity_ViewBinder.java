/*
 * Creates the view binding for a RebateCarDealerActivity from the finder and view source; the
 * returned Unbinder later releases those bindings.
 */
package cn.evlarel.app.employee.ui.index.rebate.cardealer;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RebateCarDealerActivity_ViewBinder implements ViewBinder<RebateCarDealerActivity> {
  @Override public Unbinder bind(Finder finder, RebateCarDealerActivity target, Object source) {
    return new RebateCarDealerActivity_ViewBinding<>(target, finder, source);
  }
}
