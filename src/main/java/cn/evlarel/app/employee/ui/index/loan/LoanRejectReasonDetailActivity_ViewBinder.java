/*
 * ButterKnife calls this to bind LoanRejectReasonDetailActivity. It returns a new
 * LoanRejectReasonDetailActivity_ViewBinding, which does the three lookups in its constructor and
 * acts as the Unbinder that clears them.
 */
package cn.evlarel.app.employee.ui.index.loan;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class LoanRejectReasonDetailActivity_ViewBinder implements ViewBinder<LoanRejectReasonDetailActivity> {

  public LoanRejectReasonDetailActivity_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override public Unbinder bind(Finder finder, LoanRejectReasonDetailActivity target, Object source) {
    return new LoanRejectReasonDetailActivity_ViewBinding<>(target, finder, source);
  }

}
