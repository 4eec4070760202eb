/*
 * Lets ButterKnife bind a ReputAuditAdapter.ViewHolder: bind hands the holder, finder and source
 * view to a new ViewBinding, which fills the fields and is returned as the Unbinder.
 */
package cn.evlarel.app.employee.adaptor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReputAuditAdapter$ViewHolder_ViewBinder implements ViewBinder<ReputAuditAdapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, ReputAuditAdapter.ViewHolder target, Object source) {
    return new ReputAuditAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
