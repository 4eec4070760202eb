/*
 * ButterKnife's ViewBinder for the settings row holder: bind wraps the holder and source in a new
 * binding object, which fills the holder's label field and can later clear it.
 */
package cn.evlarel.app.employee.ui.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class SafeSettingActivity$SafeSettingViewHolder_ViewBinder
        implements ViewBinder<SafeSettingActivity.SafeSettingViewHolder> {
  public SafeSettingActivity$SafeSettingViewHolder_ViewBinder() {
    // Boolean.FALSE unboxes to false, so this branch never runs and only refers to Hack.class.
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override public Unbinder bind(Finder finder, SafeSettingActivity.SafeSettingViewHolder target,
      Object source) {
    return new SafeSettingActivity$SafeSettingViewHolder_ViewBinding<>(target, finder, source);
  }
}
