/*
 * Links RescueDetailActivity to its view binding. bind creates a RescueDetailActivity_ViewBinding,
 * which fills the activity's view fields at once and is returned as the Unbinder that later clears
 * them.
 */
package cn.evlarel.app.employee.ui.index.rescue.detail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class RescueDetailActivity_ViewBinder implements ViewBinder<RescueDetailActivity> {
  public RescueDetailActivity_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override public Unbinder bind(Finder finder, RescueDetailActivity target, Object source) {
    return new RescueDetailActivity_ViewBinding<>(target, finder, source);
  }
}
