/*
 * Gives ButterKnife the fragment's binder; bind just creates a WorkflowFragment_ViewBinding over
 * the given source.
 */
package cn.evlarel.app.employee.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WorkflowFragment_ViewBinder implements ViewBinder<WorkflowFragment> {
  @Override
  public Unbinder bind(Finder finder, WorkflowFragment target, Object source) {
    return new WorkflowFragment_ViewBinding<>(target, finder, source);
  }
}
