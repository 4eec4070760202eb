/*
 * Creates the fragment's view binding, which fills its list and parent layout fields from the
 * source view.
 */
package cn.evlarel.app.employee.ui.common.screen;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModelFragment_ViewBinder implements ViewBinder<ModelFragment> {
  @Override
  public Unbinder bind(Finder finder, ModelFragment target, Object source) {
    return new ModelFragment_ViewBinding<>(target, finder, source);
  }
}
