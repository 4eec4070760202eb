/*
 * Lets ButterKnife bind CarStyleSelActivity: bind creates the binding that fills the title and
 * list fields from the given source view.
 */
package cn.evlarel.app.employee.ui.common;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CarStyleSelActivity_ViewBinder implements ViewBinder<CarStyleSelActivity> {
  @Override
  public Unbinder bind(Finder finder, CarStyleSelActivity target, Object source) {
    return new CarStyleSelActivity_ViewBinding<>(target, finder, source);
  }
}
