/*
 * Butter Knife entry point for RescueIndexFragment that returns a new
 * RescueIndexFragment_ViewBinding, the Unbinder the fragment later releases.
 */
package cn.evlarel.app.employee.ui.index.rescue;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RescueIndexFragment_ViewBinder implements ViewBinder<RescueIndexFragment> {
  @Override
  public Unbinder bind(Finder finder, RescueIndexFragment target, Object source) {
    return new RescueIndexFragment_ViewBinding<>(target, finder, source);
  }
}
