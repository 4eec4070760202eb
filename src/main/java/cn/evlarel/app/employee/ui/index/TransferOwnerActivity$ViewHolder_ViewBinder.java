/*
 * Creates the binding that looks up a row's views through the Finder and attaches them to a
 * TransferOwnerActivity.ViewHolder.
 */
package cn.evlarel.app.employee.ui.index;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TransferOwnerActivity$ViewHolder_ViewBinder implements ViewBinder<TransferOwnerActivity.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, TransferOwnerActivity.ViewHolder target, Object source) {
    return new TransferOwnerActivity$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
