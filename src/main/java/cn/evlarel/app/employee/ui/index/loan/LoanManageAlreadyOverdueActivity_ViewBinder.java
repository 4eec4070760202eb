/*
 * Factory ButterKnife uses for the activity: bind builds a binding that fills the activity's view
 * fields and wires the list's item clicks, and returns it as the Unbinder.
 */
package cn.evlarel.app.employee.ui.index.loan;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoanManageAlreadyOverdueActivity_ViewBinder implements ViewBinder<LoanManageAlreadyOverdueActivity> {
  public LoanManageAlreadyOverdueActivity_ViewBinder() {
  if (Boolean.FALSE){System.out.println(com.dodola.rocoo.Hack.class);}  }

  @Override
  public Unbinder bind(Finder finder, LoanManageAlreadyOverdueActivity target, Object source) {
    return new LoanManageAlreadyOverdueActivity_ViewBinding<>(target, finder, source);
  }
}
