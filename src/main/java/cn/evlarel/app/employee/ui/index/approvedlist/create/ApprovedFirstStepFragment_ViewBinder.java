/*
 * Creates the view binding for ApprovedFirstStepFragment on request; bind builds an
 * ApprovedFirstStepFragment_ViewBinding, which does every lookup at once and returns the Unbinder
 * that later releases the views.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.create;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class ApprovedFirstStepFragment_ViewBinder implements ViewBinder<ApprovedFirstStepFragment>
{
  public ApprovedFirstStepFragment_ViewBinder() {
    // Boolean.FALSE unboxes to false, so this print never runs; the block only leaves a reference
    // to Hack in the class.
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override public Unbinder bind(Finder finder, ApprovedFirstStepFragment target, Object source) {
    return new ApprovedFirstStepFragment_ViewBinding<>(target, finder, source);
  }
}
