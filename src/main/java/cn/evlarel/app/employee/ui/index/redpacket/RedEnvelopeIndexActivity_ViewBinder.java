/*
 * Creates the RedEnvelopeIndexActivity binding for the given target and view source. The binding
 * is returned as the Unbinder that later clears those bindings.
 */
package cn.evlarel.app.employee.ui.index.redpacket;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RedEnvelopeIndexActivity_ViewBinder implements ViewBinder<RedEnvelopeIndexActivity> {
  @Override
  public Unbinder bind(Finder finder, RedEnvelopeIndexActivity target, Object source) {
    return new RedEnvelopeIndexActivity_ViewBinding<>(target, finder, source);
  }
}
