/*
 * Creates the binding for a permission-list row holder: bind passes the finder, holder and row
 * view straight to the ViewBinding constructor and returns it as the Unbinder that later clears
 * the holder's fields.
 */
package cn.evlarel.app.employee.ui.index.credit;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PermissionDetailActivity$PermissionDetailAdapter$ViewHolder_ViewBinder implements ViewBinder<PermissionDetailActivity.PermissionDetailAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, PermissionDetailActivity.PermissionDetailAdapter.ViewHolder target, Object source) {
    return new PermissionDetailActivity$PermissionDetailAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
