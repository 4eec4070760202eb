/*
 * Butter Knife entry point for ReputationDetailContainer; bind returns a new
 * ReputationDetailContainer_ViewBinding, which does the lookups and acts as the Unbinder.
 */
package cn.evlarel.app.employee.ui.index.reputation.details;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReputationDetailContainer_ViewBinder implements ViewBinder<ReputationDetailContainer> {
  @Override
  public Unbinder bind(Finder finder, ReputationDetailContainer target, Object source) {
    return new ReputationDetailContainer_ViewBinding<>(target, finder, source);
  }
}
