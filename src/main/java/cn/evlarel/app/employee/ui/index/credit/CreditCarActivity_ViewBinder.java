/*
 * Creates the CreditCarActivity_ViewBinding for a CreditCarActivity and returns it as the Unbinder
 * that later releases those bindings.
 */
package cn.evlarel.app.employee.ui.index.credit;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CreditCarActivity_ViewBinder implements ViewBinder<cn.evlarel.app.employee.ui.index.credit.CreditCarActivity> {
  @Override public Unbinder bind(Finder finder, cn.evlarel.app.employee.ui.index.credit.CreditCarActivity target, Object source) {
    return new CreditCarActivity_ViewBinding(target, finder, source);
  }
}
