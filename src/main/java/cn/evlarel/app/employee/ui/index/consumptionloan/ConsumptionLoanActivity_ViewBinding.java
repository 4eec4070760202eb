/*
 * Looks up the title, both radio buttons, the radio group and the pager in the source, and stores
 * them in the activity's fields. A missing view or wrong type fails at bind time. Unbind nulls all
 * five fields and then the target.
 */
package cn.evlarel.app.employee.ui.index.consumptionloan;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;

public class ConsumptionLoanActivity_ViewBinding<T extends ConsumptionLoanActivity> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required, so the layout must contain all five ids with matching view types.
   */
  public ConsumptionLoanActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.customTitle = finder.findRequiredViewAsType(source, R.id.custom_title, "field 'customTitle'", CustomTitle.class);
    target.waitSend = finder.findRequiredViewAsType(source, R.id.wait_send, "field 'waitSend'", RadioButton.class);
    target.alreadySend = finder.findRequiredViewAsType(source, R.id.already_send, "field 'alreadySend'", RadioButton.class);
    target.rbContanir = finder.findRequiredViewAsType(source, R.id.rb_contanir, "field 'rbContanir'", RadioGroup.class);
    target.vpContent = finder.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.customTitle = null;
    target.waitSend = null;
    target.alreadySend = null;
    target.rbContanir = null;
    target.vpContent = null;

    this.target = null;
  }
}
