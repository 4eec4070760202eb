/*
 * ButterKnife's class-name lookup finds this entry point when binding the will-overdue activity.
 * bind creates a LoanManageWillOverdueActivity_ViewBinding, which performs the view lookups and
 * later acts as the Unbinder.
 */
package cn.evlarel.app.employee.ui.index.loan;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class LoanManageWillOverdueActivity_ViewBinder implements ViewBinder<LoanManageWillOverdueActivity> {
  public LoanManageWillOverdueActivity_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public Unbinder bind(Finder finder, LoanManageWillOverdueActivity target, Object source) {
    return new LoanManageWillOverdueActivity_ViewBinding<>(target, finder, source);
  }
}
