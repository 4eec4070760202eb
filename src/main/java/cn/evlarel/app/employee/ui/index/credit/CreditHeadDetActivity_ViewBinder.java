/*
 * Lets ButterKnife bind CreditHeadDetActivity by creating a CreditHeadDetActivity_ViewBinding for
 * the given target and view source, and returning it as the Unbinder.
 */
package cn.evlarel.app.employee.ui.index.credit;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class CreditHeadDetActivity_ViewBinder implements ViewBinder<CreditHeadDetActivity> {
  public CreditHeadDetActivity_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override public Unbinder bind(Finder finder, CreditHeadDetActivity target, Object source) {
    return new CreditHeadDetActivity_ViewBinding<>(target, finder, source);
  }
}
