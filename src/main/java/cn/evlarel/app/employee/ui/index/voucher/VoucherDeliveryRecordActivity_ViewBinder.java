/*
 * Connects ButterKnife.bind on the record activity to its binding class, whose constructor fills
 * the title, radio and pager fields and is returned as the Unbinder.
 */
package cn.evlarel.app.employee.ui.index.voucher;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VoucherDeliveryRecordActivity_ViewBinder
    implements ViewBinder<VoucherDeliveryRecordActivity> {
  @Override public Unbinder bind(Finder finder, VoucherDeliveryRecordActivity target, Object source) {
    return new VoucherDeliveryRecordActivity_ViewBinding<>(target, finder, source);
  }
}
