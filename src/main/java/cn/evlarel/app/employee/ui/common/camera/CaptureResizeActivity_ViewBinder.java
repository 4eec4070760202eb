/*
 * Supplies the CaptureResizeActivity binding: bind creates a new CaptureResizeActivity_ViewBinding
 * for the given target and view source, whose constructor does every lookup, and returns it as the
 * Unbinder.
 */
package cn.evlarel.app.employee.ui.common.camera;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class CaptureResizeActivity_ViewBinder implements ViewBinder<CaptureResizeActivity> {
  public CaptureResizeActivity_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public Unbinder bind(Finder finder, CaptureResizeActivity target, Object source) {
    return new CaptureResizeActivity_ViewBinding<>(target, finder, source);
  }
}
