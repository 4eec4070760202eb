/*
 * Looks up ll_base_loading in the source as a required BaseLoadingView and stores it in the
 * activity's llBaseLoading field. unbind nulls that field and drops the target.
 */
package cn.evlarel.app.employee.ui.index.loan.loandetailpagemanager;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.brivivo.app.commonlib.view.BaseLoadingView;

public class BaseLoanDetailActivity_ViewBinding<T extends BaseLoanDetailActivity> implements Unbinder {
  protected T target;

  public BaseLoanDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.llBaseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'llBaseLoading'", BaseLoadingView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llBaseLoading = null;

    this.target = null;
  }
}
