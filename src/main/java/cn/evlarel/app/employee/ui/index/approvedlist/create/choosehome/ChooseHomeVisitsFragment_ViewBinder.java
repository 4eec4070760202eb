/*
 * Creates the fragment's view binding for a given finder and source. The returned Unbinder is what
 * later clears those bindings.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.create.choosehome;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseHomeVisitsFragment_ViewBinder implements ViewBinder<ChooseHomeVisitsFragment> {
  @Override public Unbinder bind(Finder finder, ChooseHomeVisitsFragment target, Object source) {
    return new ChooseHomeVisitsFragment_ViewBinding<>(target, finder, source);
  }
}
