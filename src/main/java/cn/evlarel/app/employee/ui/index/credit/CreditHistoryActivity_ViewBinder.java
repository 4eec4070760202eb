/*
 * Entry point for binding CreditHistoryActivity: bind hands the finder, activity and source to a
 * new CreditHistoryActivity_ViewBinding and returns it as the Unbinder.
 */
package cn.evlarel.app.employee.ui.index.credit;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class CreditHistoryActivity_ViewBinder implements ViewBinder<CreditHistoryActivity> {
  @Override public Unbinder bind(Finder finder, CreditHistoryActivity target, Object source) {
    return new CreditHistoryActivity_ViewBinding<>(target, finder, source);
  }
}
