/*
 * Assigns the activity's title and content frame views from the source, failing if either id is
 * missing. unbind nulls both fields and drops the target, so only the first call succeeds.
 */
package cn.evlarel.app.employee.ui.index.carassess;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;

import com.dodola.rocoo.Hack;

public class CarAssessActivity_ViewBinding<T extends CarAssessActivity> implements Unbinder {
  protected T target;

  public CarAssessActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mCtTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'mCtTitle'", CustomTitle.class);
    target.mContentFrame = finder.findRequiredViewAsType(source, R.id.contentFrame, "field 'mContentFrame'", FrameLayout.class);

    if (Boolean.FALSE) System.out.println(Hack.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCtTitle = null;
    target.mContentFrame = null;

    this.target = null;
  }
}
