/*
 * Hands a RescueSearchActivity and its view source to RescueSearchActivity_ViewBinding, which does
 * the binding and is returned as the Unbinder.
 */
package cn.evlarel.app.employee.ui.index.rescue.base;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * 道路救援查找客户
 */
public final class RescueSearchActivity_ViewBinder implements ViewBinder<RescueSearchActivity> {
  @Override
  public Unbinder bind(Finder finder, RescueSearchActivity target, Object source) {
    return new RescueSearchActivity_ViewBinding<>(target, finder, source);
  }
}
