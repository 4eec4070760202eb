/*
 * Implements ButterKnife's ViewBinder for EmpleeQuryActivity by returning a new
 * EmpleeQuryActivity_ViewBinding, which does the lookups and serves as the Unbinder.
 */
package cn.evlarel.app.employee.ui.index.carcsell;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EmpleeQuryActivity_ViewBinder implements ViewBinder<EmpleeQuryActivity> {
  @Override
  public Unbinder bind(Finder finder, EmpleeQuryActivity target, Object source) {
    return new EmpleeQuryActivity_ViewBinding<>(target, finder, source);
  }
}
