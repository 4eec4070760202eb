/*
 * Butter Knife binder for the chooser activity. It only hands the target, finder and source to the
 * matching ViewBinding, which does the lookups.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.create.search;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseApprovedActivity_ViewBinder implements ViewBinder<cn.evlarel.app.employee.ui.index.approvedlist.create.search.ChooseApprovedActivity> {
  @Override
  @SuppressWarnings("unchecked")
  public Unbinder bind(Finder finder, cn.evlarel.app.employee.ui.index.approvedlist.create.search.ChooseApprovedActivity target, Object source) {
    // The returned binding holds the target and clears its fields when unbind is called.
    return new cn.evlarel.app.employee.ui.index.approvedlist.create.search.ChooseApprovedActivity_ViewBinding<>(target, finder, source);
  }
}
