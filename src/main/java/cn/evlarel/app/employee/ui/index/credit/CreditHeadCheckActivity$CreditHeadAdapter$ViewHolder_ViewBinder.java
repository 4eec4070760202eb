/*
 * Entry point ButterKnife uses for a credit list row holder: bind passes the finder, holder and
 * source view to the matching ViewBinding, which does the lookups.
 */
package cn.evlarel.app.employee.ui.index.credit;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CreditHeadCheckActivity$CreditHeadAdapter$ViewHolder_ViewBinder implements ViewBinder<CreditHeadCheckActivity.CreditHeadAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CreditHeadCheckActivity.CreditHeadAdapter.ViewHolder target,
      Object source) {
    return new CreditHeadCheckActivity$CreditHeadAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
