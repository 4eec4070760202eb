/*
 * Lets ButterKnife bind a `CarViewHolder` by building the matching `_ViewBinding`, whose
 * constructor does the view lookups and which is returned as the `Unbinder`.
 */
package cn.evlarel.app.employee.ui.index;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InventoryDetailActivity$CarViewHolder_ViewBinder
    implements ViewBinder<InventoryDetailActivity.CarViewHolder> {
  @Override public Unbinder bind(Finder finder, InventoryDetailActivity.CarViewHolder target,
      Object source) {
    return new InventoryDetailActivity$CarViewHolder_ViewBinding<>(target, finder, source);
  }
}
