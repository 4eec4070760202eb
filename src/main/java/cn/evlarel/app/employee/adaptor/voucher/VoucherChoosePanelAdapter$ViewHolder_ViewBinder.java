/*
 * Connects ButterKnife.bind to the row binding for VoucherChoosePanelAdapter. bind wraps the
 * holder, finder and source in a new VoucherChoosePanelAdapter$ViewHolder_ViewBinding, which does
 * the lookups and is returned as the Unbinder.
 */
package cn.evlarel.app.employee.adaptor.voucher;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VoucherChoosePanelAdapter$ViewHolder_ViewBinder
    implements ViewBinder<VoucherChoosePanelAdapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, VoucherChoosePanelAdapter.ViewHolder target, Object source) {
    return new VoucherChoosePanelAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
