/*
 * Creates the view binding for a RebateCarDealerFragment from the finder and its root view; the
 * returned Unbinder later releases those bindings.
 */
package cn.evlarel.app.employee.ui.index.rebate.cardealer;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RebateCarDealerFragment_ViewBinder implements ViewBinder<RebateCarDealerFragment> {
  @Override public Unbinder bind(Finder finder, RebateCarDealerFragment target, Object source) {
    return new RebateCarDealerFragment_ViewBinding<>(target, finder, source);
  }
}
