/*
 * Butter Knife view binder for ChooseModelFragment: bind returns a new
 * ChooseModelFragment_ViewBinding, which sets the fragment's list and parent layout fields.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.choosebrand;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseModelFragment_ViewBinder implements ViewBinder<ChooseModelFragment> {
  @Override
  public Unbinder bind(Finder finder, ChooseModelFragment target, Object source) {
    return new ChooseModelFragment_ViewBinding<>(target, finder, source);
  }
}
