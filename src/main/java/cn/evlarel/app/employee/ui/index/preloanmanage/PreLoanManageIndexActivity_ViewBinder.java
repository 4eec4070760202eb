/*
 * Gives ButterKnife the binder for PreLoanManageIndexActivity: bind creates a
 * PreLoanManageIndexActivity_ViewBinding that looks up the activity's views from the source and
 * returns it as the Unbinder that later releases them.
 */
package cn.evlarel.app.employee.ui.index.preloanmanage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class PreLoanManageIndexActivity_ViewBinder implements ViewBinder<PreLoanManageIndexActivity> {
  public PreLoanManageIndexActivity_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public Unbinder bind(Finder finder, PreLoanManageIndexActivity target, Object source) {
    return new PreLoanManageIndexActivity_ViewBinding<>(target, finder, source);
  }
}
