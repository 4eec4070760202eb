/*
 * Lets ButterKnife bind a hot-brand grid holder: bind creates a
 * BrandFragment$CarModelViewHolder_ViewBinding, which looks up the views at once and is returned
 * as the Unbinder that later clears them.
 */
package cn.evlarel.app.employee.ui.common.screen;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class BrandFragment$CarModelViewHolder_ViewBinder implements ViewBinder<BrandFragment.CarModelViewHolder> {
    public BrandFragment$CarModelViewHolder_ViewBinder() {
        // Boolean.FALSE unboxes to false, so the print never runs.
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public Unbinder bind(Finder finder, BrandFragment.CarModelViewHolder target, Object source) {
        return new BrandFragment$CarModelViewHolder_ViewBinding<>(target, finder, source);
    }
}
