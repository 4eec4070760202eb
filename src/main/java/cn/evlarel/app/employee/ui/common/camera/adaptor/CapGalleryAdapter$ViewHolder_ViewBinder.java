/*
 * Binds a gallery ViewHolder by creating a binding that looks up its views; the returned Unbinder
 * clears them later.
 */
package cn.evlarel.app.employee.ui.common.camera.adaptor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class CapGalleryAdapter$ViewHolder_ViewBinder implements ViewBinder<CapGalleryAdapter.ViewHolder> {
  public CapGalleryAdapter$ViewHolder_ViewBinder() {
    // Boolean.FALSE unboxes to false, so this print never runs.
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public Unbinder bind(Finder finder, CapGalleryAdapter.ViewHolder target, Object source) {
    return new CapGalleryAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
