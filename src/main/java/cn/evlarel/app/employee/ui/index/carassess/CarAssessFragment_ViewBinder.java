/*
 * Used by ButterKnife for CarAssessFragment: bind creates a CarAssessFragment_ViewBinding for the
 * target and source, and that object does all the view lookups and serves as the Unbinder.
 */
package cn.evlarel.app.employee.ui.index.carassess;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class CarAssessFragment_ViewBinder implements ViewBinder<CarAssessFragment> {
public CarAssessFragment_ViewBinder() {
  // This branch never executes because Boolean.FALSE unboxes to false.
  if (Boolean.FALSE) {
    System.out.println(Hack.class);
  }
}

  @Override public Unbinder bind(Finder finder, CarAssessFragment target, Object source) {
    return new CarAssessFragment_ViewBinding<>(target, finder, source);
  }
}
