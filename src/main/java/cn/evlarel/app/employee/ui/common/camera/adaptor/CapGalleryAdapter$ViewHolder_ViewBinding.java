/*
 * Fills a gallery ViewHolder's image and remove-button fields from the source view, and clears
 * them again through unbind, which may run once per binding.
 */
package cn.evlarel.app.employee.ui.common.camera.adaptor;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.dodola.rocoo.Hack;
import com.facebook.drawee.view.SimpleDraweeView;

public class CapGalleryAdapter$ViewHolder_ViewBinding<T extends CapGalleryAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CapGalleryAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Both lookups are required, so a layout missing either id makes binding fail instead of
    // leaving a null field.
    target.sdvCapImg = finder.findRequiredViewAsType(source, R.id.sdv_cap_img, "field 'sdvCapImg'", SimpleDraweeView.class);
    target.ivRemove = finder.findRequiredViewAsType(source, R.id.iv_remove, "field 'ivRemove'", ImageView.class);
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sdvCapImg = null;
    target.ivRemove = null;

    this.target = null;
  }
}
