/*
 * Butter Knife binder for StocktakingListViewAdapter.ViewHolder: bind creates a
 * StocktakingListViewAdapter$ViewHolder_ViewBinding, which looks up the six text views in its
 * constructor, and returns it as the Unbinder.
 */
package cn.evlarel.app.employee.adaptor.stocktaking;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

// Generated code from Butter Knife. Do not modify!
public final class StocktakingListViewAdapter$ViewHolder_ViewBinder implements ViewBinder<StocktakingListViewAdapter.ViewHolder> {
  public StocktakingListViewAdapter$ViewHolder_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override public Unbinder bind(Finder finder, StocktakingListViewAdapter.ViewHolder target, Object source) {
    return new StocktakingListViewAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
