/*
 * Gives ButterKnife a factory for ShopCarListAdapter.ViewHolder bindings: bind passes the finder,
 * holder and source view to a new ShopCarListAdapter$ViewHolder_ViewBinding, which fills the
 * holder's fields at construction.
 */
package cn.evlarel.app.employee.adaptor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class ShopCarListAdapter$ViewHolder_ViewBinder implements ViewBinder<ShopCarListAdapter.ViewHolder> {
  public ShopCarListAdapter$ViewHolder_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public Unbinder bind(Finder finder, ShopCarListAdapter.ViewHolder target, Object source) {
    // The returned binding is the Unbinder that later clears the same holder.
    return new ShopCarListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
