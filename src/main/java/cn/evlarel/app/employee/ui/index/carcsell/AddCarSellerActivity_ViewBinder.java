/*
 * Creates the seller form's view binding for a finder and source, returned as the Unbinder that
 * clears those bindings.
 */
package cn.evlarel.app.employee.ui.index.carcsell;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddCarSellerActivity_ViewBinder implements ViewBinder<AddCarSellerActivity> {
  @Override
  public Unbinder bind(Finder finder, AddCarSellerActivity target, Object source) {
    return new AddCarSellerActivity_ViewBinding<>(target, finder, source);
  }
}
