/*
 * Gives ButterKnife the binder for ChooseCustomerActivity; bind builds a
 * ChooseCustomerActivity_ViewBinding that fills the activity's view fields from source.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.choosecustomer;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseCustomerActivity_ViewBinder implements ViewBinder<ChooseCustomerActivity> {
    public @Override Unbinder bind(Finder finder, ChooseCustomerActivity target, Object source) {
        return new ChooseCustomerActivity_ViewBinding<>(target, finder, source);
    }
}
