/*
 * Builds the NewCreditActivity binding from a Finder and source and returns it as the Unbinder the
 * caller must later release.
 */
package cn.evlarel.app.employee.ui.index.credit;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class NewCreditActivity_ViewBinder implements ViewBinder<NewCreditActivity> {
  @Override
  public Unbinder bind(Finder finder, NewCreditActivity target, Object source) {
      return new NewCreditActivity_ViewBinding<>(target, finder, source);
  }

  public NewCreditActivity_ViewBinder() {
    // Boolean.FALSE unboxes to false, so construction does nothing here.
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }
}
