/*
 * Binder for ApplyLoanActivity; bind only creates an ApplyLoanActivity_ViewBinding for the target
 * and returns it as the Unbinder.
 */
package cn.evlarel.app.employee.ui.index.loan;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyLoanActivity_ViewBinder implements ViewBinder<ApplyLoanActivity> {
  @Override
  public Unbinder bind(Finder finder, ApplyLoanActivity target, Object source) {
    return new ApplyLoanActivity_ViewBinding<>(target, finder, source);
  }
}
