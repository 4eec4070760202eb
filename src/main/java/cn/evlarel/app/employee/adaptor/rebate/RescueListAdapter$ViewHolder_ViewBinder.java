/*
 * Connects RescueListAdapter.ViewHolder to its view lookups. bind creates a
 * RescueListAdapter$ViewHolder_ViewBinding that fills the holder's eight view fields from the
 * source. That binding is returned as the Unbinder that clears them again.
 */
package cn.evlarel.app.employee.adaptor.rebate;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class RescueListAdapter$ViewHolder_ViewBinder implements ViewBinder<RescueListAdapter.ViewHolder> {
  public RescueListAdapter$ViewHolder_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public Unbinder bind(Finder finder, RescueListAdapter.ViewHolder target, Object source) {
    return new RescueListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
