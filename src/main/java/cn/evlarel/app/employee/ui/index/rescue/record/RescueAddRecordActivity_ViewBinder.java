/*
 * Butter Knife entry point for RescueAddRecordActivity: bind builds a binding that fills the
 * activity's view fields from the source.
 */
package cn.evlarel.app.employee.ui.index.rescue.record;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

// Generated code from Butter Knife. Do not modify!
public final class RescueAddRecordActivity_ViewBinder implements ViewBinder<RescueAddRecordActivity> {
  public RescueAddRecordActivity_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override public Unbinder bind(Finder finder, RescueAddRecordActivity target, Object source) {
    // Each call returns a new binding, and the returned Unbinder is the only handle for clearing
    // those fields.
    return new RescueAddRecordActivity_ViewBinding<>(target, finder, source);
  }
}
