/*
 * Creates the view binding for a ReleaseCarActivity; the caller has to keep the returned Unbinder
 * and call it to clear those bindings.
 */
package cn.evlarel.app.employee.ui.index.releasecar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReleaseCarActivity_ViewBinder implements ViewBinder<ReleaseCarActivity> {
  public ReleaseCarActivity_ViewBinder() {
  }

  @Override
  public Unbinder bind(Finder finder, ReleaseCarActivity target, Object source) {
    return new ReleaseCarActivity_ViewBinding<>(target, finder, source);
  }
}
