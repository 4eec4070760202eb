/*
 * Gives ButterKnife the binder for PreLoanQuryActivity: bind creates a
 * PreLoanQuryActivity_ViewBinding for the target and source and returns it as the Unbinder.
 */
package cn.evlarel.app.employee.ui.index.preloanmanage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class PreLoanQuryActivity_ViewBinder implements ViewBinder<PreLoanQuryActivity> {
  public PreLoanQuryActivity_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public Unbinder bind(Finder finder, PreLoanQuryActivity target, Object source) {
    return new PreLoanQuryActivity_ViewBinding<>(target, finder, source);
  }
}
