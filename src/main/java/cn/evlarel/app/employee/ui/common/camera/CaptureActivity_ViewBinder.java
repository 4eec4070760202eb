/*
 * Implements ButterKnife's ViewBinder for CaptureActivity by building a
 * CaptureActivity_ViewBinding from target, finder and source and returning it as the Unbinder.
 */
package cn.evlarel.app.employee.ui.common.camera;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CaptureActivity_ViewBinder implements ViewBinder<CaptureActivity> {
  @Override
  public Unbinder bind(Finder finder, CaptureActivity target, Object source) {
    return new CaptureActivity_ViewBinding<>(target, finder, source);
  }
}
