/*
 * Lets the binding library attach views to a SelectEmployeeActivity by creating a
 * SelectEmployeeActivity_ViewBinding, which does the lookups and is returned as the Unbinder.
 */
package cn.evlarel.app.employee.ui.index.credit;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectEmployeeActivity_ViewBinder implements ViewBinder<SelectEmployeeActivity> {
  @Override public Unbinder bind(Finder finder, SelectEmployeeActivity target, Object source) {
    return new SelectEmployeeActivity_ViewBinding<>(target, finder, source);
  }
}
