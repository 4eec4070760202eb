/*
 * Implements ViewBinder for InventoryActivity.InventoryViewHolder. bind creates an
 * InventoryActivity$InventoryViewHolder_ViewBinding, whose constructor fills the holder's eight
 * row views from source at once, and returns it so the caller can clear them with unbind.
 */
package cn.evlarel.app.employee.ui.index;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class InventoryActivity$InventoryViewHolder_ViewBinder implements ViewBinder<InventoryActivity.InventoryViewHolder> {
    public InventoryActivity$InventoryViewHolder_ViewBinder() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public Unbinder bind(Finder finder, InventoryActivity.InventoryViewHolder target, Object source) {
        return new InventoryActivity$InventoryViewHolder_ViewBinding<>(target, finder, source);
    }
}
