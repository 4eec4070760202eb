/*
 * Implements ButterKnife's ViewBinder for DealerChangeActivity.CheckViewHolder by returning a new
 * DealerChangeActivity$CheckViewHolder_ViewBinding built from the holder, finder and source.
 */
package cn.evlarel.app.employee.ui.index;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DealerChangeActivity$CheckViewHolder_ViewBinder implements ViewBinder<DealerChangeActivity.CheckViewHolder> {
    @Override
    public Unbinder bind(Finder finder, DealerChangeActivity.CheckViewHolder target, Object source) {
        return new DealerChangeActivity$CheckViewHolder_ViewBinding<>(target, finder, source);
    }
}
