/*
 * Butter Knife view binder for ChooseStyleActivity: bind returns a new
 * ChooseStyleActivity_ViewBinding, which sets the activity's title view and fragment frame.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.choosebrand;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseStyleActivity_ViewBinder implements ViewBinder<ChooseStyleActivity> {
  @Override
  public Unbinder bind(Finder finder, ChooseStyleActivity target, Object source) {
    return new ChooseStyleActivity_ViewBinding<>(target, finder, source);
  }
}
