/*
 * Looks up the container, title and loading views by id in source and assigns them to the
 * activity's annotated fields. findRequiredViewAsType throws if a view is absent or of another
 * class. unbind nulls the three fields and drops the target reference.
 */
package cn.evlarel.app.employee.ui.index.credit.details;

import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;

import com.brivivo.app.commonlib.view.BaseLoadingView;

public class CreditDetailContainerActivity_ViewBinding<T extends CreditDetailContainerActivity> implements Unbinder {
  protected T target;

  public CreditDetailContainerActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.fragmentContainer = finder.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    target.ctTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'ctTitle'", CustomTitle.class);
    target.llBaseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'llBaseLoading'", BaseLoadingView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so a second call to unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.fragmentContainer = null;
    target.ctTitle = null;
    target.llBaseLoading = null;

    this.target = null;
  }
}
