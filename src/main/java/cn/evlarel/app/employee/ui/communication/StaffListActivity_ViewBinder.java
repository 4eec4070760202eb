/*
 * Gives ButterKnife the binder for StaffListActivity: bind creates a
 * StaffListActivity_ViewBinding, which looks up the title and list views and serves as the
 * Unbinder.
 */
package cn.evlarel.app.employee.ui.communication;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class StaffListActivity_ViewBinder implements ViewBinder<StaffListActivity> {
  public StaffListActivity_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public Unbinder bind(Finder finder, StaffListActivity target, Object source) {
    return new StaffListActivity_ViewBinding<>(target, finder, source);
  }
}
