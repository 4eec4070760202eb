/*
 * Supplies the binder used for each vehicle row holder: bind wraps the holder, the finder and the
 * row view in a binding object that fills the holder's three views and can clear them later.
 */
package cn.evlarel.app.employee.ui.index;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class StartInventoryActivity$VehicleViewHolder_ViewBinder
        implements ViewBinder<StartInventoryActivity.VehicleViewHolder> {
    public StartInventoryActivity$VehicleViewHolder_ViewBinder() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override public Unbinder bind(Finder finder, StartInventoryActivity.VehicleViewHolder target, Object source) {
        return new StartInventoryActivity$VehicleViewHolder_ViewBinding<>(target, finder, source);
    }
}
