/*
 * Hands a RechargeAdapter.ViewHolder to RechargeAdapter$ViewHolder_ViewBinding, which finds and
 * assigns the row's views and is returned as the Unbinder.
 */
package cn.evlarel.app.employee.adaptor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RechargeAdapter$ViewHolder_ViewBinder
        implements ViewBinder<RechargeAdapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, RechargeAdapter.ViewHolder target, Object source) {
    return new RechargeAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
