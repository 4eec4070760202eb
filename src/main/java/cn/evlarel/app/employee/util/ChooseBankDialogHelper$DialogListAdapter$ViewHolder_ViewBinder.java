/*
 * Butter Knife binder for the bank list's ViewHolder: bind builds a ViewBinding that fills the
 * holder's four view fields from source, and the returned Unbinder later clears them.
 */
package cn.evlarel.app.employee.util;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class ChooseBankDialogHelper$DialogListAdapter$ViewHolder_ViewBinder implements ViewBinder<ChooseBankDialogHelper.DialogListAdapter.ViewHolder> {
  public ChooseBankDialogHelper$DialogListAdapter$ViewHolder_ViewBinder() {
    if (Boolean.FALSE) System.out.println(Hack.class);
  }

  @Override public Unbinder bind(Finder finder, ChooseBankDialogHelper.DialogListAdapter.ViewHolder target, Object source) {
    return new ChooseBankDialogHelper$DialogListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
