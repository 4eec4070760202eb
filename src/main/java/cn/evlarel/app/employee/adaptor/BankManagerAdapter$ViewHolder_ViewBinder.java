/*
 * Connects the bank card row holder to its views: ButterKnife's bind finds this binder for the
 * holder class, and bind passes the work to the matching binding, which does every lookup.
 */
package cn.evlarel.app.employee.adaptor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class BankManagerAdapter$ViewHolder_ViewBinder
  implements ViewBinder<BankManagerAdapter.ViewHolder>
{
  public BankManagerAdapter$ViewHolder_ViewBinder()
  {
    if (Boolean.FALSE.booleanValue()) {
      System.out.println(Hack.class);
    }
  }
  
  @Override
  public Unbinder bind(Finder finder, BankManagerAdapter.ViewHolder target, Object source)
  {
    return new BankManagerAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
