/*
 * Fills CarStyleSelActivity's title and pinned list fields from the activity's views and clears
 * both on unbind. ButterKnife.bind in onCreate comes after setContentView so that these ids can be
 * found.
 */
package cn.evlarel.app.employee.ui.common;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.PinnedSectionListView;

public class CarStyleSelActivity_ViewBinding<T extends CarStyleSelActivity> implements Unbinder {
  protected T target;

  public CarStyleSelActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ctTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'ctTitle'", CustomTitle.class);
    target.plvCarStyle = finder.findRequiredViewAsType(source, R.id.plv_car_style, "field 'plvCarStyle'", PinnedSectionListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ctTitle = null;
    target.plvCarStyle = null;

    this.target = null;
  }
}
