/*
 * Hands ButterKnife a binding object for ActiveWebActivity; the binding does the view lookup and
 * holds the target until unbind.
 */
package cn.evlarel.app.employee.web;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActiveWebActivity_ViewBinder implements ViewBinder<ActiveWebActivity> {
  @Override public Unbinder bind(Finder finder, ActiveWebActivity target, Object source) {
    return new ActiveWebActivity_ViewBinding<>(target, finder, source);
  }
}
