/*
 * Serves as the binder for StocktakeMortageDetailActivity: bind builds a
 * StocktakeMortageDetailActivity_ViewBinding, which performs the view lookups immediately, and
 * returns it as the Unbinder that later clears them.
 */
package cn.evlarel.app.employee.ui.index.stocktaking;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class StocktakeMortageDetailActivity_ViewBinder implements ViewBinder<StocktakeMortageDetailActivity> {
    public StocktakeMortageDetailActivity_ViewBinder() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public Unbinder bind(Finder finder, StocktakeMortageDetailActivity target, Object source) {
        return new StocktakeMortageDetailActivity_ViewBinding<>(target, finder, source);
    }
}
