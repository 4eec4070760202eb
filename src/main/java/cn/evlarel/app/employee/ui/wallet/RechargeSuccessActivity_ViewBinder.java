/*
 * Supplies RechargeSuccessActivity's binder: each bind call creates a new
 * RechargeSuccessActivity_ViewBinding for the target and source and returns it as the Unbinder.
 */
package cn.evlarel.app.employee.ui.wallet;

public final class RechargeSuccessActivity_ViewBinder implements butterknife.internal.ViewBinder<cn.evlarel.app.employee.ui.wallet.RechargeSuccessActivity> {
  @Override
  public butterknife.Unbinder bind(butterknife.internal.Finder finder, cn.evlarel.app.employee.ui.wallet.RechargeSuccessActivity target, Object source) {
    return new cn.evlarel.app.employee.ui.wallet.RechargeSuccessActivity_ViewBinding<>(target, finder, source);
  }
}
