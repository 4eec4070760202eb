/*
 * Butter Knife binder for the photo holder of StocktakeRecordDetailAdapter: bind hands target,
 * finder and source to a new
 * StocktakeRecordDetailAdapter$StocktakeRecordDetailViewHolder_ViewBinding, which looks the view
 * up in its constructor and is returned as the Unbinder.
 */
package cn.evlarel.app.employee.adaptor.stocktaking;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

// Generated code from Butter Knife. Do not modify!
public final class StocktakeRecordDetailAdapter$StocktakeRecordDetailViewHolder_ViewBinder implements ViewBinder<StocktakeRecordDetailAdapter.StocktakeRecordDetailViewHolder> {
  public StocktakeRecordDetailAdapter$StocktakeRecordDetailViewHolder_ViewBinder() {
    // Boolean.FALSE unboxes to false, so the print never runs and only the Hack.class reference
    // remains.
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override public Unbinder bind(Finder finder, StocktakeRecordDetailAdapter.StocktakeRecordDetailViewHolder target, Object source) {
    return new StocktakeRecordDetailAdapter$StocktakeRecordDetailViewHolder_ViewBinding<>(target, finder, source);
  }
}
