/*
 * Entry point ButterKnife uses for CarAssessDetailActivity: bind creates a
 * CarAssessDetailActivity_ViewBinding, which fills the activity's annotated view fields from
 * source and is returned as the Unbinder.
 */
package cn.evlarel.app.employee.ui.index.carassess.history;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class CarAssessDetailActivity_ViewBinder implements ViewBinder<CarAssessDetailActivity> {
  public CarAssessDetailActivity_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public Unbinder bind(Finder finder, CarAssessDetailActivity target, Object source) {
    return new CarAssessDetailActivity_ViewBinding<>(target, finder, source);
  }
}
