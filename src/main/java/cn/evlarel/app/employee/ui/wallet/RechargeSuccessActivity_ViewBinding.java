/*
 * Binds RechargeSuccessActivity by finding its six views by id into the activity's fields. Clicks
 * on the right action button and on the contact layout go to the single OnClickListener method,
 * which tells them apart by view id. unbind clears the fields and listeners and may run only once.
 */
package cn.evlarel.app.employee.ui.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

public class RechargeSuccessActivity_ViewBinding<T extends cn.evlarel.app.employee.ui.wallet.RechargeSuccessActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the button's listener; the next field does the same for the contact
   * layout.
   */
  private View view2131689687;

  private View view2131690160;

  public RechargeSuccessActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_right_action, "field 'btnRightAction' and method 'OnClickListener'");
    target.btnRightAction = finder.castView(view, R.id.btn_right_action, "field 'btnRightAction'", TextView.class);
    view2131689687 = view;
    // Both listeners call the same activity method with the clicked view, and its switch on getId
    // picks the action. Each listener ignores repeat clicks until the current one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    target.successImg = finder.findRequiredViewAsType(source, R.id.success_img, "field 'successImg'", ImageView.class);
    target.sucessTitleLabel = finder.findRequiredViewAsType(source, R.id.sucess_title_label, "field 'sucessTitleLabel'", TextView.class);
    target.sucessSubTitleLabel = finder.findRequiredViewAsType(source, R.id.sucess_sub_title_label, "field 'sucessSubTitleLabel'", TextView.class);
    view = finder.findRequiredView(source, R.id.contact_phone_layout, "field 'contactPhoneLayout' and method 'OnClickListener'");
    target.contactPhoneLayout = finder.castView(view, R.id.contact_phone_layout, "field 'contactPhoneLayout'", LinearLayout.class);
    view2131690160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.btnRightAction = null;
    target.successImg = null;
    target.sucessTitleLabel = null;
    target.sucessSubTitleLabel = null;
    target.contactPhoneLayout = null;

    // Listeners are removed through the stored views so those views stop calling into the
    // activity.
    view2131689687.setOnClickListener(null);
    view2131689687 = null;
    view2131690160.setOnClickListener(null);
    view2131690160 = null;

    this.target = null;
  }
}
