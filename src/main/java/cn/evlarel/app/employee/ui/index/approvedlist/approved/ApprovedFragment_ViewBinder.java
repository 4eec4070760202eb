/*
 * Creates the view binding for an ApprovedFragment: bind hands the finder, fragment and view
 * source to a new ApprovedFragment_ViewBinding, whose constructor does the lookups and whose
 * unbind the caller calls later.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.approved;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

/**
 * 注入器
 */
public final class ApprovedFragment_ViewBinder implements ViewBinder<ApprovedFragment> {

    public ApprovedFragment_ViewBinder() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public Unbinder bind(Finder finder, ApprovedFragment target, Object source) {
        return new ApprovedFragment_ViewBinding<>(target, finder, source);
    }
}
