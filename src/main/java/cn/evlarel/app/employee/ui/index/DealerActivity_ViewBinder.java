/*
 * Butter Knife entry point that builds a DealerActivity_ViewBinding for the activity and view
 * source and returns it as the Unbinder.
 */
package cn.evlarel.app.employee.ui.index;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DealerActivity_ViewBinder implements ViewBinder<DealerActivity> {
  @Override public Unbinder bind(Finder finder, DealerActivity target, Object source) {
    return new DealerActivity_ViewBinding<>(target, finder, source);
  }
}
