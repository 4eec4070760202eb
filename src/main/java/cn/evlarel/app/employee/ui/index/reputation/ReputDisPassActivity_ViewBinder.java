/*
 * Lets Butter Knife bind the activity: bind creates a ViewBinding that looks up the activity's
 * views and item-click handler, and whose unbind releases them.
 */
package cn.evlarel.app.employee.ui.index.reputation;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class ReputDisPassActivity_ViewBinder implements ViewBinder<ReputDisPassActivity> {
  public ReputDisPassActivity_ViewBinder() {
   if(Boolean.FALSE) {
    System.out.println(Hack.class);
   }
  }

  @Override
  public Unbinder bind(Finder finder, ReputDisPassActivity target, Object source) {
    return new ReputDisPassActivity_ViewBinding<>(target, finder, source);
  }
}
