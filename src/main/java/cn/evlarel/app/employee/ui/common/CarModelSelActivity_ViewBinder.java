/*
 * Lets ButterKnife bind CarModelSelActivity: bind creates the binding that fills the title and
 * list fields from the given source view.
 */
package cn.evlarel.app.employee.ui.common;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CarModelSelActivity_ViewBinder implements ViewBinder<CarModelSelActivity> {
  @Override
  public Unbinder bind(Finder finder, CarModelSelActivity target, Object source) {
    return new CarModelSelActivity_ViewBinding<>(target, finder, source);
  }
}
