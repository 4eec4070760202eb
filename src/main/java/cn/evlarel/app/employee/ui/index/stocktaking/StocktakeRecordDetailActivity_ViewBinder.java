/*
 * Serves as the binder for StocktakeRecordDetailActivity: bind builds a
 * StocktakeRecordDetailActivity_ViewBinding, which performs the view lookups immediately, and
 * returns it as the Unbinder that later clears them.
 */
package cn.evlarel.app.employee.ui.index.stocktaking;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class StocktakeRecordDetailActivity_ViewBinder implements ViewBinder<StocktakeRecordDetailActivity> {
    public StocktakeRecordDetailActivity_ViewBinder() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public Unbinder bind(Finder finder, StocktakeRecordDetailActivity target, Object source) {
        return new StocktakeRecordDetailActivity_ViewBinding<>(target, finder, source);
    }
}
