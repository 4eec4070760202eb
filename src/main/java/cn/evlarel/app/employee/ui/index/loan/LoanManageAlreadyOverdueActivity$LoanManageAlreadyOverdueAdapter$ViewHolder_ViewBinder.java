/*
 * ButterKnife reaches this factory when a row holder of the overdue-loan adapter is bound; bind
 * builds a binding that looks up the row's views from source and returns it as the Unbinder.
 */
package cn.evlarel.app.employee.ui.index.loan;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoanManageAlreadyOverdueActivity$LoanManageAlreadyOverdueAdapter$ViewHolder_ViewBinder implements ViewBinder<LoanManageAlreadyOverdueActivity.LoanManageAlreadyOverdueAdapter.ViewHolder> {
  public LoanManageAlreadyOverdueActivity$LoanManageAlreadyOverdueAdapter$ViewHolder_ViewBinder() {
  if (Boolean.FALSE){System.out.println(com.dodola.rocoo.Hack.class);}  }

  @Override
  public Unbinder bind(Finder finder,
      LoanManageAlreadyOverdueActivity.LoanManageAlreadyOverdueAdapter.ViewHolder target, Object source) {
    return new LoanManageAlreadyOverdueActivity$LoanManageAlreadyOverdueAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
