/*
 * Connects RecoveryRecordAdapter.ViewHolder to its view lookups. bind builds a
 * RecoveryRecordAdapter$ViewHolder_ViewBinding, whose constructor fills the holder's two TextView
 * fields from the source view. That binding is returned as the Unbinder that later clears those
 * fields.
 */
package cn.evlarel.app.employee.adaptor.rebate;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class RecoveryRecordAdapter$ViewHolder_ViewBinder implements ViewBinder<RecoveryRecordAdapter.ViewHolder> {
  public RecoveryRecordAdapter$ViewHolder_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public Unbinder bind(Finder finder, RecoveryRecordAdapter.ViewHolder target, Object source) {
    return new RecoveryRecordAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
