/*
 * ButterKnife binder for the adapter's row holder: bind passes target, finder and source to a new
 * binding that fills and later clears the holder's view fields.
 */
package cn.evlarel.app.employee.ui.index.reputation;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReputWaitAuditActivity$ReputAuditAdapter$ViewHolder_ViewBinder implements ViewBinder<ReputWaitAuditActivity.ReputAuditAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ReputWaitAuditActivity.ReputAuditAdapter.ViewHolder target,
      Object source) {
    return new ReputWaitAuditActivity$ReputAuditAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
