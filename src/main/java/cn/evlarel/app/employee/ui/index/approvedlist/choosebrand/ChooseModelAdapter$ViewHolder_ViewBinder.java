/*
 * Butter Knife view binder for the adapter's row holder: bind passes the target and source to a
 * new ChooseModelAdapter$ViewHolder_ViewBinding, which it returns as the Unbinder.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.choosebrand;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseModelAdapter$ViewHolder_ViewBinder implements ViewBinder<ChooseModelAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ChooseModelAdapter.ViewHolder target, Object source) {
    return new ChooseModelAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
