/*
 * ButterKnife's class-name lookup finds this factory when binding a row holder of the will-overdue
 * list. bind passes finder, target and source to a new ViewBinding, which does every lookup in its
 * constructor and is returned so the caller can unbind later.
 */
package cn.evlarel.app.employee.ui.index.loan;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class LoanManageWillOverdueActivity$LoanManageWillOverdueAdapter$ViewHolder_ViewBinder
    implements ViewBinder<LoanManageWillOverdueActivity.LoanManageWillOverdueAdapter.ViewHolder> {
  public LoanManageWillOverdueActivity$LoanManageWillOverdueAdapter$ViewHolder_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public Unbinder bind(Finder finder,
      LoanManageWillOverdueActivity.LoanManageWillOverdueAdapter.ViewHolder target,
      Object source) {
    return new LoanManageWillOverdueActivity$LoanManageWillOverdueAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
