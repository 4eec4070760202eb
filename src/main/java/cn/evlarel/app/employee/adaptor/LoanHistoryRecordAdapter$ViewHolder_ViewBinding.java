/*
 * Looks up the two TextViews of a LoanHistoryRecordAdapter.ViewHolder row, stores them in the
 * holder's fields, and clears them again on unbind. target is the only state, and it shows whether
 * the bindings are still live.
 */
package cn.evlarel.app.employee.adaptor;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.dodola.rocoo.Hack;

public class LoanHistoryRecordAdapter$ViewHolder_ViewBinding<T extends LoanHistoryRecordAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public LoanHistoryRecordAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType searches source for the id and casts the view to the given class;
    // ButterKnife fails with the quoted field name if the view is missing or of another type.
    target.employeeName = finder.findRequiredViewAsType(source, R.id.employee_name, "field 'employeeName'", TextView.class);
    target.employeePhoneNumber = finder.findRequiredViewAsType(source, R.id.employee_phone_number, "field 'employeePhoneNumber'", TextView.class);
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds the null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.employeeName = null;
    target.employeePhoneNumber = null;

    // Clearing target last is what makes a later unbind call fail the check above.
    this.target = null;
  }
}
