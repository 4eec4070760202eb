/*
 * Binds NewCreditCarInfoActivity's views: bind hands the target, finder and source to a new
 * NewCreditCarInfoActivity_ViewBinding and returns that binding as the Unbinder.
 */
package cn.evlarel.app.employee.ui.index.credit;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class NewCreditCarInfoActivity_ViewBinder implements ViewBinder<NewCreditCarInfoActivity> {
  public NewCreditCarInfoActivity_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override public Unbinder bind(Finder finder, NewCreditCarInfoActivity target, Object source) {
    return new NewCreditCarInfoActivity_ViewBinding<>(target, finder, source);
  }
}
