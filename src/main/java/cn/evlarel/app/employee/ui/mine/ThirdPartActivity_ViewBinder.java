/*
 * ButterKnife's ViewBinder for ThirdPartActivity. bind returns a new binding object that fills
 * that activity's six view fields.
 */
package cn.evlarel.app.employee.ui.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class ThirdPartActivity_ViewBinder implements ViewBinder<ThirdPartActivity> {
  public ThirdPartActivity_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  /**
   * The activity releases these views through the returned Unbinder.
   */
  @Override public Unbinder bind(Finder finder, ThirdPartActivity target, Object source) {
    return new ThirdPartActivity_ViewBinding<>(target, finder, source);
  }
}
