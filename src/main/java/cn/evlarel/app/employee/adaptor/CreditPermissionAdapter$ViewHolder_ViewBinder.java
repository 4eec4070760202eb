/*
 * Gives ButterKnife the binder for CreditPermissionAdapter.ViewHolder: bind creates a ViewBinding
 * that fills the holder's view fields and is returned as its Unbinder.
 */
package cn.evlarel.app.employee.adaptor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CreditPermissionAdapter$ViewHolder_ViewBinder implements ViewBinder<CreditPermissionAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CreditPermissionAdapter.ViewHolder target, Object source) {
    return new CreditPermissionAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
