/*
 * ButterKnife factory for NewTaskActivity: bind creates a NewTaskActivity_ViewBinding, which finds
 * the views and wires the clicks, and returns it as the caller's Unbinder.
 */
package cn.evlarel.app.employee.ui.workflow;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class NewTaskActivity_ViewBinder implements ViewBinder<NewTaskActivity> {
  public NewTaskActivity_ViewBinder() {
  if (Boolean.FALSE) {
    System.out.println(Hack.class);
  }
}

  @Override public Unbinder bind(Finder finder, NewTaskActivity target, Object source) {
    return new NewTaskActivity_ViewBinding<>(target, finder, source);
  }
}
