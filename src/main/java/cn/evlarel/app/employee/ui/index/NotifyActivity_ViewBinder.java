/*
 * Factory for NotifyActivity bindings. bind constructs a NotifyActivity_ViewBinding, which does
 * its view lookups in its constructor and is returned as the Unbinder that releases them.
 */
package cn.evlarel.app.employee.ui.index;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class NotifyActivity_ViewBinder implements ViewBinder<NotifyActivity> {
  public NotifyActivity_ViewBinder() {
    if (false) System.out.println(Hack.class);
  }

  @Override
  public Unbinder bind(Finder finder, NotifyActivity target, Object source) {
    return new NotifyActivity_ViewBinding<>(target, finder, source);
  }
}
