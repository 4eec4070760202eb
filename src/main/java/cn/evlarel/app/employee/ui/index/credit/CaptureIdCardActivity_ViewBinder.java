/*
 * Gives ButterKnife a binder for this capture activity. bind builds a new binding that finds its
 * views and returns it as the Unbinder.
 */
package cn.evlarel.app.employee.ui.index.credit;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class CaptureIdCardActivity_ViewBinder
    implements ViewBinder<CaptureIdCardActivity> {
  public CaptureIdCardActivity_ViewBinder() {
    // Boolean.FALSE unboxes to false, so nothing prints. This only refers to Hack.
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public Unbinder bind(Finder finder, CaptureIdCardActivity target, Object source) {
    return new CaptureIdCardActivity_ViewBinding<>(target, finder, source);
  }
}
