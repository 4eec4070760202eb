/*
 * Creates the binding object for a RebateCarDealerSearchActivity, and that object also serves as
 * the Unbinder that later clears its views and listeners.
 */
package cn.evlarel.app.employee.ui.index.rebate.cardealer;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RebateCarDealerSearchActivity_ViewBinder implements ViewBinder<RebateCarDealerSearchActivity> {
  @Override public Unbinder bind(Finder finder, RebateCarDealerSearchActivity target, Object source) {
    return new RebateCarDealerSearchActivity_ViewBinding<>(target, finder, source);
  }
}
