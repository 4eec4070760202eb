/*
 * Binder for the checker-row ViewHolder inside ApplyLoanActivity's ListAdapter; bind just returns
 * a new ViewBinding that fills the holder from the row view.
 */
package cn.evlarel.app.employee.ui.index.loan;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyLoanActivity$ListAdapter$ViewHolder_ViewBinder
    implements ViewBinder<ApplyLoanActivity.ListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ApplyLoanActivity.ListAdapter.ViewHolder target, Object source) {
    return new ApplyLoanActivity$ListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
