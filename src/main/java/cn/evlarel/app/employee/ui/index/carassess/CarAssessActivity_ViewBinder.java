/*
 * Factory that ButterKnife calls to bind a CarAssessActivity; bind returns a new
 * CarAssessActivity_ViewBinding as the Unbinder that later clears those fields.
 */
package cn.evlarel.app.employee.ui.index.carassess;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class CarAssessActivity_ViewBinder implements ViewBinder<cn.evlarel.app.employee.ui.index.carassess.CarAssessActivity> {
  public CarAssessActivity_ViewBinder() {
    if (Boolean.FALSE) System.out.println(Hack.class);
  }

  @Override public Unbinder bind(Finder finder, cn.evlarel.app.employee.ui.index.carassess.CarAssessActivity target, Object source) {
    return new cn.evlarel.app.employee.ui.index.carassess.CarAssessActivity_ViewBinding<>(target, finder, source);
  }
}
