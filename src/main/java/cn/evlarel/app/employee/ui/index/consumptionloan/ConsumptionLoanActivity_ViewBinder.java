/*
 * Creates the view binding for ConsumptionLoanActivity when ButterKnife binds it, and returns it
 * as the Unbinder.
 */
package cn.evlarel.app.employee.ui.index.consumptionloan;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConsumptionLoanActivity_ViewBinder implements ViewBinder<ConsumptionLoanActivity> {
  @Override
  public Unbinder bind(final Finder finder, final ConsumptionLoanActivity target, Object source) {
    return new ConsumptionLoanActivity_ViewBinding<>(target, finder, source);
  }
}
