/*
 * Connects the ButterKnife binder interface to the list row holder: bind builds a
 * ViewHolder_ViewBinding that fills the holder's view fields from the given source, and returns it
 * as the Unbinder.
 */
package cn.evlarel.app.employee.ui.index.loan;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoanManageNotPassActivity$LoanManageNotPassAdapter$ViewHolder_ViewBinder implements ViewBinder<LoanManageNotPassActivity.LoanManageNotPassAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, LoanManageNotPassActivity.LoanManageNotPassAdapter.ViewHolder target,
      Object source) {
    return new LoanManageNotPassActivity$LoanManageNotPassAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
