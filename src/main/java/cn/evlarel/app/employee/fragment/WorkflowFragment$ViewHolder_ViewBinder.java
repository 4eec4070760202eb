/*
 * Supplies ButterKnife with the binder for the fragment's list-row holder; bind just builds a
 * WorkflowFragment$ViewHolder_ViewBinding, which looks up the row views at once.
 */
package cn.evlarel.app.employee.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WorkflowFragment$ViewHolder_ViewBinder
    implements ViewBinder<WorkflowFragment.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, WorkflowFragment.ViewHolder target, Object source) {
    return new WorkflowFragment$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
