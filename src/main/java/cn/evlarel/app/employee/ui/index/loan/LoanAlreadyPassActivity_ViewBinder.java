/*
 * Binds a LoanAlreadyPassActivity's views by creating its binding, which does every lookup in its
 * constructor and is returned as the Unbinder that later clears them.
 */
package cn.evlarel.app.employee.ui.index.loan;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class LoanAlreadyPassActivity_ViewBinder implements ViewBinder<LoanAlreadyPassActivity> {
  public LoanAlreadyPassActivity_ViewBinder() {
    // never runs; only references the patch loader's Hack class
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public Unbinder bind(Finder finder, LoanAlreadyPassActivity target, Object source) {
    return new LoanAlreadyPassActivity_ViewBinding<>(target, finder, source);
  }
}
