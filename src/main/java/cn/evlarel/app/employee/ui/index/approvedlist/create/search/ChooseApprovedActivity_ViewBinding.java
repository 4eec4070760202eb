/*
 * Fills the activity's two bound fields from the layout by id and clears them again on unbind.
 * findRequiredViewAsType fails if a view is missing or of the wrong type.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.create.search;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;

public class ChooseApprovedActivity_ViewBinding<T extends ChooseApprovedActivity> implements Unbinder {
  protected T target;

  public ChooseApprovedActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mCtTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'mCtTitle'", CustomTitle.class);
    target.mActivityLayout = finder.findRequiredViewAsType(source, R.id.activity_layout, "field 'mActivityLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCtTitle = null;
    target.mActivityLayout = null;

    this.target = null;
  }
}
