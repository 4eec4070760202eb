/*
 * Fills the six text view fields of a credit history row holder from the row's view tree. On
 * unbind it nulls each field and drops the holder, so a second unbind is refused.
 */
package cn.evlarel.app.employee.adaptor;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.dodola.rocoo.Hack;

public class CreditHistoryAdapter$ViewHolder_ViewBinding<T extends CreditHistoryAdapter.ViewHolder>
  implements Unbinder
{
  /**
   * Holds the bound holder until unbind sets it to null.
   */
  protected T target;
  
  public CreditHistoryAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    // Each lookup is required. A view missing for its id makes the finder fail with the quoted
    // field name. creditBank is read from the credit_bank_name id.
    target.itemUserName = finder.findRequiredViewAsType(source, R.id.item_user_name, "field 'itemUserName'", TextView.class);
    target.itemTime = finder.findRequiredViewAsType(source, R.id.item_time, "field 'itemTime'", TextView.class);
    target.creditUser = finder.findRequiredViewAsType(source, R.id.credit_user, "field 'creditUser'", TextView.class);
    target.creditIdCard = finder.findRequiredViewAsType(source, R.id.credit_id_card, "field 'creditIdCard'", TextView.class);
    target.creditStatus = finder.findRequiredViewAsType(source, R.id.credit_status, "field 'creditStatus'", TextView.class);
    target.creditBank = finder.findRequiredViewAsType(source, R.id.credit_bank_name, "field 'creditBank'", TextView.class);
    if (Boolean.FALSE.booleanValue()) {
      System.out.println(Hack.class);
    }
  }
  
  @Override
  public void unbind()
  {
    T target = this.target;
    if (target == null) {
      // Guards against clearing twice by throwing instead of ignoring the call.
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.itemUserName = null;
    target.itemTime = null;
    target.creditUser = null;
    target.creditIdCard = null;
    target.creditStatus = null;
    target.creditBank = null;
    this.target = null;
  }
}
