/*
 * Gives Butter Knife a binder for a list row holder: bind builds a ViewHolder_ViewBinding, which
 * looks up the row's two text views in source and returns the Unbinder that later clears them.
 */
package cn.evlarel.app.employee.ui.index.loan;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class SeachLoanPassActivity$lvCommonAdapter$ViewHolder_ViewBinder
        implements ViewBinder<SeachLoanPassActivity.lvCommonAdapter.ViewHolder> {
    public SeachLoanPassActivity$lvCommonAdapter$ViewHolder_ViewBinder() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    public Unbinder bind(Finder finder, SeachLoanPassActivity.lvCommonAdapter.ViewHolder target, Object source) {
        return new SeachLoanPassActivity$lvCommonAdapter$ViewHolder_ViewBinding(target, finder, source);
    }
}
