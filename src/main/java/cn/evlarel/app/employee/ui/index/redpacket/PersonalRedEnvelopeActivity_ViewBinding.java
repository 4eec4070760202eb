/*
 * Binds the views of PersonalRedEnvelopeActivity to its fields and sends clicks on the send button
 * to its sendMoney method. The constructor looks up each view in the source by id and assigns it
 * to the target. Later, unbind clears those same fields and the click listener, and it can run
 * only once per binding.
 */
package cn.evlarel.app.employee.ui.index.redpacket;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;

public class PersonalRedEnvelopeActivity_ViewBinding<T extends PersonalRedEnvelopeActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the send button so that unbind can still detach its click listener after the target's
   * field has been cleared.
   */
  private View view2131690130;

  public PersonalRedEnvelopeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.etMoneycount = finder.findRequiredViewAsType(source, R.id.et_moneycount, "field 'etMoneycount'", EditText.class);
    target.overage = finder.findRequiredViewAsType(source, R.id.overage, "field 'overage'", TextView.class);
    target.etBlessing = finder.findRequiredViewAsType(source, R.id.et_blessing, "field 'etBlessing'", EditText.class);
    target.tvShowMoney = finder.findRequiredViewAsType(source, R.id.tv_show_money, "field 'tvShowMoney'", TextView.class);
    // The view is looked up once and used twice: cast to Button for the sendRedpacket field, and
    // as the click source. The field and the listener therefore refer to the same view.
    view = finder.findRequiredView(source, R.id.send_redpacket, "field 'sendRedpacket' and method 'sendMoney'");
    target.sendRedpacket = finder.castView(view, R.id.send_redpacket, "field 'sendRedpacket'", Button.class);
    view2131690130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMoney(p0);
      }
    });
    target.customTitle = finder.findRequiredViewAsType(source, R.id.custom_title, "field 'customTitle'", CustomTitle.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding is unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvName = null;
    target.etMoneycount = null;
    target.overage = null;
    target.etBlessing = null;
    target.tvShowMoney = null;
    target.sendRedpacket = null;
    target.customTitle = null;

    // Removing the listener drops the anonymous class's captured reference to target, so this view
    // stops reaching the activity through it.
    view2131690130.setOnClickListener(null);
    view2131690130 = null;

    this.target = null;
  }
}
