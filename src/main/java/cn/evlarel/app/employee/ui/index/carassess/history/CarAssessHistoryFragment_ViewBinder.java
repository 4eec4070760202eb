/*
 * Creates the fragment's view binding for a finder and source and returns it as the Unbinder used
 * to clear those bindings later.
 */
package cn.evlarel.app.employee.ui.index.carassess.history;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CarAssessHistoryFragment_ViewBinder implements ViewBinder<CarAssessHistoryFragment> {
  @Override
  public Unbinder bind(Finder finder, CarAssessHistoryFragment target, Object source) {
    return new CarAssessHistoryFragment_ViewBinding<>(target, finder, source);
  }
}
