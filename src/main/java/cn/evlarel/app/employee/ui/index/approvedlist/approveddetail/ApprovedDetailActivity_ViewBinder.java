/*
 * Supplies an ApprovedDetailActivity_ViewBinding for the target, so a ButterKnife bind call fills
 * the activity's fields from the given source.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.approveddetail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApprovedDetailActivity_ViewBinder implements ViewBinder<ApprovedDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, ApprovedDetailActivity target, Object source) {
    return new ApprovedDetailActivity_ViewBinding<>(target, finder, source);
  }
}
