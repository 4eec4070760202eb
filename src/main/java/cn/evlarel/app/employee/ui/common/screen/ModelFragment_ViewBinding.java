/*
 * Finds the fragment's required list and parent layout views by id and stores them in its fields,
 * then nulls those fields on unbind.
 */
package cn.evlarel.app.employee.ui.common.screen;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.PinnedSectionListView;

public class ModelFragment_ViewBinding<T extends ModelFragment> implements Unbinder {
  protected T target;

  public ModelFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.plvCarModel = finder.findRequiredViewAsType(source, R.id.plv_car_model, "field 'plvCarModel'", PinnedSectionListView.class);
    target.layoutParent = finder.findRequiredViewAsType(source, R.id.layout_parent, "field 'layoutParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws once target has been nulled below, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.plvCarModel = null;
    target.layoutParent = null;

    this.target = null;
  }
}
