/*
 * Looks up the three views of one car model list row, stores them in the holder's fields, and
 * clears them again on unbind. findRequiredViewAsType throws when an id is absent or the view has
 * another type, so the row layout must contain all three views with these types.
 */
package cn.evlarel.app.employee.ui.common;

import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

public class CarModelSelActivity$ViewHolder_ViewBinding<T extends CarModelSelActivity.ViewHolder> implements Unbinder {
  protected T target;

  public CarModelSelActivity$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.alpha = finder.findRequiredViewAsType(source, R.id.alpha, "field 'alpha'", TextView.class);
    target.tvDataShow = finder.findRequiredViewAsType(source, R.id.tv_data_show, "field 'tvDataShow'", TextView.class);
    target.flData = finder.findRequiredViewAsType(source, R.id.fl_data, "field 'flData'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works only once: target is nulled at the end, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.alpha = null;
    target.tvDataShow = null;
    target.flData = null;

    this.target = null;
  }
}
