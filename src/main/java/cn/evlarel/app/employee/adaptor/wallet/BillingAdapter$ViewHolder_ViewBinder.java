/*
 * Butter Knife binder for the billing row holder; bind creates the binding that fills the holder's
 * views and returns it for later unbinding.
 */
package cn.evlarel.app.employee.adaptor.wallet;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BillingAdapter$ViewHolder_ViewBinder implements ViewBinder<BillingAdapter.ViewHolder> {
  public Unbinder bind(Finder finder, BillingAdapter.ViewHolder target, Object source) {
    return new BillingAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
