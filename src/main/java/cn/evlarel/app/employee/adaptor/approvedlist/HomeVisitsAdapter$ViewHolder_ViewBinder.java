/*
 * Connects ButterKnife to HomeVisitsAdapter.ViewHolder. bind returns a new
 * HomeVisitsAdapter$ViewHolder_ViewBinding, which fills the holder's view fields from source and
 * can clear them later.
 */
package cn.evlarel.app.employee.adaptor.approvedlist;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class HomeVisitsAdapter$ViewHolder_ViewBinder
    implements ViewBinder<HomeVisitsAdapter.ViewHolder> {
  public HomeVisitsAdapter$ViewHolder_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override public Unbinder bind(Finder finder, HomeVisitsAdapter.ViewHolder target, Object source) {
    return new HomeVisitsAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
