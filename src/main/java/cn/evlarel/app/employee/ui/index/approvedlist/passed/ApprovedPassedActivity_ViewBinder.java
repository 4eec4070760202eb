package cn.evlarel.app.employee.ui.index.approvedlist.passed;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

// Generated code from Butter Knife. Do not modify!
public final class ApprovedPassedActivity_ViewBinder implements ViewBinder<ApprovedPassedActivity> {
  public ApprovedPassedActivity_ViewBinder() {
    // Never executes; only keeps a reference to Hack
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  /**
   * Builds the binding that fills the activity's view fields from source. The returned Unbinder
   * clears those fields again.
   */
  @Override public Unbinder bind(Finder finder, ApprovedPassedActivity target, Object source) {
    return new ApprovedPassedActivity_ViewBinding<>(target, finder, source);
  }
}
