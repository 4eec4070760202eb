/*
 * Binds the name and phone text views of a SelectEmployeeAdapter.ViewHolder by id. unbind nulls
 * both fields and the target, and throws if called again.
 */
package cn.evlarel.app.employee.adaptor;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

public class SelectEmployeeAdapter$ViewHolder_ViewBinding<T extends SelectEmployeeAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SelectEmployeeAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Both lookups are required, so a missing id or a non-TextView fails here.
    target.employeeName = finder.findRequiredViewAsType(source, R.id.employee_name, "field 'employeeName'", TextView.class);
    // The field employeePhone is bound to the id employee_phone_number.
    target.employeePhone = finder.findRequiredViewAsType(source, R.id.employee_phone_number, "field 'employeePhone'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.employeeName = null;
    target.employeePhone = null;

    this.target = null;
  }
}
