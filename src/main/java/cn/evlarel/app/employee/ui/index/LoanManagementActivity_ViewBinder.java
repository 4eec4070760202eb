/*
 * Lets ButterKnife bind `LoanManagementActivity` by creating its `_ViewBinding` with the given
 * finder and source, and returns it as the `Unbinder`.
 */
package cn.evlarel.app.employee.ui.index;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoanManagementActivity_ViewBinder
    implements ViewBinder<LoanManagementActivity> {
  @Override public Unbinder bind(Finder finder, LoanManagementActivity target, Object source) {
    return new LoanManagementActivity_ViewBinding<>(target, finder, source);
  }
}
