/*
 * Supplies the activity's view binding: bind wraps the activity, finder and source in a
 * LoanManageWaitAuditActivity_ViewBinding and returns it as the Unbinder.
 */
package cn.evlarel.app.employee.ui.index.loan;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoanManageWaitAuditActivity_ViewBinder
        implements ViewBinder<LoanManageWaitAuditActivity>
{
    @Override
    public Unbinder bind(Finder finder, LoanManageWaitAuditActivity target, Object source)
    {
        return new LoanManageWaitAuditActivity_ViewBinding<>(target, finder, source);
    }
}
