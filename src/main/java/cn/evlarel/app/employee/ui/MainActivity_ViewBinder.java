/*
 * Butter Knife binder for MainActivity: each bind call builds a new MainActivity_ViewBinding for
 * the given target, finder and source and returns it as the Unbinder.
 */
package cn.evlarel.app.employee.ui;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("ALL")
public final class MainActivity_ViewBinder implements ViewBinder<MainActivity> {

    public MainActivity_ViewBinder(){
    }

    @Override public Unbinder bind(final Finder finder, final MainActivity target, Object source) {
    	return new MainActivity_ViewBinding<>(target, finder, source);
    }

}
