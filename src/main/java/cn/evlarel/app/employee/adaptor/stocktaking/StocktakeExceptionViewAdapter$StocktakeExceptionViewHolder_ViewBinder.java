/*
 * Butter Knife binder for StocktakeExceptionViewHolder: bind wraps the holder, the Finder and the
 * source view in a new StocktakeExceptionViewAdapter$StocktakeExceptionViewHolder_ViewBinding,
 * whose constructor fills the holder's view fields, and returns it as the Unbinder that later
 * clears them.
 */
package cn.evlarel.app.employee.adaptor.stocktaking;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class StocktakeExceptionViewAdapter$StocktakeExceptionViewHolder_ViewBinder implements ViewBinder<StocktakeExceptionViewAdapter.StocktakeExceptionViewHolder> {
    public StocktakeExceptionViewAdapter$StocktakeExceptionViewHolder_ViewBinder() {
        if (Boolean.FALSE)
            System.out.println(Hack.class);
    }
    @Override public Unbinder bind(Finder finder, StocktakeExceptionViewAdapter.StocktakeExceptionViewHolder target, Object source) {
        return new StocktakeExceptionViewAdapter$StocktakeExceptionViewHolder_ViewBinding<>(target, finder, source);
    }
}
