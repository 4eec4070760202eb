/*
 * Fills an image tile holder with its Fresco drawee, cover label and remove icon, looked up by id,
 * and nulls them on unbind. One binding serves one holder and unbinds once.
 */
package cn.evlarel.app.employee.adaptor;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class ImageMngAdapter$ViewHolder_ViewBinding<T extends ImageMngAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ImageMngAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.sdvCapImg = finder.findRequiredViewAsType(source, R.id.sdv_cap_img, "field 'sdvCapImg'", SimpleDraweeView.class);
    target.tvCover = finder.findRequiredViewAsType(source, R.id.tv_cover, "field 'tvCover'", TextView.class);
    target.ivRemove = finder.findRequiredViewAsType(source, R.id.iv_remove, "field 'ivRemove'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sdvCapImg = null;
    target.tvCover = null;
    target.ivRemove = null;

    this.target = null;
  }
}
