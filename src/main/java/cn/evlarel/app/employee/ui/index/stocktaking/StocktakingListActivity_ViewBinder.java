/*
 * Creates the view binding for StocktakingListActivity: bind builds a new
 * StocktakingListActivity_ViewBinding, which looks up the views at once, and returns it as the
 * Unbinder that later clears them.
 */
package cn.evlarel.app.employee.ui.index.stocktaking;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class StocktakingListActivity_ViewBinder implements ViewBinder<StocktakingListActivity> {
  public StocktakingListActivity_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override public Unbinder bind(Finder finder, StocktakingListActivity target, Object source) {
    return new StocktakingListActivity_ViewBinding<>(target, finder, source);
  }
}
