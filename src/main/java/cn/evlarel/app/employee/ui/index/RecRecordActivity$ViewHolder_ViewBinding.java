/*
 * Looks up the row's three TextViews by id in the given source, checks their type and stores them
 * in the holder's fields, keeping the holder so unbind can null the same fields later.
 */
package cn.evlarel.app.employee.ui.index;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

public class RecRecordActivity$ViewHolder_ViewBinding<T extends RecRecordActivity.ViewHolder>
  implements Unbinder
{
  protected T target;

  public RecRecordActivity$ViewHolder_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;

    // Each lookup is required, so a row layout lacking one of these ids fails at bind time.
    target.tvDealerName = finder.findRequiredViewAsType(source, R.id.tv_dealer_name, "field 'tvDealerName'", TextView.class);
    target.tvCreditLine = finder.findRequiredViewAsType(source, R.id.tv_credit_line, "field 'tvCreditLine'", TextView.class);
    target.tvCreditStatus = finder.findRequiredViewAsType(source, R.id.tv_credit_status, "field 'tvCreditStatus'", TextView.class);
  }

  @Override
  public void unbind()
  {
    T target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDealerName = null;
    target.tvCreditLine = null;
    target.tvCreditStatus = null;

    this.target = null;
  }
}
