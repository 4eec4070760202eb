/*
 * Connects ButterKnife.bind to the row binding for VoucherChooseIndexAdapter. bind wraps the
 * holder, finder and source in a new VoucherChooseIndexAdapter$ViewHolder_ViewBinding, which does
 * the lookups and is returned as the Unbinder.
 */
package cn.evlarel.app.employee.adaptor.voucher;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VoucherChooseIndexAdapter$ViewHolder_ViewBinder
    implements ViewBinder<VoucherChooseIndexAdapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, VoucherChooseIndexAdapter.ViewHolder target, Object source) {
    return new VoucherChooseIndexAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
