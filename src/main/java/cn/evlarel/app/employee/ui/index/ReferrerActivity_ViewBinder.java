/*
 * Links ReferrerActivity to its view wiring: bind passes the finder, activity and source to a new
 * ReferrerActivity_ViewBinding and returns it as the Unbinder.
 */
package cn.evlarel.app.employee.ui.index;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class ReferrerActivity_ViewBinder implements ViewBinder<ReferrerActivity> {
    public ReferrerActivity_ViewBinder() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }

    }

    @Override
    public Unbinder bind(Finder finder, ReferrerActivity target, Object source) {
        return new ReferrerActivity_ViewBinding<>(target, finder, source);
    }
}
