/*
 * Butter Knife binder for StocktakeMortageDetailViewHolder: bind wraps the holder, the Finder and
 * the source view in a new
 * StocktakeMortageDetailAdapter$StocktakeMortageDetailViewHolder_ViewBinding, whose constructor
 * fills the holder's view fields, and returns it as the Unbinder that later clears them.
 */
package cn.evlarel.app.employee.adaptor.stocktaking;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class StocktakeMortageDetailAdapter$StocktakeMortageDetailViewHolder_ViewBinder implements ViewBinder<StocktakeMortageDetailAdapter.StocktakeMortageDetailViewHolder> {
    public StocktakeMortageDetailAdapter$StocktakeMortageDetailViewHolder_ViewBinder() {
        if (Boolean.FALSE)
            System.out.println(Hack.class);
    }
    @Override public Unbinder bind(Finder finder, StocktakeMortageDetailAdapter.StocktakeMortageDetailViewHolder target, Object source) {
        return new StocktakeMortageDetailAdapter$StocktakeMortageDetailViewHolder_ViewBinding<>(target, finder, source);
    }
}
