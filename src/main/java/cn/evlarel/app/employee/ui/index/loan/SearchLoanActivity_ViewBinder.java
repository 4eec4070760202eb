/*
 * Creates a SearchLoanActivity_ViewBinding for the given activity and view source when ButterKnife
 * binds; the Unbinder it returns undoes the binding.
 */
package cn.evlarel.app.employee.ui.index.loan;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class SearchLoanActivity_ViewBinder implements ViewBinder<SearchLoanActivity> {
  public SearchLoanActivity_ViewBinder() {
    if (Boolean.FALSE) System.out.println(Hack.class);
  }

  @Override public Unbinder bind(Finder finder, SearchLoanActivity target, Object source) {
    return new SearchLoanActivity_ViewBinding<>(target, finder, source);
  }
}
