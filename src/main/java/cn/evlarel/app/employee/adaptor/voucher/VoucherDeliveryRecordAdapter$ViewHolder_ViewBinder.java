/*
 * Connects ButterKnife.bind to the row binding for VoucherDeliveryRecordAdapter. bind creates a
 * VoucherDeliveryRecordAdapter$ViewHolder_ViewBinding, which does the view lookups and serves as
 * the returned Unbinder.
 */
package cn.evlarel.app.employee.adaptor.voucher;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VoucherDeliveryRecordAdapter$ViewHolder_ViewBinder
    implements ViewBinder<VoucherDeliveryRecordAdapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, VoucherDeliveryRecordAdapter.ViewHolder target, Object source) {
    return new VoucherDeliveryRecordAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
