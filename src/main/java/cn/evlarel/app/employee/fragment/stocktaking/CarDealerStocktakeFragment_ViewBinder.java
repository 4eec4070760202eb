/*
 * Creates a binding that connects the given fragment's views from the finder and source; the
 * returned Unbinder later clears them.
 */
package cn.evlarel.app.employee.fragment.stocktaking;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class CarDealerStocktakeFragment_ViewBinder implements ViewBinder<CarDealerStocktakeFragment> {
  public CarDealerStocktakeFragment_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override public Unbinder bind(Finder finder, CarDealerStocktakeFragment target, Object source) {
    return new CarDealerStocktakeFragment_ViewBinding<>(target, finder, source);
  }
}
