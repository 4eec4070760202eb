/*
 * ButterKnife binder for the activity: bind creates the binding object that resolves the
 * activity's five view fields from the source.
 */
package cn.evlarel.app.employee.ui.index.reputation;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReputWaitAuditActivity_ViewBinder implements ViewBinder<ReputWaitAuditActivity> {
  @Override
  public Unbinder bind(Finder finder, ReputWaitAuditActivity target, Object source) {
    return new ReputWaitAuditActivity_ViewBinding<>(target, finder, source);
  }
}
