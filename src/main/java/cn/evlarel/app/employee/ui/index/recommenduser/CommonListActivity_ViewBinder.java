/*
 * Creates the binding that fills a CommonListActivity's view fields from the given source and
 * returns it as the Unbinder that later clears them.
 */
package cn.evlarel.app.employee.ui.index.recommenduser;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommonListActivity_ViewBinder implements ViewBinder<CommonListActivity> {
  @Override
  public Unbinder bind(Finder finder, CommonListActivity target, Object source) {
    return new CommonListActivity_ViewBinding<>(target, finder, source);
  }
}
