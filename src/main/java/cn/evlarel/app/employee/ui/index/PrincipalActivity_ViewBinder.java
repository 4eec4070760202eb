/*
 * Lets ButterKnife bind PrincipalActivity: each bind call creates a new
 * PrincipalActivity_ViewBinding, which keeps the bindings until unbind is called.
 */
package cn.evlarel.app.employee.ui.index;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class PrincipalActivity_ViewBinder implements ViewBinder<PrincipalActivity> {
    public PrincipalActivity_ViewBinder() {
    // Boolean.FALSE unboxes to false, so this block never runs.
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override public Unbinder bind(Finder finder, PrincipalActivity target, Object source) {
    return new PrincipalActivity_ViewBinding<>(target, finder, source);
  }
}
