/*
 * Connects the credit connection row holder to its views: ButterKnife's bind finds this binder for
 * the holder class, and bind passes the work to the binding that does the lookups.
 */
package cn.evlarel.app.employee.adaptor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class ConnectAdapter$ViewHolder_ViewBinder
  implements ViewBinder<ConnectAdapter.ViewHolder>
{
  public ConnectAdapter$ViewHolder_ViewBinder()
  {
    if (Boolean.FALSE.booleanValue()) {
      System.out.println(Hack.class);
    }
  }
  
  @Override
  public Unbinder bind(Finder finder, ConnectAdapter.ViewHolder target, Object source)
  {
    return new ConnectAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
