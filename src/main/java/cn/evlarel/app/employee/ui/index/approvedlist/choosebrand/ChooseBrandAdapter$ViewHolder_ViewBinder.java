/*
 * Entry point ButterKnife uses for ChooseBrandAdapter.ViewHolder; it builds the binding that fills
 * a row holder's view fields.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.choosebrand;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseBrandAdapter$ViewHolder_ViewBinder implements ViewBinder<ChooseBrandAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ChooseBrandAdapter.ViewHolder target, Object source) {
    return new ChooseBrandAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
