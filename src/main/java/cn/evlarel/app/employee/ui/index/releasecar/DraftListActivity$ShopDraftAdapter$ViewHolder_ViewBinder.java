/*
 * Gives ButterKnife the binding for the draft list row holder by building a new
 * ViewHolder_ViewBinding for each target and source passed in.
 */
package cn.evlarel.app.employee.ui.index.releasecar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DraftListActivity$ShopDraftAdapter$ViewHolder_ViewBinder implements ViewBinder<DraftListActivity.ShopDraftAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, DraftListActivity.ShopDraftAdapter.ViewHolder target, Object source) {
    return new DraftListActivity$ShopDraftAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
