/*
 * Fills the five view fields of a VoucherChoosePanelAdapter.ViewHolder from a row view, and later
 * clears them. The constructor does every lookup at once and unbind reverses it, so the holder's
 * fields are usable only between the two calls.
 */
package cn.evlarel.app.employee.adaptor.voucher;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.AddAndSubView;

public class VoucherChoosePanelAdapter$ViewHolder_ViewBinding<T extends VoucherChoosePanelAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  public VoucherChoosePanelAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup finds the id inside source and casts it to the given type. The quoted field text
    // is what the library reports when a required view is missing, so a layout that lacks one of
    // these ids fails at bind time.
    target.ivRmbSymbol = finder.findRequiredViewAsType(source, R.id.iv_rmb_symbol, "field 'ivRmbSymbol'", TextView.class);
    target.tvRmbMoney = finder.findRequiredViewAsType(source, R.id.tv_rmb_money, "field 'tvRmbMoney'", TextView.class);
    target.tvVoucherUsage = finder.findRequiredViewAsType(source, R.id.tv_voucher_usage, "field 'tvVoucherUsage'", TextView.class);
    target.tvValidDate = finder.findRequiredViewAsType(source, R.id.tv_valid_date, "field 'tvValidDate'", TextView.class);
    target.btnAddAndSub = finder.findRequiredViewAsType(source, R.id.btn_add_and_sub, "field 'btnAddAndSub'", AddAndSubView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A null target marks that unbinding already happened, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivRmbSymbol = null;
    target.tvRmbMoney = null;
    target.tvVoucherUsage = null;
    target.tvValidDate = null;
    target.btnAddAndSub = null;

    this.target = null;
  }
}
