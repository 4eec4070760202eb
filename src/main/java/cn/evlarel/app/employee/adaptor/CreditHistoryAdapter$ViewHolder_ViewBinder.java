/*
 * Connects the credit history row holder to its views: ButterKnife's bind finds this binder for
 * the holder class, and bind passes the work to the binding that performs the lookups.
 */
package cn.evlarel.app.employee.adaptor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class CreditHistoryAdapter$ViewHolder_ViewBinder
  implements ViewBinder<CreditHistoryAdapter.ViewHolder>
{
  public CreditHistoryAdapter$ViewHolder_ViewBinder()
  {
    if (Boolean.FALSE.booleanValue()) {
      System.out.println(Hack.class);
    }
  }
  
  @Override
  public Unbinder bind(Finder finder, CreditHistoryAdapter.ViewHolder target, Object source)
  {
    return new CreditHistoryAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
