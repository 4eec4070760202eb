/*
 * Lets ButterKnife bind `InventoryDetailActivity` by creating
 * `InventoryDetailActivity_ViewBinding`, which does the lookups and click wiring and is returned
 * as the `Unbinder`.
 */
package cn.evlarel.app.employee.ui.index;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InventoryDetailActivity_ViewBinder
    implements ViewBinder<InventoryDetailActivity> {
  @Override public Unbinder bind(Finder finder, InventoryDetailActivity target, Object source) {
    return new InventoryDetailActivity_ViewBinding<>(target, finder, source);
  }
}
