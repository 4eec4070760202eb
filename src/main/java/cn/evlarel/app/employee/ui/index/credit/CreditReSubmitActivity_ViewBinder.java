/*
 * Entry point for binding CreditReSubmitActivity: bind creates a
 * CreditReSubmitActivity_ViewBinding for the activity and source and returns it as the Unbinder.
 */
package cn.evlarel.app.employee.ui.index.credit;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class CreditReSubmitActivity_ViewBinder implements ViewBinder<CreditReSubmitActivity> {
  @Override public Unbinder bind(Finder finder, CreditReSubmitActivity target, Object source) {
    return new CreditReSubmitActivity_ViewBinding<>(target, finder, source);
  }
}
