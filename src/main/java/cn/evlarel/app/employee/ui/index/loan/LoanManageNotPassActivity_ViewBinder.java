/*
 * Returns a new LoanManageNotPassActivity_ViewBinding for the activity, which binds its views and
 * item-click listener and serves as the Unbinder.
 */
package cn.evlarel.app.employee.ui.index.loan;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoanManageNotPassActivity_ViewBinder implements ViewBinder<LoanManageNotPassActivity> {
  @Override
  public Unbinder bind(Finder finder, LoanManageNotPassActivity target, Object source) {
    return new LoanManageNotPassActivity_ViewBinding<>(target, finder, source);
  }
}
