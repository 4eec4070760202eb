/*
 * Lets ButterKnife bind a BaseStocktakeActivity. bind creates a BaseStocktakeActivity_ViewBinding,
 * which binds the views as it is constructed, and returns it as the Unbinder.
 */
package cn.evlarel.app.employee.ui.index.stocktaking.stocktakecontainer;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class BaseStocktakeActivity_ViewBinder implements ViewBinder<BaseStocktakeActivity> {
  public BaseStocktakeActivity_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public Unbinder bind(Finder finder, BaseStocktakeActivity target, Object source) {
    return new BaseStocktakeActivity_ViewBinding<>(target, finder, source);
  }
}
