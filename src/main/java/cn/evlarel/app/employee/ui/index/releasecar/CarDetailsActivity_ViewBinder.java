/*
 * Gives ButterKnife the binder for CarDetailsActivity; bind wraps the target and source in a
 * CarDetailsActivity_ViewBinding, and the Unbinder it returns later clears those bindings.
 */
package cn.evlarel.app.employee.ui.index.releasecar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class CarDetailsActivity_ViewBinder implements ViewBinder<CarDetailsActivity> {
  public CarDetailsActivity_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override public Unbinder bind(Finder finder, CarDetailsActivity target, Object source) {
    return new CarDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
