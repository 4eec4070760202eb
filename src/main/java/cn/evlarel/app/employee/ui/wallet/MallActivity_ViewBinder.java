/*
 * Creates the view binding for a MallActivity and returns the Unbinder that later clears its bound
 * views and the pay button's listener.
 */
package cn.evlarel.app.employee.ui.wallet;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MallActivity_ViewBinder implements ViewBinder<MallActivity> {
  @Override public Unbinder bind(Finder finder, MallActivity target, Object source) {
    return new MallActivity_ViewBinding<>(target, finder, source);
  }
}
