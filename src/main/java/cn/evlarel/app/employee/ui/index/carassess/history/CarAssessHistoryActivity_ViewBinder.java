/*
 * Lets ButterKnife bind CarAssessHistoryActivity. bind builds a
 * CarAssessHistoryActivity_ViewBinding, which fills the activity's title and content-frame fields
 * from source and is returned as the Unbinder that clears them.
 */
package cn.evlarel.app.employee.ui.index.carassess.history;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class CarAssessHistoryActivity_ViewBinder implements ViewBinder<CarAssessHistoryActivity> {
  public CarAssessHistoryActivity_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public Unbinder bind(Finder finder, CarAssessHistoryActivity target, Object source) {
    return new CarAssessHistoryActivity_ViewBinding<>(target, finder, source);
  }
}
