/*
 * Binding code calls this to wire NewCreditQueryActivity: each bind call builds a new
 * NewCreditQueryActivity_ViewBinding for the given target and source.
 */
package cn.evlarel.app.employee.ui.index.credit;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewCreditQueryActivity_ViewBinder implements ViewBinder<NewCreditQueryActivity> {
    @Override
    public Unbinder bind(Finder finder, NewCreditQueryActivity target, Object source) {
        return new NewCreditQueryActivity_ViewBinding<>(target, finder, source);
    }
}
