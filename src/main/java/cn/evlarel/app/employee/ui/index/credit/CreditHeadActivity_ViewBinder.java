/*
 * Gives ButterKnife a factory for the activity: bind builds the binding that fills its view fields
 * and attaches the item-click listener.
 */
package cn.evlarel.app.employee.ui.index.credit;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CreditHeadActivity_ViewBinder implements ViewBinder<CreditHeadActivity> {
  @Override
  public Unbinder bind(Finder finder, CreditHeadActivity target, Object source) {
    return new CreditHeadActivity_ViewBinding<>(target, finder, source);
  }
}
