/*
 * Supplies Butter Knife's binding for ReceivablesNotPassActivity: bind creates a
 * ReceivablesNotPassActivity_ViewBinding, whose constructor fills the activity's views, and
 * returns it as the Unbinder.
 */
package cn.evlarel.app.employee.ui.index.loan;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class ReceivablesNotPassActivity_ViewBinder implements ViewBinder<ReceivablesNotPassActivity> {
    @Override
    public Unbinder bind(Finder finder, ReceivablesNotPassActivity target, Object source) {
        return new ReceivablesNotPassActivity_ViewBinding<>(target, finder, source);
    }

    public ReceivablesNotPassActivity_ViewBinder() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }
}
