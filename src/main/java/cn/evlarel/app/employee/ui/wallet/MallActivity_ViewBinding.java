/*
 * Binds a MallActivity's six view fields by id from the layout. Taps on the pay button go to the
 * activity's onClick through a debouncing listener, which ignores taps that arrive in quick
 * succession. unbind clears those fields, removes the listener from the stored button and drops
 * the target, and it may run only once.
 */
package cn.evlarel.app.employee.ui.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;

import com.brivivo.app.commonlib.view.BaseLoadingView;

public class MallActivity_ViewBinding<T extends MallActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the pay button's listener.
   */
  private View view2131690088;

  public MallActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.ctTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'ctTitle'", CustomTitle.class);
    target.llBaseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'llBaseLoading'", BaseLoadingView.class);
    target.loadMoreListViewContainer = finder.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'", LoadMoreListViewContainer.class);
    target.voucherList = finder.findRequiredViewAsType(source, R.id.voucher_list, "field 'voucherList'", ListView.class);
    target.tvTotalPrice = finder.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    View view;
    // Found untyped once and then cast for the field, because the same view also takes the click
    // listener.
    view = finder.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClick'");
    target.btnPay = finder.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    view2131690088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ctTitle = null;
    target.llBaseLoading = null;
    target.loadMoreListViewContainer = null;
    target.voucherList = null;
    target.tvTotalPrice = null;
    target.btnPay = null;

    // Removing the listener drops the button's reference back to the activity.
    view2131690088.setOnClickListener(null);
    view2131690088 = null;

    this.target = null;
  }
}
