/*
 * Serves as the binder for StocktakeHistoryRecordActivity: bind builds a
 * StocktakeHistoryRecordActivity_ViewBinding, which performs all view lookups at once, and returns
 * it as the Unbinder that later clears them.
 */
package cn.evlarel.app.employee.ui.index.stocktaking;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class StocktakeHistoryRecordActivity_ViewBinder implements ViewBinder<StocktakeHistoryRecordActivity> {
    public StocktakeHistoryRecordActivity_ViewBinder() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public Unbinder bind(Finder finder, StocktakeHistoryRecordActivity target, Object source) {
        return new StocktakeHistoryRecordActivity_ViewBinding<>(target, finder, source);
    }
}
