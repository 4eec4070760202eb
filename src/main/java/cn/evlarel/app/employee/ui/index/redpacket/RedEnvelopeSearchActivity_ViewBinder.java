/*
 * Creates the RedEnvelopeSearchActivity binding for the given target and view source. The binding
 * is returned as the Unbinder that clears those bindings.
 */
package cn.evlarel.app.employee.ui.index.redpacket;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RedEnvelopeSearchActivity_ViewBinder implements ViewBinder<RedEnvelopeSearchActivity> {
  @Override
  public Unbinder bind(Finder finder, RedEnvelopeSearchActivity target, Object source) {
    return new RedEnvelopeSearchActivity_ViewBinding<>(target, finder, source);
  }
}
