/*
 * Builds the bindings for a RebatePassedActivity: bind creates a RebatePassedActivity_ViewBinding
 * over the given source and returns it as the Unbinder that clears those bindings later.
 */
package cn.evlarel.app.employee.ui.index.rebate.passed;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class RebatePassedActivity_ViewBinder implements ViewBinder<RebatePassedActivity> {
  public RebatePassedActivity_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public Unbinder bind(Finder finder, final RebatePassedActivity target, Object source) {
    return new RebatePassedActivity_ViewBinding<>(target, finder, source);
  }
}
