/*
 * ButterKnife view binder for ApprovedSecondStepFragment: bind creates an
 * ApprovedSecondStepFragment_ViewBinding from the target, finder and source, and returns it as the
 * Unbinder.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.create;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class ApprovedSecondStepFragment_ViewBinder implements ViewBinder<ApprovedSecondStepFragment> {
    public ApprovedSecondStepFragment_ViewBinder() {
       
    if(Boolean.FALSE)System.out.println(Hack.class);
    }

    @Override
    public Unbinder bind(Finder finder, ApprovedSecondStepFragment target, Object source) {
        return new ApprovedSecondStepFragment_ViewBinding<>(target, finder, source);
    }
}
