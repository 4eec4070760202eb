/*
 * Assigns the activity's pager and counter TextView from vp_image and ivTitle; a missing or
 * wrong-typed view fails at bind time. unbind nulls both fields and the target, so any later
 * unbind throws IllegalStateException.
 */
package cn.evlarel.app.employee.ui.common;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.SimpleViewPager;

public class ImagePreviewActivity_ViewBinding<T extends ImagePreviewActivity> implements Unbinder {
  protected T target;

  public ImagePreviewActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.vpImage = finder.findRequiredViewAsType(source, R.id.vp_image, "field 'vpImage'", SimpleViewPager.class);
    target.ctTitle = finder.findRequiredViewAsType(source, R.id.ivTitle, "field 'ctTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpImage = null;
    target.ctTitle = null;

    this.target = null;
  }
}
