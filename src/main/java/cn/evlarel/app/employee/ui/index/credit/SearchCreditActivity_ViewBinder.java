/*
 * Supplies the ButterKnife ViewBinder entry point for SearchCreditActivity. bind hands all view
 * lookup and listener wiring to a new SearchCreditActivity_ViewBinding, which it returns as the
 * Unbinder.
 */
package cn.evlarel.app.employee.ui.index.credit;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchCreditActivity_ViewBinder implements ViewBinder<cn.evlarel.app.employee.ui.index.credit.SearchCreditActivity> {
  @Override public Unbinder bind(Finder finder, cn.evlarel.app.employee.ui.index.credit.SearchCreditActivity target, Object source) {
    return new SearchCreditActivity_ViewBinding(target, finder, source);
  }
}
