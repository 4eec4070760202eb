/*
 * Binder for RecogConfirmActivity that passes the target, finder and source to a new
 * RecogConfirmActivity_ViewBinding, which does all the view lookup.
 */
package cn.evlarel.app.employee.ui.common;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecogConfirmActivity_ViewBinder implements ViewBinder<RecogConfirmActivity> {
  @Override public Unbinder bind(Finder finder, RecogConfirmActivity target, Object source) {
    return new RecogConfirmActivity_ViewBinding<>(target, finder, source);
  }
}
