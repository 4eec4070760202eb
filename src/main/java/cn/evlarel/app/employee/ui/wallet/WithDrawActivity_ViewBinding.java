/*
 * Binds WithDrawActivity by finding its five views by id into the activity's fields and routing
 * confirm button clicks to onClickListener. unbind clears the fields and the listener and may run
 * only once.
 */
package cn.evlarel.app.employee.ui.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.ClearEditText;
import cn.evlarel.app.employee.view.CustomTitle;

public class WithDrawActivity_ViewBinding<T extends cn.evlarel.app.employee.ui.wallet.WithDrawActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the confirm button so unbind can remove its listener after the activity field is nulled.
   */
  private View view2131690100;

  public WithDrawActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", CustomTitle.class);
    target.amountOfCashLabel = finder.findRequiredViewAsType(source, R.id.amount_of_cash_label, "field 'amountOfCashLabel'", TextView.class);
    target.amountOfCashEt = finder.findRequiredViewAsType(source, R.id.amount_of_cash_et, "field 'amountOfCashEt'", ClearEditText.class);
    target.bankCarMessage = finder.findRequiredViewAsType(source, R.id.bank_car_message, "field 'bankCarMessage'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClickListener'");
    target.btnOk = finder.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    view2131690100 = view;
    // The clicked view is not passed on, because the activity's handler takes no arguments. Repeat
    // clicks are ignored until the current one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListener();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.amountOfCashLabel = null;
    target.amountOfCashEt = null;
    target.bankCarMessage = null;
    target.btnOk = null;

    // The listener is removed through the stored view, since the activity field was nulled just
    // above.
    view2131690100.setOnClickListener(null);
    view2131690100 = null;

    this.target = null;
  }
}
