/*
 * Supplies RechargeActivity's binder: each bind call builds a new RechargeActivity_ViewBinding for
 * the given target and source and returns it as the Unbinder.
 */
package cn.evlarel.app.employee.ui.wallet;

public final class RechargeActivity_ViewBinder implements butterknife.internal.ViewBinder<cn.evlarel.app.employee.ui.wallet.RechargeActivity> {
  @Override
  public butterknife.Unbinder bind(butterknife.internal.Finder finder, cn.evlarel.app.employee.ui.wallet.RechargeActivity target, Object source) {
    return new cn.evlarel.app.employee.ui.wallet.RechargeActivity_ViewBinding<>(target, finder, source);
  }
}
