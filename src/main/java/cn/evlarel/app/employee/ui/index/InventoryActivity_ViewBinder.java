/*
 * Implements ViewBinder for InventoryActivity. bind hands the activity, the finder and the source
 * to a new InventoryActivity_ViewBinding and returns that object as the Unbinder that releases the
 * bindings.
 */
package cn.evlarel.app.employee.ui.index;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class InventoryActivity_ViewBinder implements ViewBinder<InventoryActivity> {
    public InventoryActivity_ViewBinder() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public Unbinder bind(Finder finder, InventoryActivity target, Object source) {
        return new InventoryActivity_ViewBinding<>(target, finder, source);
    }
}
