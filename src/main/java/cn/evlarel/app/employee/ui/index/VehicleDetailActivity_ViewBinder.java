/*
 * Lets ButterKnife bind VehicleDetailActivity. bind passes the target, finder and source to a new
 * VehicleDetailActivity_ViewBinding, which does the view and click wiring.
 */
package cn.evlarel.app.employee.ui.index;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class VehicleDetailActivity_ViewBinder implements ViewBinder<VehicleDetailActivity> {
  public VehicleDetailActivity_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public Unbinder bind(Finder finder, VehicleDetailActivity target, Object source) {
    return new VehicleDetailActivity_ViewBinding<>(target, finder, source);
  }
}
