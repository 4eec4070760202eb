/*
 * Its bind method hands the fragment and its view source to
 * ApprovedFourthStepFragment_ViewBinding, which finds and wires the views and is returned as the
 * Unbinder.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.create;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApprovedFourthStepFragment_ViewBinder implements ViewBinder<ApprovedFourthStepFragment> {
  @Override public Unbinder bind(Finder finder, ApprovedFourthStepFragment target, Object source) {
    return new ApprovedFourthStepFragment_ViewBinding<>(target, finder, source);
  }
}
