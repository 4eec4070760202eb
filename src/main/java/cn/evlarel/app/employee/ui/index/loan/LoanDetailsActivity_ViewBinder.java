/*
 * Lets ButterKnife bind a LoanDetailsActivity by returning a new LoanDetailsActivity_ViewBinding
 * for the given target, finder and source.
 */
package cn.evlarel.app.employee.ui.index.loan;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoanDetailsActivity_ViewBinder implements ViewBinder<LoanDetailsActivity> {
  public LoanDetailsActivity_ViewBinder() {
  }

  @Override public Unbinder bind(Finder finder, LoanDetailsActivity target, Object source) {
    return new LoanDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
