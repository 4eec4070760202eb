/*
 * Creates the binding for RecommendHistoryFragment and returns it as the Unbinder that later
 * clears the fragment's view fields.
 */
package cn.evlarel.app.employee.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecommendHistoryFragment_ViewBinder implements ViewBinder<RecommendHistoryFragment> {
  @Override
  public Unbinder bind(Finder finder, RecommendHistoryFragment target, Object source) {
    return new RecommendHistoryFragment_ViewBinding<>(target, finder, source);
  }
}
