package cn.evlarel.app.employee.ui.index.rebate;

import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;

public class RebateIndexActivity_ViewBinding<T extends RebateIndexActivity> implements Unbinder {
  protected T target;

  public RebateIndexActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mCtTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'mCtTitle'", CustomTitle.class);
    target.mContentFrame = finder.findRequiredViewAsType(source, R.id.contentFrame, "field 'mContentFrame'", FrameLayout.class);
    target.mHeadTitle = finder.findRequiredViewAsType(source, R.id.head_title, "field 'mHeadTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCtTitle = null;
    target.mContentFrame = null;
    target.mHeadTitle = null;

    this.target = null;
  }
}
