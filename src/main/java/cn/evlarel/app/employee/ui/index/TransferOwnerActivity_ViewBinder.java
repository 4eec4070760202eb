/*
 * Creates the binding that wires the activity's views and both review button clicks to a
 * TransferOwnerActivity.
 */
package cn.evlarel.app.employee.ui.index;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TransferOwnerActivity_ViewBinder implements ViewBinder<TransferOwnerActivity> {
  @Override
  public Unbinder bind(Finder finder, TransferOwnerActivity target, Object source) {
    return new TransferOwnerActivity_ViewBinding<>(target, finder, source);
  }
}
