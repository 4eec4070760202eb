/*
 * Builds a StocktakeExceptionHandleActivity_ViewBinding for the activity, which binds its views
 * and its submit click, and returns it as the Unbinder that later clears them.
 */
package cn.evlarel.app.employee.ui.index.stocktaking;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StocktakeExceptionHandleActivity_ViewBinder implements ViewBinder<StocktakeExceptionHandleActivity> {
  @Override public Unbinder bind(Finder finder, StocktakeExceptionHandleActivity target, Object source) {
    return new StocktakeExceptionHandleActivity_ViewBinding<>(target, finder, source);
  }
}
