/*
 * Fills the five text fields of a VoucherDeliveryRecordAdapter.ViewHolder from a row view and
 * clears them again. The constructor binds everything at once, and unbind releases the fields and
 * itself.
 */
package cn.evlarel.app.employee.adaptor.voucher;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

public class VoucherDeliveryRecordAdapter$ViewHolder_ViewBinding<T extends VoucherDeliveryRecordAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  public VoucherDeliveryRecordAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup finds the id inside source and casts it to TextView. The quoted field name
    // appears in the library's error if the layout lacks that id.
    target.titleCust = finder.findRequiredViewAsType(source, R.id.title_cust, "field 'titleCust'", TextView.class);
    target.tvCustname = finder.findRequiredViewAsType(source, R.id.tv_custname, "field 'tvCustname'", TextView.class);
    target.tvPhoneNumber = finder.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.tvVoucherNum = finder.findRequiredViewAsType(source, R.id.tv_voucher_num, "field 'tvVoucherNum'", TextView.class);
    target.tvVoucherDeliverDate = finder.findRequiredViewAsType(source, R.id.tv_voucher_deliver_date, "field 'tvVoucherDeliverDate'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // The cleared target marks a finished unbind, so a repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleCust = null;
    target.tvCustname = null;
    target.tvPhoneNumber = null;
    target.tvVoucherNum = null;
    target.tvVoucherDeliverDate = null;

    this.target = null;
  }
}
