/*
 * ButterKnife entry point for VoucherChooseIndexActivity: bind passes the finder, target and
 * source to a new VoucherChooseIndexActivity_ViewBinding and returns it as the Unbinder.
 */
package cn.evlarel.app.employee.ui.index.voucher;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VoucherChooseIndexActivity_ViewBinder implements ViewBinder<VoucherChooseIndexActivity> {
  @Override public Unbinder bind(Finder finder, VoucherChooseIndexActivity target, Object source) {
    return new VoucherChooseIndexActivity_ViewBinding<>(target, finder, source);
  }
}
