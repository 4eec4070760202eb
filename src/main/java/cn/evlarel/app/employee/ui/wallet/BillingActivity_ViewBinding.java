/*
 * Wires a BillingActivity to its layout. The constructor looks up each view by id, stores it in
 * the activity's fields and sends taps on the pay button to the activity's onClick; unbind later
 * reverses all of this. The binding keeps the target and the pay button so it can detach them, and
 * it can be unbound only once.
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

public class BillingActivity_ViewBinding<T extends BillingActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the pay button.
   */
  private View view2131689733;

  public BillingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.ctTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'ctTitle'", CustomTitle.class);
    target.billingList = finder.findRequiredViewAsType(source, R.id.billing_list, "field 'billingList'", ListView.class);
    View view;
    // Looked up untyped first because the same view serves both the field and the click handler.
    view = finder.findRequiredView(source, R.id.btn_pay_immediately, "field 'btnPayImmediately' and method 'onClick'");
    target.btnPayImmediately = finder.castView(view, R.id.btn_pay_immediately, "field 'btnPayImmediately'", Button.class);
    view2131689733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPurchasedQuantity = finder.findRequiredViewAsType(source, R.id.tv_purchased_quantity, "field 'tvPurchasedQuantity'", TextView.class);
    target.tvPurchasedPrice = finder.findRequiredViewAsType(source, R.id.tv_purchased_price, "field 'tvPurchasedPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ctTitle = null;
    target.billingList = null;
    target.btnPayImmediately = null;
    target.tvPurchasedQuantity = null;
    target.tvPurchasedPrice = null;

    view2131689733.setOnClickListener(null);
    view2131689733 = null;

    this.target = null;
  }
}
