/*
 * Lets ButterKnife bind a LinkCustAdapter.ViewHolder: bind just builds the binding object, which
 * fills the holder's views now and clears them later.
 */
package cn.evlarel.app.employee.adaptor.recommenduser;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LinkCustAdapter$ViewHolder_ViewBinder
  implements ViewBinder<LinkCustAdapter.ViewHolder>
{
  public Unbinder bind(Finder finder, LinkCustAdapter.ViewHolder target, Object source)
  {
    return new LinkCustAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
