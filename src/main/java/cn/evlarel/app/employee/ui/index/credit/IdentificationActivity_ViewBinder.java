/*
 * Builds the view binding for IdentificationActivity when ButterKnife binds it, handing the
 * target, finder and source to IdentificationActivity_ViewBinding.
 */
package cn.evlarel.app.employee.ui.index.credit;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IdentificationActivity_ViewBinder implements ViewBinder<IdentificationActivity> {
  @Override
  public Unbinder bind(Finder finder, IdentificationActivity target, Object source) {
    return new IdentificationActivity_ViewBinding<>(target, finder, source);
  }
}
