/*
 * Butterknife's entry point for the loan-record activity. bind builds a
 * LoanManageLoanRecordActivity_ViewBinding, which finds the views when it is constructed, and
 * returns it as the Unbinder the caller uses later to release them.
 */
package cn.evlarel.app.employee.ui.index.loan;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class LoanManageLoanRecordActivity_ViewBinder implements ViewBinder<LoanManageLoanRecordActivity> {
    public LoanManageLoanRecordActivity_ViewBinder() { if (Boolean.FALSE) System.out.println(Hack.class); }

    @Override
    public Unbinder bind(final Finder finder, final LoanManageLoanRecordActivity target, Object source) {
        return new LoanManageLoanRecordActivity_ViewBinding<>(target, finder, source);
    }
}
