/*
 * Entry point ButterKnife uses to bind an AddClerkActivity; each bind call returns a new
 * AddClerkActivity_ViewBinding.
 */
package cn.evlarel.app.employee.ui.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddClerkActivity_ViewBinder implements ViewBinder<AddClerkActivity> {
  @Override public Unbinder bind(Finder finder, AddClerkActivity target, Object source) {
    return new AddClerkActivity_ViewBinding<>(target, finder, source);
  }
}
