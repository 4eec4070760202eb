/*
 * Creates the binding object that attaches ChooseApprovedFragment's annotated view fields and
 * click handlers to a given view source.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.create.search;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseApprovedFragment_ViewBinder implements ViewBinder<ChooseApprovedFragment> {
  @Override
  public Unbinder bind(Finder finder, ChooseApprovedFragment target, Object source) {
    return new ChooseApprovedFragment_ViewBinding<>(target, finder, source);
  }
}
