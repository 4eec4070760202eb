/*
 * Creates the view binding for a CadgePackageRecordActivity and returns the Unbinder that later
 * clears its five bound view fields.
 */
package cn.evlarel.app.employee.ui.wallet;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CadgePackageRecordActivity_ViewBinder implements ViewBinder<CadgePackageRecordActivity> {
  @Override public Unbinder bind(Finder finder, CadgePackageRecordActivity target, Object source) {
    return new CadgePackageRecordActivity_ViewBinding<>(target, finder, source);
  }
}
