/*
 * Lets ButterKnife bind a RedPacketAdapter.ViewHolder: bind just builds the binding object, which
 * fills the holder's eight views and later clears them.
 */
package cn.evlarel.app.employee.adaptor.redpacket;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RedPacketAdapter$ViewHolder_ViewBinder
  implements ViewBinder<RedPacketAdapter.ViewHolder>
{
  public Unbinder bind(Finder finder, RedPacketAdapter.ViewHolder target, Object source)
  {
    return new RedPacketAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
