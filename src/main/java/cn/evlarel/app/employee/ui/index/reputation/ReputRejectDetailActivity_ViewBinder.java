/*
 * Factory that ButterKnife calls to bind the activity; bind creates a
 * ReputRejectDetailActivity_ViewBinding, which does the field and listener wiring and is returned
 * as the Unbinder.
 */
package cn.evlarel.app.employee.ui.index.reputation;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class ReputRejectDetailActivity_ViewBinder implements ViewBinder<ReputRejectDetailActivity> {

  public ReputRejectDetailActivity_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override public Unbinder bind(Finder finder, ReputRejectDetailActivity target, Object source) {
    return new ReputRejectDetailActivity_ViewBinding<>(target, finder, source);
  }
}
