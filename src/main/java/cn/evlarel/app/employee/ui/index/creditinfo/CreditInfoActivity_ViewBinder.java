/*
 * ButterKnife factory for CreditInfoActivity: bind returns a new binding that fills its views and
 * click handler.
 */
package cn.evlarel.app.employee.ui.index.creditinfo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CreditInfoActivity_ViewBinder implements ViewBinder<CreditInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, CreditInfoActivity target, Object source) {
    return new CreditInfoActivity_ViewBinding<>(target, finder, source);
  }
}
