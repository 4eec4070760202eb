/*
 * Assigns CarStyleSelActivity's title and pinned list view from source when constructed, failing
 * at once if either id is missing or of another type, and nulls both fields on unbind.
 */
package cn.evlarel.app.employee.ui.common.screen;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.PinnedSectionListView;

import com.dodola.rocoo.Hack;

public class CarStyleSelActivity_ViewBinding<T extends CarStyleSelActivity> implements Unbinder {
  protected T target;

  public CarStyleSelActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.plvCarStyle = finder.findRequiredViewAsType(source, R.id.plv_car_style, "field 'plvCarStyle'", PinnedSectionListView.class);
    target.ctTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'ctTitle'", CustomTitle.class);
    if(Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.plvCarStyle = null;
    target.ctTitle = null;

    this.target = null;
  }
}
