/*
 * Connects ButterKnife.bind on the detail activity to its binding class, whose constructor fills
 * the activity's view fields and is returned as the Unbinder.
 */
package cn.evlarel.app.employee.ui.index.voucher;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VoucherDeliveryDetailActivity_ViewBinder
    implements ViewBinder<VoucherDeliveryDetailActivity> {
  @Override public Unbinder bind(Finder finder, VoucherDeliveryDetailActivity target, Object source) {
    return new VoucherDeliveryDetailActivity_ViewBinding<>(target, finder, source);
  }
}
