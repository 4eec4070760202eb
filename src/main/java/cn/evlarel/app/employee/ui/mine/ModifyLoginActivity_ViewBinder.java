/*
 * Factory that creates a ModifyLoginActivity_ViewBinding for a given activity and view source when
 * ButterKnife binds it.
 */
package cn.evlarel.app.employee.ui.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModifyLoginActivity_ViewBinder implements ViewBinder<ModifyLoginActivity> {
  @Override public Unbinder bind(Finder finder, ModifyLoginActivity target, Object source) {
    return new ModifyLoginActivity_ViewBinding<>(target, finder, source);
  }
}
