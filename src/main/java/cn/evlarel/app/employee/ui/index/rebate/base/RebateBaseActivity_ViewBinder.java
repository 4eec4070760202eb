/*
 * Factory that builds a RebateBaseActivity_ViewBinding from the finder, the activity and its view
 * source, and returns it as the Unbinder for those bindings.
 */
package cn.evlarel.app.employee.ui.index.rebate.base;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class RebateBaseActivity_ViewBinder implements ViewBinder<RebateBaseActivity> {
  public RebateBaseActivity_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public Unbinder bind(Finder finder, RebateBaseActivity target, Object source) {
    return new RebateBaseActivity_ViewBinding<>(target, finder, source);
  }
}
