/*
 * Lets ButterKnife bind a CarStyleSelActivity.ViewHolder: bind builds a
 * CarStyleSelActivity$ViewHolder_ViewBinding from the row view, which sets the holder's three
 * fields as it is constructed.
 */
package cn.evlarel.app.employee.ui.common.screen;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class CarStyleSelActivity$ViewHolder_ViewBinder implements ViewBinder<CarStyleSelActivity.ViewHolder> {
  public CarStyleSelActivity$ViewHolder_ViewBinder() {
    if(Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public Unbinder bind(Finder finder, CarStyleSelActivity.ViewHolder target, Object source) {
    return new CarStyleSelActivity$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
