/*
 * Hands ButterKnife a GroupBookActivity_ViewBinding for the activity, which looks up its views and
 * is returned as the Unbinder that clears them.
 */
package cn.evlarel.app.employee.ui.communication;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class GroupBookActivity_ViewBinder implements ViewBinder<GroupBookActivity> {
  public GroupBookActivity_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);;
    }
  }
  public Unbinder bind(Finder finder, GroupBookActivity target, Object source) {
    return new GroupBookActivity_ViewBinding<>(target, finder, source);
  }
}
