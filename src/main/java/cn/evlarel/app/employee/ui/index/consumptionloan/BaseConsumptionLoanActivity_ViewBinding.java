/*
 * Finds the title and loading views in the source and stores them in the activity's fields. Unbind
 * clears both fields and the target reference, so a second unbind fails.
 */
package cn.evlarel.app.employee.ui.index.consumptionloan;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;

import com.brivivo.app.commonlib.view.BaseLoadingView;

public class BaseConsumptionLoanActivity_ViewBinding<T extends BaseConsumptionLoanActivity> implements Unbinder {
  protected T target;

  public BaseConsumptionLoanActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.customTitle = finder.findRequiredViewAsType(source, R.id.custom_title, "field 'customTitle'", CustomTitle.class);
    target.llBaseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'llBaseLoading'", BaseLoadingView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled after the first unbind, so calling unbind again throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.customTitle = null;
    target.llBaseLoading = null;

    this.target = null;
  }
}
