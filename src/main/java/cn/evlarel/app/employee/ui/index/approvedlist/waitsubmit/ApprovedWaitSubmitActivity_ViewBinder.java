/*
 * Factory that ButterKnife calls to bind an ApprovedWaitSubmitActivity: bind forwards the finder,
 * target and source view to a new ApprovedWaitSubmitActivity_ViewBinding and returns it as the
 * Unbinder used later to clear those bindings.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.waitsubmit;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class ApprovedWaitSubmitActivity_ViewBinder implements ViewBinder<cn.evlarel.app.employee.ui.index.approvedlist.waitsubmit.ApprovedWaitSubmitActivity> {
  public ApprovedWaitSubmitActivity_ViewBinder() {
    if (Boolean.FALSE) System.out.println(Hack.class);
  }

  @Override public Unbinder bind(Finder finder, cn.evlarel.app.employee.ui.index.approvedlist.waitsubmit.ApprovedWaitSubmitActivity target, Object source) {
    return new cn.evlarel.app.employee.ui.index.approvedlist.waitsubmit.ApprovedWaitSubmitActivity_ViewBinding<>(target, finder, source);
  }
}
