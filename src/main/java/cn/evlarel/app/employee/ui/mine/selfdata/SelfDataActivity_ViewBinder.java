/*
 * Gives ButterKnife the binder for SelfDataActivity: bind creates a SelfDataActivity_ViewBinding,
 * which finds the views, attaches the click listeners and is returned as the Unbinder.
 */
package cn.evlarel.app.employee.ui.mine.selfdata;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class SelfDataActivity_ViewBinder implements ViewBinder<SelfDataActivity> {
  public SelfDataActivity_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public Unbinder bind(Finder finder, SelfDataActivity target, Object source) {
    return new SelfDataActivity_ViewBinding<>(target, finder, source);
  }
}
