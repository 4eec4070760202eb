/*
 * Entry point ButterKnife uses for ApprovedCheckingActivity; it builds the matching binding that
 * fills the activity's view fields.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.checking;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApprovedCheckingActivity_ViewBinder implements ViewBinder<ApprovedCheckingActivity> {
  @Override
  public Unbinder bind(Finder finder, ApprovedCheckingActivity target, Object source) {
    return new ApprovedCheckingActivity_ViewBinding<>(target, finder, source);
  }
}
