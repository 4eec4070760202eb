/*
 * Butter Knife entry point for RescueIndexActivity that returns a new
 * RescueIndexActivity_ViewBinding as the Unbinder for the bound target.
 */
package cn.evlarel.app.employee.ui.index.rescue;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RescueIndexActivity_ViewBinder implements ViewBinder<RescueIndexActivity> {
  @Override
  public Unbinder bind(Finder finder, RescueIndexActivity target, Object source) {
    return new RescueIndexActivity_ViewBinding<>(target, finder, source);
  }
}
