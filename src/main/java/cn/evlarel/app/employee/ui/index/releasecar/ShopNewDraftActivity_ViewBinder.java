/*
 * Supplies ShopNewDraftActivity bindings: bind passes finder, target and source unchanged to a new
 * ShopNewDraftActivity_ViewBinding and returns it as the Unbinder.
 */
package cn.evlarel.app.employee.ui.index.releasecar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class ShopNewDraftActivity_ViewBinder implements ViewBinder<ShopNewDraftActivity> {
  public ShopNewDraftActivity_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public Unbinder bind(Finder finder, ShopNewDraftActivity target, Object source) {
    return new ShopNewDraftActivity_ViewBinding<>(target, finder, source);
  }
}
