/*
 * Looks up brand_frame and stores it in the activity's brandFrame field, failing if the view is
 * missing or of another type. unbind clears the field and the target, so a second unbind throws.
 */
package cn.evlarel.app.employee.ui.common;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

public class NewBrandSleActivity_ViewBinding<T extends NewBrandSleActivity> implements Unbinder {
  protected T target;

  public NewBrandSleActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.brandFrame = finder.findRequiredViewAsType(source, R.id.brand_frame, "field 'brandFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.brandFrame = null;

    this.target = null;
  }
}
