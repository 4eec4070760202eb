/*
 * ButterKnife's ViewBinder for the security settings screen. bind returns a new binding object
 * that wires the screen's list and logout row.
 */
package cn.evlarel.app.employee.ui.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class SafeSettingActivity_ViewBinder implements ViewBinder<SafeSettingActivity> {
  public SafeSettingActivity_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  /**
   * The returned Unbinder is the only handle for releasing these bindings later.
   */
  @Override public Unbinder bind(Finder finder, SafeSettingActivity target, Object source) {
    return new SafeSettingActivity_ViewBinding<>(target, finder, source);
  }
}
