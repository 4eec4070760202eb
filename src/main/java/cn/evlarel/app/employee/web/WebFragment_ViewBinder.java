/*
 * Hands ButterKnife a binding object for a WebFragment, built from the finder, the target and the
 * source view.
 */
package cn.evlarel.app.employee.web;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WebFragment_ViewBinder implements ViewBinder<WebFragment> {
  @Override public Unbinder bind(Finder finder, WebFragment target, Object source) {
    return new WebFragment_ViewBinding<>(target, finder, source);
  }
}
