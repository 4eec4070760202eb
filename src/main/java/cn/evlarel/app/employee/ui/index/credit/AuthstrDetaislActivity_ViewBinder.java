/*
 * Gives ButterKnife a binder for this activity: bind builds a new binding that looks up the
 * activity's views and returns it as the Unbinder that later releases them.
 */
package cn.evlarel.app.employee.ui.index.credit;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class AuthstrDetaislActivity_ViewBinder
    implements ViewBinder<AuthstrDetaislActivity> {
  public AuthstrDetaislActivity_ViewBinder() {
    // Boolean.FALSE unboxes to false, so the print never runs. The branch only makes this class
    // refer to Hack.
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public Unbinder bind(Finder finder, AuthstrDetaislActivity target, Object source) {
    // Each call returns a fresh binding, and that binding's unbind may succeed only once.
    return new AuthstrDetaislActivity_ViewBinding<>(target, finder, source);
  }
}
