/*
 * Binds a RebateDetailFragment for ButterKnife by passing the target, finder and source to a new
 * RebateDetailFragment_ViewBinding and returning that object as the Unbinder.
 */
package cn.evlarel.app.employee.ui.index.rebate.detail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class RebateDetailFragment_ViewBinder implements ViewBinder<RebateDetailFragment> {
  public RebateDetailFragment_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override public Unbinder bind(Finder finder, RebateDetailFragment target, Object source) {
    return new RebateDetailFragment_ViewBinding<>(target, finder, source);
  }
}
