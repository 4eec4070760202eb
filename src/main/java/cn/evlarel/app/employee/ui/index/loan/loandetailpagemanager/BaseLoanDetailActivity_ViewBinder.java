/*
 * Gives ButterKnife a binder for BaseLoanDetailActivity; bind builds a
 * BaseLoanDetailActivity_ViewBinding that fills the activity's view field from the given source.
 */
package cn.evlarel.app.employee.ui.index.loan.loandetailpagemanager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BaseLoanDetailActivity_ViewBinder implements ViewBinder<BaseLoanDetailActivity> {

  @Override public Unbinder bind(final Finder finder, final BaseLoanDetailActivity target,
      Object source) {
    return new BaseLoanDetailActivity_ViewBinding<>(target, finder, source);
  }
}
