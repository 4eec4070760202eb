/*
 * ButterKnife binder for StoketakActivity: bind creates a StoketakActivity_ViewBinding, which
 * looks up the views and serves as the returned Unbinder.
 */
package cn.evlarel.app.employee.ui.index.stocktaking;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoketakActivity_ViewBinder implements ViewBinder<StoketakActivity> {
  @Override public Unbinder bind(Finder finder, StoketakActivity target, Object source) {
    return new StoketakActivity_ViewBinding<>(target, finder, source);
  }
}
