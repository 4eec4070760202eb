/*
 * ButterKnife factory for CreditDetailContainerActivity: bind returns a new binding that fills the
 * activity's view fields from source.
 */
package cn.evlarel.app.employee.ui.index.credit.details;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CreditDetailContainerActivity_ViewBinder implements ViewBinder<CreditDetailContainerActivity> {
  @Override
  public Unbinder bind(Finder finder, CreditDetailContainerActivity target, Object source) {
    return new CreditDetailContainerActivity_ViewBinding<>(target, finder, source);
  }
}
