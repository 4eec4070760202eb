/*
 * Factory for NotifyActivity.ViewHolder bindings. bind only constructs a
 * NotifyActivity$ViewHolder_ViewBinding, which does its lookups at once and is returned as the
 * Unbinder that releases them.
 */
package cn.evlarel.app.employee.ui.index;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class NotifyActivity$ViewHolder_ViewBinder implements ViewBinder<NotifyActivity.ViewHolder> {
  public NotifyActivity$ViewHolder_ViewBinder() {
    if (false) System.out.println(Hack.class);
  }

  @Override
  public Unbinder bind(Finder finder, NotifyActivity.ViewHolder target, Object source) {
    return new NotifyActivity$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
