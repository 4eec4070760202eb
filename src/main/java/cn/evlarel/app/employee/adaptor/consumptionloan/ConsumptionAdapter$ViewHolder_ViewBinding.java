/*
 * Binds the seven TextView fields of a ConsumptionAdapter.ViewHolder to the views with matching
 * ids inside the source, then clears them on unbind. The constructor runs once before unbind, and
 * unbind may run only once.
 */
package cn.evlarel.app.employee.adaptor.consumptionloan;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

public class ConsumptionAdapter$ViewHolder_ViewBinding<T extends ConsumptionAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ConsumptionAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup goes through the Finder, which fails with the quoted field name if the id is
    // absent or the view is not a TextView.
    target.custName = finder.findRequiredViewAsType(source, R.id.custName, "field 'custName'", TextView.class);
    target.textDate = finder.findRequiredViewAsType(source, R.id.text_date, "field 'textDate'", TextView.class);
    target.wantCarType = finder.findRequiredViewAsType(source, R.id.want_car_type, "field 'wantCarType'", TextView.class);
    target.textFirstPay = finder.findRequiredViewAsType(source, R.id.text_first_pay, "field 'textFirstPay'", TextView.class);
    target.textMonthPay = finder.findRequiredViewAsType(source, R.id.text_month_pay, "field 'textMonthPay'", TextView.class);
    target.textDeadPay = finder.findRequiredViewAsType(source, R.id.text_dead_pay, "field 'textDeadPay'", TextView.class);
    target.textAddress = finder.findRequiredViewAsType(source, R.id.text_address, "field 'textAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.custName = null;
    target.textDate = null;
    target.wantCarType = null;
    target.textFirstPay = null;
    target.textMonthPay = null;
    target.textDeadPay = null;
    target.textAddress = null;

    this.target = null;
  }
}
