/*
 * Creates the view binding for one car-model list row by passing the finder, the row holder and
 * the row's source view to its binding class.
 */
package cn.evlarel.app.employee.ui.common.screen;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModelFragment$CarModelViewHolder_ViewBinder implements ViewBinder<ModelFragment.CarModelViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ModelFragment.CarModelViewHolder target, Object source) {
    return new ModelFragment$CarModelViewHolder_ViewBinding<>(target, finder, source);
  }
}
