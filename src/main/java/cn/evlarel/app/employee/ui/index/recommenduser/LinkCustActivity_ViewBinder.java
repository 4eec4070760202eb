/*
 * Creates the binding that fills a LinkCustActivity's view fields from the given source and
 * returns it as the Unbinder that clears them.
 */
package cn.evlarel.app.employee.ui.index.recommenduser;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LinkCustActivity_ViewBinder implements ViewBinder<LinkCustActivity> {
  @Override
  public Unbinder bind(Finder finder, LinkCustActivity target, Object source) {
    return new LinkCustActivity_ViewBinding<>(target, finder, source);
  }
}
