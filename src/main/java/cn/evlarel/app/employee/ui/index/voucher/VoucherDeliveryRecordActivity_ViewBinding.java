/*
 * Finds the record activity's title, two radio buttons, radio group and pager in the source with
 * type checks, and stores them in its fields. unbind clears all five and may run only once.
 */
package cn.evlarel.app.employee.ui.index.voucher;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;

public class VoucherDeliveryRecordActivity_ViewBinding<T extends VoucherDeliveryRecordActivity> implements Unbinder {
  protected T target;

  public VoucherDeliveryRecordActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing id or a view of another class throws here, naming the quoted field, so a layout
    // change fails as soon as the activity binds.
    target.ctTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'ctTitle'", CustomTitle.class);
    target.rbCarDealer = finder.findRequiredViewAsType(source, R.id.rb_car_dealer, "field 'rbCarDealer'", RadioButton.class);
    target.rbAccountManager = finder.findRequiredViewAsType(source, R.id.rb_account_manager, "field 'rbAccountManager'", RadioButton.class);
    target.rgDeliveryNavi = finder.findRequiredViewAsType(source, R.id.rg_delivery_navi, "field 'rgDeliveryNavi'", RadioGroup.class);
    target.vpContent = finder.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // this.target is nulled at the end, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ctTitle = null;
    target.rbCarDealer = null;
    target.rbAccountManager = null;
    target.rgDeliveryNavi = null;
    target.vpContent = null;

    this.target = null;
  }
}
