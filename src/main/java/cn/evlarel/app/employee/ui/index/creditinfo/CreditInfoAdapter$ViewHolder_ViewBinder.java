/*
 * ButterKnife factory for the adapter's ViewHolder: bind returns a binding that fills the row's
 * label fields from source.
 */
package cn.evlarel.app.employee.ui.index.creditinfo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CreditInfoAdapter$ViewHolder_ViewBinder implements ViewBinder<CreditInfoAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CreditInfoAdapter.ViewHolder target, Object source) {
    return new CreditInfoAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
