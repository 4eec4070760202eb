/*
 * Butter Knife entry point for ConnectLoanerActivity: bind creates the
 * ConnectLoanerActivity_ViewBinding that fills the activity's view fields and returns it as the
 * Unbinder.
 */
package cn.evlarel.app.employee.ui.index.credit;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConnectLoanerActivity_ViewBinder implements ViewBinder<cn.evlarel.app.employee.ui.index.credit.ConnectLoanerActivity> {
  @Override public Unbinder bind(Finder finder, cn.evlarel.app.employee.ui.index.credit.ConnectLoanerActivity target, Object source) {
    return new ConnectLoanerActivity_ViewBinding(target, finder, source);
  }
}
