/*
 * Fills the four view fields of a permission-list row holder from the row view and clears them
 * again on unbind. No listeners are attached, so unbind only nulls the fields and the target; a
 * second call throws because the target is already gone.
 */
package cn.evlarel.app.employee.ui.index.credit;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

public class PermissionDetailActivity$PermissionDetailAdapter$ViewHolder_ViewBinding<T extends PermissionDetailActivity.PermissionDetailAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public PermissionDetailActivity$PermissionDetailAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Required lookups fail right away if the row layout lacks one of these ids.
    target.permissionOn = finder.findRequiredViewAsType(source, R.id.permission_on, "field 'permissionOn'", ImageView.class);
    target.permissionOff = finder.findRequiredViewAsType(source, R.id.permission_off, "field 'permissionOff'", ImageView.class);
    target.creditName = finder.findRequiredViewAsType(source, R.id.credit_name, "field 'creditName'", TextView.class);
    target.creditStatus = finder.findRequiredViewAsType(source, R.id.credit_status, "field 'creditStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.permissionOn = null;
    target.permissionOff = null;
    target.creditName = null;
    target.creditStatus = null;

    this.target = null;
  }
}
