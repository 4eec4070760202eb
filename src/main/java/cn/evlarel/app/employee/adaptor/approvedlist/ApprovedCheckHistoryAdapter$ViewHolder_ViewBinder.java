/*
 * Connects ApprovedCheckHistoryAdapter.ViewHolder to ButterKnife: bind builds the matching
 * ViewBinding over source and returns it as the Unbinder that later releases the views.
 */
package cn.evlarel.app.employee.adaptor.approvedlist;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApprovedCheckHistoryAdapter$ViewHolder_ViewBinder
    implements ViewBinder<ApprovedCheckHistoryAdapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, ApprovedCheckHistoryAdapter.ViewHolder target, Object source) {
    return new ApprovedCheckHistoryAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
