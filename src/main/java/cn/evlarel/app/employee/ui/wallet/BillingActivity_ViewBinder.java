/*
 * Creates the view binding for a BillingActivity and returns the Unbinder that later clears the
 * activity's bound views.
 */
package cn.evlarel.app.employee.ui.wallet;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BillingActivity_ViewBinder implements ViewBinder<BillingActivity> {
  @Override public Unbinder bind(Finder finder, BillingActivity target, Object source) {
    return new BillingActivity_ViewBinding<>(target, finder, source);
  }
}
