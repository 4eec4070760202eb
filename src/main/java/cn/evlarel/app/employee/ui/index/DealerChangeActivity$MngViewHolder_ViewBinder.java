/*
 * Implements ButterKnife's ViewBinder for DealerChangeActivity.MngViewHolder. bind creates a
 * DealerChangeActivity$MngViewHolder_ViewBinding, which fills the holder's views at once, and
 * returns it as the Unbinder that clears them later.
 */
package cn.evlarel.app.employee.ui.index;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class DealerChangeActivity$MngViewHolder_ViewBinder implements ViewBinder<DealerChangeActivity.MngViewHolder> {
    public DealerChangeActivity$MngViewHolder_ViewBinder() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public Unbinder bind(Finder finder, DealerChangeActivity.MngViewHolder target, Object source) {
        return new DealerChangeActivity$MngViewHolder_ViewBinding<>(target, finder, source);
    }
}
