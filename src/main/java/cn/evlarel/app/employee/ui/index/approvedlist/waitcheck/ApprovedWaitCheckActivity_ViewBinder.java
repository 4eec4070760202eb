/*
 * ButterKnife's entry point for binding ApprovedWaitCheckActivity: it creates an
 * ApprovedWaitCheckActivity_ViewBinding for the target and source, whose unbind releases the
 * views.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.waitcheck;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApprovedWaitCheckActivity_ViewBinder implements ViewBinder<ApprovedWaitCheckActivity> {
  @Override public Unbinder bind(Finder finder, ApprovedWaitCheckActivity target, Object source) {
    return new ApprovedWaitCheckActivity_ViewBinding<>(target, finder, source);
  }
}
