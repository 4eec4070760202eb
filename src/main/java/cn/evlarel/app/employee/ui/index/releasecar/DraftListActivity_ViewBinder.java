/*
 * Gives ButterKnife the activity's view binding by creating a DraftListActivity_ViewBinding for
 * each target and source passed in.
 */
package cn.evlarel.app.employee.ui.index.releasecar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DraftListActivity_ViewBinder implements ViewBinder<DraftListActivity> {
  @Override
  public Unbinder bind(Finder finder, DraftListActivity target, Object source) {
    return new DraftListActivity_ViewBinding<>(target, finder, source);
  }
}
