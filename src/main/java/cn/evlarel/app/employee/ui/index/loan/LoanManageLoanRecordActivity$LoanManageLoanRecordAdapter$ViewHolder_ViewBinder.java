/*
 * Supplies ButterKnife with the binder for the loan-record adapter's row holder. bind creates the
 * matching ViewBinding, passing it the holder, finder and source, and returns it as the Unbinder.
 */
package cn.evlarel.app.employee.ui.index.loan;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoanManageLoanRecordActivity$LoanManageLoanRecordAdapter$ViewHolder_ViewBinder
  implements ViewBinder<cn.evlarel.app.employee.ui.index.loan.LoanManageLoanRecordActivity.LoanManageLoanRecordAdapter.ViewHolder>
{
  @Override
  public Unbinder bind(Finder finder, cn.evlarel.app.employee.ui.index.loan.LoanManageLoanRecordActivity.LoanManageLoanRecordAdapter.ViewHolder target, Object source)
  {
    return new LoanManageLoanRecordActivity$LoanManageLoanRecordAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
