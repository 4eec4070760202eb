/*
 * Gives ButterKnife the binder for CompleteDrivingActivity; bind returns a
 * CompleteDrivingActivity_ViewBinding for the target and source, and that Unbinder is later used
 * to clear the bindings.
 */
package cn.evlarel.app.employee.ui.index.releasecar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class CompleteDrivingActivity_ViewBinder implements ViewBinder<CompleteDrivingActivity> {
  public CompleteDrivingActivity_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override public Unbinder bind(Finder finder, CompleteDrivingActivity target, Object source) {
    return new CompleteDrivingActivity_ViewBinding<>(target, finder, source);
  }
}
