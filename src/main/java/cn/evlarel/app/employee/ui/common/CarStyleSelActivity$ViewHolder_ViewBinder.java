/*
 * Lets ButterKnife bind a row holder of the car style list: bind hands the holder and its row view
 * to a new binding object that fills and later clears the holder's views.
 */
package cn.evlarel.app.employee.ui.common;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CarStyleSelActivity$ViewHolder_ViewBinder implements ViewBinder<CarStyleSelActivity.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CarStyleSelActivity.ViewHolder target, Object source) {
    return new CarStyleSelActivity$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
