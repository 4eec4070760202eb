/*
 * Builds the ReputationIndexActivity_ViewBinding for an activity, which binds its views and click
 * listeners. The Unbinder it returns clears them again.
 */
package cn.evlarel.app.employee.ui.index.reputation;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReputationIndexActivity_ViewBinder implements ViewBinder<ReputationIndexActivity> {
  @Override
  public Unbinder bind(Finder finder, ReputationIndexActivity target, Object source) {
    return new ReputationIndexActivity_ViewBinding<>(target, finder, source);
  }

  public ReputationIndexActivity_ViewBinder() {}
}
