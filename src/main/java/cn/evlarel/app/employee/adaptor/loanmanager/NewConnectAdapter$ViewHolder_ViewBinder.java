/*
 * Creates the NewConnectAdapter$ViewHolder_ViewBinding that fills a row holder's six view fields
 * from the source and, as the returned Unbinder, later clears them.
 */
package cn.evlarel.app.employee.adaptor.loanmanager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewConnectAdapter$ViewHolder_ViewBinder
    implements ViewBinder<NewConnectAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, NewConnectAdapter.ViewHolder target, Object source) {
    return new NewConnectAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
