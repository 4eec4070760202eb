/*
 * Factory that ButterKnife calls to create a BankCardActivity_ViewBinding for a given target
 * activity and source, returning it as the Unbinder that later clears those bindings.
 */
package cn.evlarel.app.employee.ui.wallet;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class BankCardActivity_ViewBinder implements ViewBinder<BankCardActivity> {
  public BankCardActivity_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override public Unbinder bind(Finder finder, BankCardActivity target, Object source) {
    return new BankCardActivity_ViewBinding<>(target, finder, source);
  }
}
