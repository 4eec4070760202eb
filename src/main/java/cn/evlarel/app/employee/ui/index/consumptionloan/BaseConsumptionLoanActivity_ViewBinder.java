/*
 * Creates the view binding for BaseConsumptionLoanActivity when ButterKnife binds it, and returns
 * that binding as the Unbinder.
 */
package cn.evlarel.app.employee.ui.index.consumptionloan;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BaseConsumptionLoanActivity_ViewBinder implements ViewBinder<BaseConsumptionLoanActivity> {
  @Override
  public Unbinder bind(final Finder finder, final BaseConsumptionLoanActivity target, Object source) {
    return new BaseConsumptionLoanActivity_ViewBinding<>(target, finder, source);
  }
}
