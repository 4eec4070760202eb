/*
 * Gives ButterKnife the binder for ImageMngAdapter.ViewHolder: bind creates a ViewBinding that
 * fills the holder's three view fields and is returned as its Unbinder.
 */
package cn.evlarel.app.employee.adaptor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ImageMngAdapter$ViewHolder_ViewBinder implements ViewBinder<ImageMngAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ImageMngAdapter.ViewHolder target, Object source) {
    return new ImageMngAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
