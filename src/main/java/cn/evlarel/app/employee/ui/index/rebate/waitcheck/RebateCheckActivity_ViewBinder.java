/*
 * Entry point ButterKnife uses to bind RebateCheckActivity; bind only builds a
 * RebateCheckActivity_ViewBinding for the given target, finder and source.
 */
package cn.evlarel.app.employee.ui.index.rebate.waitcheck;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RebateCheckActivity_ViewBinder implements ViewBinder<RebateCheckActivity> {
  @Override public Unbinder bind(Finder finder, RebateCheckActivity target, Object source) {
    return new RebateCheckActivity_ViewBinding<>(target, finder, source);
  }
}
