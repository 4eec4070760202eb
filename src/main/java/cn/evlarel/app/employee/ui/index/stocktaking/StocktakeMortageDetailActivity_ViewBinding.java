/*
 * Assigns the activity's loading view and vehicle RecyclerView from the layout by ID, failing with
 * the field name if either view is missing or has the wrong type. unbind clears both fields and
 * drops the target, so it works only once.
 */
package cn.evlarel.app.employee.ui.index.stocktaking;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.dodola.rocoo.Hack;

public class StocktakeMortageDetailActivity_ViewBinding<T extends StocktakeMortageDetailActivity> implements Unbinder {
    protected T target;

    public StocktakeMortageDetailActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        target.llBaseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'llBaseLoading'", BaseLoadingView.class);
        target.rvMortageVehicleList = finder.findRequiredViewAsType(source, R.id.rv_mortage_vehicle_list, "field 'rvMortageVehicleList'", RecyclerView.class);
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind, so a second call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.llBaseLoading = null;
        target.rvMortageVehicleList = null;
        this.target = null;
    }
}
