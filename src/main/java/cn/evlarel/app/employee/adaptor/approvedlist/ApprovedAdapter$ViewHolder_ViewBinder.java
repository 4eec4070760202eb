/*
 * Connects ApprovedAdapter.ViewHolder to ButterKnife: bind builds a ViewBinding that fills the
 * holder's view fields from source and returns it as the Unbinder.
 */
package cn.evlarel.app.employee.adaptor.approvedlist;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApprovedAdapter$ViewHolder_ViewBinder
    implements ViewBinder<ApprovedAdapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, ApprovedAdapter.ViewHolder target, Object source) {
    return new ApprovedAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
