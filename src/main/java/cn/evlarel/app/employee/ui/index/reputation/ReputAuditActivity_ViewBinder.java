/*
 * Creates the ReputAuditActivity_ViewBinding that attaches the activity's views and click handling
 * through ButterKnife.
 */
package cn.evlarel.app.employee.ui.index.reputation;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReputAuditActivity_ViewBinder implements ViewBinder<ReputAuditActivity> {
  @Override public Unbinder bind(final Finder finder, final ReputAuditActivity target, Object source) {
    return new ReputAuditActivity_ViewBinding<>(target, finder, source);
  }
}
