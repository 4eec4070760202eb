/*
 * Looks up the five views of TradeRecordActivity by resource id, stores them in the activity's
 * fields, and clears those fields again on unbind. Each lookup is required and typed. The quoted
 * description names the field, so a missing view or a wrong type is reported against it.
 */
package cn.evlarel.app.employee.ui.index.traderecord;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

public class TradeRecordActivity_ViewBinding<T extends TradeRecordActivity> implements Unbinder {
  protected T target;

  public TradeRecordActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.income = finder.findRequiredViewAsType(source, R.id.income, "field 'income'", RadioButton.class);
    target.payout = finder.findRequiredViewAsType(source, R.id.payout, "field 'payout'", RadioButton.class);
    target.all = finder.findRequiredViewAsType(source, R.id.all, "field 'all'", RadioButton.class);
    target.vpContent = finder.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.rbContanir = finder.findRequiredViewAsType(source, R.id.rb_contanir, "field 'rbContanir'", RadioGroup.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // Unbinding works only once: the last step sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.income = null;
    target.payout = null;
    target.all = null;
    target.vpContent = null;
    target.rbContanir = null;

    this.target = null;
  }
}
