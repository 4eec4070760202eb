/*
 * Wraps BaseSearchFragment in a binding that fills its annotated view fields from the given source
 * and can later clear them.
 */
package cn.evlarel.app.employee.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BaseSearchFragment_ViewBinder implements ViewBinder<BaseSearchFragment> {
  @Override public Unbinder bind(Finder finder, BaseSearchFragment target, Object source) {
    return new BaseSearchFragment_ViewBinding<>(target, finder, source);
  }
}
