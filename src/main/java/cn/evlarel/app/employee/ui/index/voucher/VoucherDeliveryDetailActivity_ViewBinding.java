/*
 * Resolves the detail activity's eight annotated views from the source, checks each one's type,
 * and writes them into the activity's fields. unbind nulls all eight fields and rejects a second
 * call.
 */
package cn.evlarel.app.employee.ui.index.voucher;

import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.brivivo.app.commonlib.view.BaseLoadingView;

public class VoucherDeliveryDetailActivity_ViewBinding<T extends VoucherDeliveryDetailActivity> implements Unbinder {
  protected T target;

  public VoucherDeliveryDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent from the layout or the view
    // has another class. The activity therefore fails at bind time rather than on first use of the
    // field.
    target.titleCust = finder.findRequiredViewAsType(source, R.id.title_cust, "field 'titleCust'", TextView.class);
    target.tvCustname = finder.findRequiredViewAsType(source, R.id.tv_custname, "field 'tvCustname'", TextView.class);
    target.tvPhoneNumber = finder.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.tvVoucherNum = finder.findRequiredViewAsType(source, R.id.tv_voucher_num, "field 'tvVoucherNum'", TextView.class);
    target.tvVoucherDeliverDate = finder.findRequiredViewAsType(source, R.id.tv_voucher_deliver_date, "field 'tvVoucherDeliverDate'", TextView.class);
    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.ivMore = finder.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    // The view must be a BaseLoadingView, because the activity calls its handleSuccess,
    // handleNoData and failure methods and sets its retry listener.
    target.llBaseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'llBaseLoading'", BaseLoadingView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // target is cleared at the end of this method, so a repeated unbind reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleCust = null;
    target.tvCustname = null;
    target.tvPhoneNumber = null;
    target.tvVoucherNum = null;
    target.tvVoucherDeliverDate = null;
    target.listView = null;
    target.ivMore = null;
    target.llBaseLoading = null;

    this.target = null;
  }
}
