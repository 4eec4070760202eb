/*
 * Gives ButterKnife the binder for RecommendRecordActivity; bind creates the ViewBinding, whose
 * constructor does the view lookups, and returns it as the Unbinder.
 */
package cn.evlarel.app.employee.ui.index.carcsell;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class RecommendRecordActivity_ViewBinder implements ViewBinder<RecommendRecordActivity> {
  public RecommendRecordActivity_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override public Unbinder bind(Finder finder, RecommendRecordActivity target, Object source) {
    return new RecommendRecordActivity_ViewBinding<>(target, finder, source);
  }
}
