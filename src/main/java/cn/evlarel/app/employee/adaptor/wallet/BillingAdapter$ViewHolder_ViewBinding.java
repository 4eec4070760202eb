/*
 * Fills the five TextViews of a billing row holder from the source view and clears them again.
 * Each lookup goes through the finder by resource id and fails with the quoted field description
 * if the view is missing or not a TextView. unbind nulls the fields and the target reference, and
 * throws if called again once the bindings are cleared.
 */
package cn.evlarel.app.employee.adaptor.wallet;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

public class BillingAdapter$ViewHolder_ViewBinding<T extends BillingAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public BillingAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvRmbMoney = finder.findRequiredViewAsType(source, R.id.tv_rmb_money, "field 'tvRmbMoney'", TextView.class);
    target.tvVoucherUsage = finder.findRequiredViewAsType(source, R.id.tv_voucher_usage, "field 'tvVoucherUsage'", TextView.class);
    target.tvValidDate = finder.findRequiredViewAsType(source, R.id.tv_valid_date, "field 'tvValidDate'", TextView.class);
    target.tvSellingPrice = finder.findRequiredViewAsType(source, R.id.tv_selling_price, "field 'tvSellingPrice'", TextView.class);
    target.tvVoucherCount = finder.findRequiredViewAsType(source, R.id.tv_voucher_count, "field 'tvVoucherCount'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvRmbMoney = null;
    target.tvVoucherUsage = null;
    target.tvValidDate = null;
    target.tvSellingPrice = null;
    target.tvVoucherCount = null;

    this.target = null;
  }
}
