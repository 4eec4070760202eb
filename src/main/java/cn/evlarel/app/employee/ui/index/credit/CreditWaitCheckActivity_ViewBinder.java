/*
 * Butter Knife view binder for CreditWaitCheckActivity. bind builds a
 * CreditWaitCheckActivity_ViewBinding from the target, finder and source, and returns that object
 * as the Unbinder.
 */
package cn.evlarel.app.employee.ui.index.credit;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class CreditWaitCheckActivity_ViewBinder implements ViewBinder<CreditWaitCheckActivity> {
  @Override public Unbinder bind(Finder finder, final CreditWaitCheckActivity target,
      Object source) {
    return new CreditWaitCheckActivity_ViewBinding<>(target, finder, source);
  }
}
