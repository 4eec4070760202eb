/*
 * Finds each view RechargeActivity needs by id in the source, stores it in the activity's fields,
 * and attaches item and click listeners that call back into the activity. unbind reverses all of
 * this and may run only once.
 */
package cn.evlarel.app.employee.ui.wallet;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.ClearEditText;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.SimpleListView;

public class RechargeActivity_ViewBinding<T extends cn.evlarel.app.employee.ui.wallet.RechargeActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the pay list view so unbind can remove its item listener after the activity field has
   * been nulled.
   */
  private View view2131690155;

  private View view2131690156;

  public RechargeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.walletRechargeTitle = finder.findRequiredViewAsType(source, R.id.wallet_recharge_title, "field 'walletRechargeTitle'", CustomTitle.class);
    target.rechargeMoneyEt = finder.findRequiredViewAsType(source, R.id.recharge_money_et, "field 'rechargeMoneyEt'", ClearEditText.class);
    // A required lookup throws with this description if the id is missing or the view has the
    // wrong type, so a layout without these ids cannot be bound.
    view = finder.findRequiredView(source, R.id.pay_list, "field 'payList' and method 'onItemClickListener'");
    target.payList = finder.castView(view, R.id.pay_list, "field 'payList'", SimpleListView.class);
    view2131690155 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is passed on; the parent, row view and row id are dropped.
        target.onItemClickListener(p2);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_recharge, "field 'btnRecharge' and method 'onClickListener'");
    target.btnRecharge = finder.castView(view, R.id.btn_recharge, "field 'btnRecharge'", Button.class);
    view2131690156 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap calls onClickListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.walletRechargeTitle = null;
    target.rechargeMoneyEt = null;
    target.payList = null;
    target.btnRecharge = null;

    ((AdapterView<?>) view2131690155).setOnItemClickListener(null);
    view2131690155 = null;
    // Listeners are removed through the stored views rather than the activity fields, which were
    // nulled above.
    view2131690156.setOnClickListener(null);
    view2131690156 = null;

    this.target = null;
  }
}
