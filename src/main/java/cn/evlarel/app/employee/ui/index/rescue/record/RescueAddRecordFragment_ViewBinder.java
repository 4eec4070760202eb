/*
 * Butter Knife entry point for RescueAddRecordFragment: bind builds a binding that fills the
 * fragment's view fields from the source.
 */
package cn.evlarel.app.employee.ui.index.rescue.record;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

// Generated code from Butter Knife. Do not modify!
public final class RescueAddRecordFragment_ViewBinder implements ViewBinder<RescueAddRecordFragment> {
  public RescueAddRecordFragment_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override public Unbinder bind(Finder finder, RescueAddRecordFragment target, Object source) {
    // Each call returns a new binding, and the returned Unbinder is the only handle for clearing
    // those fields.
    return new RescueAddRecordFragment_ViewBinding<>(target, finder, source);
  }
}
