/*
 * Binder that ButterKnife uses for AlreadyPassListActivity; bind only creates the matching
 * ViewBinding and returns it as the Unbinder.
 */
package cn.evlarel.app.employee.ui.index.loan;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AlreadyPassListActivity_ViewBinder implements ViewBinder<AlreadyPassListActivity> {
  @Override
  public Unbinder bind(Finder finder, AlreadyPassListActivity target, Object source) {
    return new AlreadyPassListActivity_ViewBinding<>(target, finder, source);
  }
}
