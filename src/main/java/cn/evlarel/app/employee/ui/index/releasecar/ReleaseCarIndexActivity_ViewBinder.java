/*
 * Supplies Butter Knife with the binding for ReleaseCarIndexActivity: bind only constructs a
 * ReleaseCarIndexActivity_ViewBinding, which does the view lookups and click wiring.
 */
package cn.evlarel.app.employee.ui.index.releasecar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReleaseCarIndexActivity_ViewBinder implements ViewBinder<ReleaseCarIndexActivity> {
  @Override public Unbinder bind(Finder finder, ReleaseCarIndexActivity target, Object source) {
    return new ReleaseCarIndexActivity_ViewBinding<>(target, finder, source);
  }
}
