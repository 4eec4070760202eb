/*
 * Entry point ButterKnife uses for ChooseBrandActivity; it builds the binding that fills the
 * activity's title and frame fields.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.choosebrand;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseBrandActivity_ViewBinder implements ViewBinder<ChooseBrandActivity> {
  @Override
  public Unbinder bind(Finder finder, ChooseBrandActivity target, Object source) {
    return new ChooseBrandActivity_ViewBinding<>(target, finder, source);
  }
}
