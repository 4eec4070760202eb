/*
 * Creates the LoanAlreadyAdapter$ViewHolder_ViewBinding that fills a row holder's twenty view
 * fields from the source and, as the returned Unbinder, later clears them.
 */
package cn.evlarel.app.employee.adaptor.loanmanager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoanAlreadyAdapter$ViewHolder_ViewBinder
    implements ViewBinder<LoanAlreadyAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, LoanAlreadyAdapter.ViewHolder target, Object source) {
    return new LoanAlreadyAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
