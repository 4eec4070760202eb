/*
 * Gives Butter Knife a binder for the search screen: bind builds a
 * SeachLoanPassActivity_ViewBinding, which looks up the screen's views in source and returns it as
 * the Unbinder.
 */
package cn.evlarel.app.employee.ui.index.loan;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class SeachLoanPassActivity_ViewBinder implements ViewBinder<SeachLoanPassActivity> {
    public SeachLoanPassActivity_ViewBinder() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public Unbinder bind(Finder finder, SeachLoanPassActivity target, Object source) {
        return new SeachLoanPassActivity_ViewBinding(target, finder, source);
    }
}
