/*
 * ButterKnife calls this factory to bind ApprovedUnPassedActivity; it returns a new
 * ApprovedUnPassedActivity_ViewBinding for the target and source, and that object's unbind later
 * releases the views.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.unpassed;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApprovedUnPassedActivity_ViewBinder implements ViewBinder<ApprovedUnPassedActivity> {
  @Override public Unbinder bind(Finder finder, ApprovedUnPassedActivity target, Object source) {
    return new ApprovedUnPassedActivity_ViewBinding<>(target, finder, source);
  }
}
