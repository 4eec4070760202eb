/*
 * Entry point the view-binding library calls for a NewBrandSleActivity; it only builds a
 * NewBrandSleActivity_ViewBinding and returns it as the Unbinder.
 */
package cn.evlarel.app.employee.ui.common;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewBrandSleActivity_ViewBinder implements ViewBinder<NewBrandSleActivity> {
  @Override
  public Unbinder bind(Finder finder, NewBrandSleActivity target, Object source) {
    return new NewBrandSleActivity_ViewBinding<>(target, finder, source);
  }
}
