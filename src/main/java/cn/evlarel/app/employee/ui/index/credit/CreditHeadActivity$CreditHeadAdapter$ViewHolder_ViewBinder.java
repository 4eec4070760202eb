/*
 * Gives ButterKnife a factory for the credit-list row holder: bind builds the matching binding for
 * a row view and returns it as the Unbinder.
 */
package cn.evlarel.app.employee.ui.index.credit;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CreditHeadActivity$CreditHeadAdapter$ViewHolder_ViewBinder implements ViewBinder<CreditHeadActivity.CreditHeadAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CreditHeadActivity.CreditHeadAdapter.ViewHolder target, Object source) {
    return new CreditHeadActivity$CreditHeadAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
