/*
 * Binds a RebateDetailActivity for ButterKnife by passing the target, finder and source to a new
 * RebateDetailActivity_ViewBinding, which performs the lookups and is returned as the Unbinder.
 */
package cn.evlarel.app.employee.ui.index.rebate.detail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class RebateDetailActivity_ViewBinder implements ViewBinder<RebateDetailActivity> {
  public RebateDetailActivity_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override public Unbinder bind(Finder finder, RebateDetailActivity target, Object source) {
    return new RebateDetailActivity_ViewBinding<>(target, finder, source);
  }
}
