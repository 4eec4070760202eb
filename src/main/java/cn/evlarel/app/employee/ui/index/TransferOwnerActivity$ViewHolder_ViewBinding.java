/*
 * Finds the four views of an owner row in the source, stores them in the holder's fields, and
 * nulls those fields again on unbind.
 */
package cn.evlarel.app.employee.ui.index;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

public class TransferOwnerActivity$ViewHolder_ViewBinding<T extends TransferOwnerActivity.ViewHolder> implements Unbinder {
  protected T target;

  public TransferOwnerActivity$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has another type, so the row layout must
    // contain all four views with these types.
    target.tvOwnerName = finder.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'tvOwnerName'", TextView.class);
    target.tvOwnerPhone = finder.findRequiredViewAsType(source, R.id.tv_owner_phone, "field 'tvOwnerPhone'", TextView.class);
    target.tvOwnerIdcard = finder.findRequiredViewAsType(source, R.id.tv_owner_idcard, "field 'tvOwnerIdcard'", TextView.class);
    target.cbCheck = finder.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvOwnerName = null;
    target.tvOwnerPhone = null;
    target.tvOwnerIdcard = null;
    target.cbCheck = null;

    this.target = null;
  }
}
