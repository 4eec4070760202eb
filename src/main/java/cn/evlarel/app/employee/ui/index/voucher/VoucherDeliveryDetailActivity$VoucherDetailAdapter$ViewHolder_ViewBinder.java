/*
 * Connects ButterKnife.bind on a VoucherDetailAdapter ViewHolder to the binding class below. That
 * class's constructor fills the holder's four TextView fields, and the same object is returned as
 * its Unbinder.
 */
package cn.evlarel.app.employee.ui.index.voucher;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VoucherDeliveryDetailActivity$VoucherDetailAdapter$ViewHolder_ViewBinder
    implements ViewBinder<VoucherDeliveryDetailActivity.VoucherDetailAdapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, VoucherDeliveryDetailActivity.VoucherDetailAdapter.ViewHolder target, Object source) {
    return new VoucherDeliveryDetailActivity$VoucherDetailAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
