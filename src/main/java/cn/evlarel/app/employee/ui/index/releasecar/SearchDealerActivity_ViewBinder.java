/*
 * Gives Butter Knife the binding for SearchDealerActivity: bind only constructs a
 * SearchDealerActivity_ViewBinding for the target and source.
 */
package cn.evlarel.app.employee.ui.index.releasecar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchDealerActivity_ViewBinder implements ViewBinder<SearchDealerActivity> {
  @Override public Unbinder bind(Finder finder, SearchDealerActivity target, Object source) {
    return new SearchDealerActivity_ViewBinding<>(target, finder, source);
  }
}
