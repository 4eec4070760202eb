/*
 * Butter Knife binder for CadgeRecordAadapter's row holder; bind returns a new binding that sets
 * the holder's views and can release them.
 */
package cn.evlarel.app.employee.adaptor.wallet;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CadgeRecordAadapter$ViewHolder_ViewBinder implements ViewBinder<CadgeRecordAadapter.ViewHolder> {
  public Unbinder bind(Finder finder, CadgeRecordAadapter.ViewHolder target, Object source) {
    return new CadgeRecordAadapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
