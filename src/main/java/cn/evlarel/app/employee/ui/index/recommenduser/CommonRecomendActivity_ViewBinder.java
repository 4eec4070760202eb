/*
 * Creates the binding that fills a CommonRecomendActivity's view fields from the given source and
 * returns it as the Unbinder that clears them.
 */
package cn.evlarel.app.employee.ui.index.recommenduser;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommonRecomendActivity_ViewBinder implements ViewBinder<CommonRecomendActivity> {
  @Override
  public Unbinder bind(Finder finder, CommonRecomendActivity target, Object source) {
    return new CommonRecomendActivity_ViewBinding<>(target, finder, source);
  }
}
