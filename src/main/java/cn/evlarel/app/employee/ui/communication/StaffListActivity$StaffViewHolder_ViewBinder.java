/*
 * Supplies ButterKnife with the binder for the staff row holder: bind passes the finder, the
 * holder and the source view to a new StaffViewHolder_ViewBinding, which does the lookups and is
 * returned as the Unbinder.
 */
package cn.evlarel.app.employee.ui.communication;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class StaffListActivity$StaffViewHolder_ViewBinder implements ViewBinder<StaffListActivity.StaffViewHolder> {
  public StaffListActivity$StaffViewHolder_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public Unbinder bind(Finder finder, StaffListActivity.StaffViewHolder target, Object source) {
    return new StaffListActivity$StaffViewHolder_ViewBinding<>(target, finder, source);
  }
}
