/*
 * Gives ButterKnife the binder for CarStyleSelActivity: bind creates a
 * CarStyleSelActivity_ViewBinding, which assigns the activity's views as it is constructed and
 * serves as the returned Unbinder.
 */
package cn.evlarel.app.employee.ui.common.screen;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class CarStyleSelActivity_ViewBinder implements ViewBinder<CarStyleSelActivity> {
  public CarStyleSelActivity_ViewBinder() {
    if(Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public Unbinder bind(Finder finder, CarStyleSelActivity target, Object source) {
    return new CarStyleSelActivity_ViewBinding<>(target, finder, source);
  }
}
