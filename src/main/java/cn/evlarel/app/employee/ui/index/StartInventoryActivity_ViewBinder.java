/*
 * Provides the binder for the activity itself: bind creates a binding object that looks up the
 * screen's views in the source and attaches their click handlers.
 */
package cn.evlarel.app.employee.ui.index;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class StartInventoryActivity_ViewBinder implements ViewBinder<StartInventoryActivity> {
    public StartInventoryActivity_ViewBinder() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override public Unbinder bind(Finder finder, StartInventoryActivity target, Object source) {
        return new StartInventoryActivity_ViewBinding<>(target, finder, source);
    }
}
