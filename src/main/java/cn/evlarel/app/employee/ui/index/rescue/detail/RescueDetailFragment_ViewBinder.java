/*
 * Links RescueDetailFragment to its view binding. bind creates a RescueDetailFragment_ViewBinding
 * over the inflated root, which fills the fragment's view fields at once and is returned as the
 * Unbinder that clears them.
 */
package cn.evlarel.app.employee.ui.index.rescue.detail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class RescueDetailFragment_ViewBinder implements ViewBinder<RescueDetailFragment> {
  public RescueDetailFragment_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override public Unbinder bind(Finder finder, RescueDetailFragment target, Object source) {
    return new RescueDetailFragment_ViewBinding<>(target, finder, source);
  }
}
