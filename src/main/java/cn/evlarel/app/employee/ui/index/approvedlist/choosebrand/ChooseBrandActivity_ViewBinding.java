/*
 * Fills ChooseBrandActivity's title and brand frame fields from the layout, failing if either id
 * is missing or of the wrong type. unbind clears both fields and may run only once; a second call
 * throws.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.choosebrand;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;

public class ChooseBrandActivity_ViewBinding<T extends ChooseBrandActivity> implements Unbinder {
  protected T target;

  public ChooseBrandActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mCustomTitle = finder.findRequiredViewAsType(source, R.id.custom_title, "field 'mCustomTitle'", CustomTitle.class);
    target.mBrandFrame = finder.findRequiredViewAsType(source, R.id.brand_frame, "field 'mBrandFrame'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCustomTitle = null;
    target.mBrandFrame = null;

    this.target = null;
  }
}
