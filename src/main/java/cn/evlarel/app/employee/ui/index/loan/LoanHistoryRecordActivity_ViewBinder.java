/*
 * Creates the LoanHistoryRecordActivity_ViewBinding that binds a LoanHistoryRecordActivity's views
 * from source and returns it as that screen's Unbinder.
 */
package cn.evlarel.app.employee.ui.index.loan;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoanHistoryRecordActivity_ViewBinder implements ViewBinder<LoanHistoryRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, LoanHistoryRecordActivity target, Object source) {
    return new LoanHistoryRecordActivity_ViewBinding<>(target, finder, source);
  }
}
