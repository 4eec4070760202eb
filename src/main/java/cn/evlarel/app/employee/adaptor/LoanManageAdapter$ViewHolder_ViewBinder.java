/*
 * Gives ButterKnife a binder for LoanManageAdapter.ViewHolder. bind builds the matching
 * ViewBinding, which fills the holder's fields, and returns it as the Unbinder.
 */
package cn.evlarel.app.employee.adaptor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class LoanManageAdapter$ViewHolder_ViewBinder implements ViewBinder<LoanManageAdapter.ViewHolder> {
  public LoanManageAdapter$ViewHolder_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public Unbinder bind(Finder finder, LoanManageAdapter.ViewHolder target, Object source) {
    return new LoanManageAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
