/*
 * Entry point used to bind RecommendOtherFragment: bind only builds a
 * RecommendOtherFragment_ViewBinding, which wires the target's views from the given source.
 */
package cn.evlarel.app.employee.fragment.recommenduser;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecommendOtherFragment_ViewBinder implements ViewBinder<RecommendOtherFragment> {
  @Override public Unbinder bind(Finder finder, RecommendOtherFragment target, Object source) {
    return new RecommendOtherFragment_ViewBinding<>(target, finder, source);
  }
}
