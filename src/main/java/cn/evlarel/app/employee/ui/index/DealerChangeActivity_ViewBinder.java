/*
 * Implements ViewBinder for DealerChangeActivity. bind builds a DealerChangeActivity_ViewBinding,
 * whose constructor fills the activity's views from source right away, and returns it as the
 * Unbinder that later clears them.
 */
package cn.evlarel.app.employee.ui.index;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class DealerChangeActivity_ViewBinder implements ViewBinder<DealerChangeActivity> {
    public DealerChangeActivity_ViewBinder() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public Unbinder bind(Finder finder, DealerChangeActivity target, Object source) {
        return new DealerChangeActivity_ViewBinding<>(target, finder, source);
    }
}
