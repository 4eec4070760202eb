/*
 * Gives Butter Knife the binder for RebateCarDealerAdapter.ViewHolder; each bind call builds a new
 * binding that sets the holder's two view fields from source and returns it as the Unbinder.
 */
package cn.evlarel.app.employee.adaptor.rebate;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class RebateCarDealerAdapter$ViewHolder_ViewBinder implements ViewBinder<RebateCarDealerAdapter.ViewHolder> {
  public RebateCarDealerAdapter$ViewHolder_ViewBinder() {
    // Never runs; only references Hack for the hotfix loader
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public Unbinder bind(Finder finder, RebateCarDealerAdapter.ViewHolder target, Object source) {
    return new RebateCarDealerAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
