/*
 * Factory for NotifyDetailActivity bindings. bind only constructs a
 * NotifyDetailActivity_ViewBinding, which looks up the views at once and is returned as the
 * Unbinder that clears them.
 */
package cn.evlarel.app.employee.ui.index;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class NotifyDetailActivity_ViewBinder implements ViewBinder<NotifyDetailActivity> {
  public NotifyDetailActivity_ViewBinder() {
    if (false) System.out.println(Hack.class);
  }

  @Override
  public Unbinder bind(Finder finder, NotifyDetailActivity target, Object source) {
    return new NotifyDetailActivity_ViewBinding<>(target, finder, source);
  }
}
