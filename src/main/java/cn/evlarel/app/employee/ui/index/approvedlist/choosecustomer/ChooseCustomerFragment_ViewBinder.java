/*
 * Gives ButterKnife the binder for ChooseCustomerFragment; bind builds a
 * ChooseCustomerFragment_ViewBinding that fills the fragment's view fields and wires its click
 * handlers.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.choosecustomer;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseCustomerFragment_ViewBinder implements ViewBinder<ChooseCustomerFragment> {
    public @Override Unbinder bind(Finder finder, ChooseCustomerFragment target, Object source) {
        return new ChooseCustomerFragment_ViewBinding<>(target, finder, source);
    }
}
