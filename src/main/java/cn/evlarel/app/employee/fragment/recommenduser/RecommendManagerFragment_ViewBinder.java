/*
 * Entry point used to bind RecommendManagerFragment: bind only builds a
 * RecommendManagerFragment_ViewBinding, which wires the target's views from the given source.
 */
package cn.evlarel.app.employee.fragment.recommenduser;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecommendManagerFragment_ViewBinder implements ViewBinder<RecommendManagerFragment> {
  @Override public Unbinder bind(Finder finder, RecommendManagerFragment target, Object source) {
    return new RecommendManagerFragment_ViewBinding<>(target, finder, source);
  }
}
