/*
 * Gives Butter Knife the binding for SearchDealerActivity's list-row ViewHolder: bind builds a
 * ViewHolder_ViewBinding that fills the holder's three row views from source.
 */
package cn.evlarel.app.employee.ui.index.releasecar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchDealerActivity$DealerAdapter$ViewHolder_ViewBinder implements ViewBinder<SearchDealerActivity.DealerAdapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, SearchDealerActivity.DealerAdapter.ViewHolder target, Object source) {
    return new SearchDealerActivity$DealerAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
