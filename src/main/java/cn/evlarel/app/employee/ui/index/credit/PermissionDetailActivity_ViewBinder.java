/*
 * Creates the binding for the credit-authorization activity: bind hands the finder, activity and
 * source to the ViewBinding constructor and returns it as the activity's Unbinder.
 */
package cn.evlarel.app.employee.ui.index.credit;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PermissionDetailActivity_ViewBinder implements ViewBinder<PermissionDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, PermissionDetailActivity target, Object source) {
    return new PermissionDetailActivity_ViewBinding<>(target, finder, source);
  }
}
