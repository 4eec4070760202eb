/*
 * Gives Butter Knife the binder for RebateAdapter.ViewHolder; each bind call builds a new binding
 * that fills the holder's view fields from source and returns it as the Unbinder.
 */
package cn.evlarel.app.employee.adaptor.rebate;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class RebateAdapter$ViewHolder_ViewBinder implements ViewBinder<RebateAdapter.ViewHolder> {
  public RebateAdapter$ViewHolder_ViewBinder() {
    // Never runs; only references Hack for the hotfix loader
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public Unbinder bind(Finder finder, RebateAdapter.ViewHolder target, Object source) {
    return new RebateAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
