/*
 * Returns a new LoanAlreadyPassFragment_ViewBinding, which binds the fragment's views from the
 * source; the fragment later calls unbind on the result.
 */
package cn.evlarel.app.employee.fragment.loanmanger;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoanAlreadyPassFragment_ViewBinder implements ViewBinder<LoanAlreadyPassFragment> {
  @Override
  public Unbinder bind(Finder finder, LoanAlreadyPassFragment target, Object source) {
    return new LoanAlreadyPassFragment_ViewBinding<>(target, finder, source);
  }
}
