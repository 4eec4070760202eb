/*
 * Hands the activity, finder and source to a new VoucherSelectUserActivity_ViewBinding, which does
 * all the view lookup and listener wiring.
 */
package cn.evlarel.app.employee.ui.index.voucher;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class VoucherSelectUserActivity_ViewBinder implements ViewBinder<VoucherSelectUserActivity> {
  public VoucherSelectUserActivity_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override public Unbinder bind(Finder finder, VoucherSelectUserActivity target, Object source) {
    return new VoucherSelectUserActivity_ViewBinding<>(target, finder, source);
  }
}
