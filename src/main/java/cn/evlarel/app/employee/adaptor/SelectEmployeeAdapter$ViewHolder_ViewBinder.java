/*
 * Lets ButterKnife bind a SelectEmployeeAdapter.ViewHolder: bind passes the holder, finder and
 * source view to a new ViewBinding, which fills the fields and serves as the Unbinder.
 */
package cn.evlarel.app.employee.adaptor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectEmployeeAdapter$ViewHolder_ViewBinder implements ViewBinder<SelectEmployeeAdapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, SelectEmployeeAdapter.ViewHolder target, Object source) {
    return new SelectEmployeeAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
