/*
 * Butter Knife entry point that builds an AddressActivity_ViewBinding for the activity and view
 * source and returns it as the Unbinder.
 */
package cn.evlarel.app.employee.ui.index;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddressActivity_ViewBinder implements ViewBinder<AddressActivity> {
  @Override public Unbinder bind(Finder finder, AddressActivity target, Object source) {
    return new AddressActivity_ViewBinding<>(target, finder, source);
  }
}
