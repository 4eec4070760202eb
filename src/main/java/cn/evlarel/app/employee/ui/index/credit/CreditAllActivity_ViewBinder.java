/*
 * Butter Knife entry point for CreditAllActivity: bind returns a new
 * CreditAllActivity_ViewBinding, which fills the activity's view fields at once.
 */
package cn.evlarel.app.employee.ui.index.credit;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CreditAllActivity_ViewBinder implements ViewBinder<cn.evlarel.app.employee.ui.index.credit.CreditAllActivity> {
  @Override public Unbinder bind(Finder finder, cn.evlarel.app.employee.ui.index.credit.CreditAllActivity target, Object source) {
    return new CreditAllActivity_ViewBinding(target, finder, source);
  }
}
