/*
 * Assigns ChooseModelFragment's list view and parent layout from the inflated view when
 * constructed, and clears them on unbind. The held target is used to reject a second unbind.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.choosebrand;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.PinnedSectionListView;

public class ChooseModelFragment_ViewBinding<T extends ChooseModelFragment> implements Unbinder {
  protected T target;

  public ChooseModelFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // These lookups are required: a missing id or a wrong view type throws at bind time, naming
    // the field.
    target.mPlvCarModel = finder.findRequiredViewAsType(source, R.id.plv_car_model, "field 'mPlvCarModel'", PinnedSectionListView.class);
    target.mLayoutParent = finder.findRequiredViewAsType(source, R.id.layout_parent, "field 'mLayoutParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPlvCarModel = null;
    target.mLayoutParent = null;

    this.target = null;
  }
}
