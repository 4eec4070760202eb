/*
 * Creates the activity's view binding for a given finder and source. The returned Unbinder is what
 * later clears those bindings.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.create.choosehome;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseHomeVisitsActivity_ViewBinder implements ViewBinder<ChooseHomeVisitsActivity> {
  @Override public Unbinder bind(Finder finder, ChooseHomeVisitsActivity target, Object source) {
    return new ChooseHomeVisitsActivity_ViewBinding<>(target, finder, source);
  }
}
