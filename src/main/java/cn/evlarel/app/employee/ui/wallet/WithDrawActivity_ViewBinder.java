/*
 * Supplies WithDrawActivity's binder: each bind call creates a new WithDrawActivity_ViewBinding
 * for the target and source and returns it as the Unbinder.
 */
package cn.evlarel.app.employee.ui.wallet;

public final class WithDrawActivity_ViewBinder implements butterknife.internal.ViewBinder<cn.evlarel.app.employee.ui.wallet.WithDrawActivity> {
  @Override
  public butterknife.Unbinder bind(butterknife.internal.Finder finder, cn.evlarel.app.employee.ui.wallet.WithDrawActivity target, Object source) {
    return new cn.evlarel.app.employee.ui.wallet.WithDrawActivity_ViewBinding<>(target, finder, source);
  }
}
