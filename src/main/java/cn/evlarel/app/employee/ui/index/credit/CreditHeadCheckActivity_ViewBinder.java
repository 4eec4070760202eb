/*
 * Binds the credit list screen by creating its ViewBinding, which is returned as the Unbinder that
 * later clears the bindings.
 */
package cn.evlarel.app.employee.ui.index.credit;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CreditHeadCheckActivity_ViewBinder implements ViewBinder<CreditHeadCheckActivity> {
  @Override
  public Unbinder bind(Finder finder, CreditHeadCheckActivity target, Object source) {
    return new CreditHeadCheckActivity_ViewBinding<>(target, finder, source);
  }
}
