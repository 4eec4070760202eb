/*
 * Factory that builds a RebateFragment_ViewBinding from the finder, the fragment and its root
 * view, and returns it as the fragment's Unbinder.
 */
package cn.evlarel.app.employee.ui.index.rebate.base;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class RebateFragment_ViewBinder implements ViewBinder<RebateFragment> {
  public RebateFragment_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public Unbinder bind(Finder finder, RebateFragment target, Object source) {
    return new RebateFragment_ViewBinding<>(target, finder, source);
  }
}
