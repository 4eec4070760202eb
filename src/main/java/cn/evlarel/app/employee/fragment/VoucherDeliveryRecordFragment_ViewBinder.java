/*
 * Supplies ButterKnife's ViewBinder hook for VoucherDeliveryRecordFragment: bind hands finder,
 * target and source to a new binding object, which performs every view lookup.
 */
package cn.evlarel.app.employee.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VoucherDeliveryRecordFragment_ViewBinder implements ViewBinder<VoucherDeliveryRecordFragment> {
  @Override public Unbinder bind(Finder finder, VoucherDeliveryRecordFragment target, Object source) {
    return new VoucherDeliveryRecordFragment_ViewBinding<>(target, finder, source);
  }
}
