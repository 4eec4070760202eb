/*
 * Gives ButterKnife a factory: bind creates an ApprovedSearchActivity_ViewBinding, which looks up
 * the views and attaches the listeners for the target.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.approved;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApprovedSearchActivity_ViewBinder implements ViewBinder<ApprovedSearchActivity> {
  @Override public Unbinder bind(Finder finder, ApprovedSearchActivity target, Object source) {
    return new ApprovedSearchActivity_ViewBinding<>(target, finder, source);
  }
}
