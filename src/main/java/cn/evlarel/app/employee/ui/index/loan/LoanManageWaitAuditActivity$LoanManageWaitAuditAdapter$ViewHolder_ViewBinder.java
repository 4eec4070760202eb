/*
 * Lets the binding library bind one row holder of the pending-audit adapter: bind creates the
 * matching ViewHolder_ViewBinding, which fills the holder's view fields from source and is
 * returned as its Unbinder.
 */
package cn.evlarel.app.employee.ui.index.loan;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoanManageWaitAuditActivity$LoanManageWaitAuditAdapter$ViewHolder_ViewBinder
        implements ViewBinder<LoanManageWaitAuditActivity.LoanManageWaitAuditAdapter.ViewHolder>
{
    @Override
    public Unbinder bind(Finder finder, LoanManageWaitAuditActivity.LoanManageWaitAuditAdapter.ViewHolder target, Object source)
    {
        return new LoanManageWaitAuditActivity$LoanManageWaitAuditAdapter$ViewHolder_ViewBinding<>(target, finder, source);
    }
}
