/*
 * Butter Knife binder for the voucher user row holder: bind passes the finder, holder and source
 * view to a new binding and returns that binding as the Unbinder.
 */
package cn.evlarel.app.employee.adaptor.voucher;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VoucherSelectUserAdapter$ViewHolder_ViewBinder implements ViewBinder<VoucherSelectUserAdapter.ViewHolder> {
  public Unbinder bind(Finder finder, VoucherSelectUserAdapter.ViewHolder target, Object source) {
    return new VoucherSelectUserAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
