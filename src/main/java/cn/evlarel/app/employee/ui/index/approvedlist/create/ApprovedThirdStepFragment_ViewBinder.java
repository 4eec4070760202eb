/*
 * Lets Butterknife create an ApprovedThirdStepFragment_ViewBinding for a fragment and hand it back
 * as the Unbinder that releases it.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.create;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApprovedThirdStepFragment_ViewBinder implements ViewBinder<ApprovedThirdStepFragment> {
    @Override
    public Unbinder bind(Finder finder, ApprovedThirdStepFragment target, Object source) {
        return new ApprovedThirdStepFragment_ViewBinding<>(target, finder, source);
    }
}
