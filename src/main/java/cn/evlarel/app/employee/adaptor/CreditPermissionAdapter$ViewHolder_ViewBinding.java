/*
 * Looks up the four views of a credit permission row by id and stores them in the holder's fields,
 * then clears them again on unbind. Each binding object serves one holder and can be unbound once.
 */
package cn.evlarel.app.employee.adaptor;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

public class CreditPermissionAdapter$ViewHolder_ViewBinding<T extends CreditPermissionAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CreditPermissionAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is missing or the view
    // is not of the given class.
    target.creditName = finder.findRequiredViewAsType(source, R.id.credit_name, "field 'creditName'", TextView.class);
    target.creditStatus = finder.findRequiredViewAsType(source, R.id.credit_status, "field 'creditStatus'", TextView.class);
    target.custLayout = finder.findRequiredViewAsType(source, R.id.cust_layout, "field 'custLayout'", LinearLayout.class);
    target.creditManager = finder.findRequiredViewAsType(source, R.id.credit_manager, "field 'creditManager'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.creditName = null;
    target.creditStatus = null;
    target.custLayout = null;
    target.creditManager = null;

    this.target = null;
  }
}
