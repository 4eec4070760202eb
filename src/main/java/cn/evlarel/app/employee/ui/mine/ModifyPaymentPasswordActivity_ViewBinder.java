/*
 * Factory that creates a ModifyPaymentPasswordActivity_ViewBinding for a given activity and view
 * source when ButterKnife binds it.
 */
package cn.evlarel.app.employee.ui.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModifyPaymentPasswordActivity_ViewBinder implements ViewBinder<ModifyPaymentPasswordActivity> {
  @Override public Unbinder bind(Finder finder, ModifyPaymentPasswordActivity target,
      Object source) {
    return new ModifyPaymentPasswordActivity_ViewBinding<>(target, finder, source);
  }
}
