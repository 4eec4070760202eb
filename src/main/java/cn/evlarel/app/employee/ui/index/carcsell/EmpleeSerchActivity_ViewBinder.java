/*
 * Butter Knife view binder for EmpleeSerchActivity: bind passes the target, finder and source to a
 * new EmpleeSerchActivity_ViewBinding and returns it as the Unbinder.
 */
package cn.evlarel.app.employee.ui.index.carcsell;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class EmpleeSerchActivity_ViewBinder implements ViewBinder<EmpleeSerchActivity> {
  public EmpleeSerchActivity_ViewBinder() {
    // Boolean.FALSE unboxes to false, so this print never runs.
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public Unbinder bind(Finder finder, EmpleeSerchActivity target, Object source) {
    return new EmpleeSerchActivity_ViewBinding<>(target, finder, source);
  }
}
