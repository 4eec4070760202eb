/*
 * Entry point the view-binding library calls for an ImageMngActivity; it only builds an
 * ImageMngActivity_ViewBinding and returns it as the Unbinder.
 */
package cn.evlarel.app.employee.ui.common;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ImageMngActivity_ViewBinder implements ViewBinder<ImageMngActivity> {
  @Override
  public Unbinder bind(Finder finder, ImageMngActivity target, Object source) {
    return new ImageMngActivity_ViewBinding<>(target, finder, source);
  }
}
