/*
 * Gives ButterKnife a binder for LoanHistoryRecordAdapter.ViewHolder. bind passes the target and
 * the view source to a new ViewBinding, which fills the holder's fields and is returned as the
 * Unbinder.
 */
package cn.evlarel.app.employee.adaptor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class LoanHistoryRecordAdapter$ViewHolder_ViewBinder implements ViewBinder<LoanHistoryRecordAdapter.ViewHolder> {
  public LoanHistoryRecordAdapter$ViewHolder_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public Unbinder bind(Finder finder, LoanHistoryRecordAdapter.ViewHolder target, Object source) {
    return new LoanHistoryRecordAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
