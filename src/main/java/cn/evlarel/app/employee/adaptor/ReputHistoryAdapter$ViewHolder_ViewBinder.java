/*
 * Lets ButterKnife bind a ReputHistoryAdapter.ViewHolder: bind passes the holder, finder and
 * source view to a new ViewBinding, which fills the fields and serves as the Unbinder.
 */
package cn.evlarel.app.employee.adaptor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReputHistoryAdapter$ViewHolder_ViewBinder implements ViewBinder<ReputHistoryAdapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, ReputHistoryAdapter.ViewHolder target, Object source) {
    return new ReputHistoryAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
