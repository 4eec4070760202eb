/*
 * Entry point for binding CreditIndexActivity: bind creates a CreditIndexActivity_ViewBinding for
 * the activity and source and returns it as the Unbinder.
 */
package cn.evlarel.app.employee.ui.index.credit;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class CreditIndexActivity_ViewBinder implements ViewBinder<CreditIndexActivity> {
  @Override public Unbinder bind(Finder finder, CreditIndexActivity target, Object source) {
    return new CreditIndexActivity_ViewBinding<>(target, finder, source);
  }
}
