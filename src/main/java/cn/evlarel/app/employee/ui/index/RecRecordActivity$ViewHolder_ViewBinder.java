/*
 * Supplies ButterKnife with a binder for the list row holder, and each bind call builds a holder
 * binding that looks up the row's three text views.
 */
package cn.evlarel.app.employee.ui.index;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecRecordActivity$ViewHolder_ViewBinder
  implements ViewBinder<RecRecordActivity.ViewHolder>
{
  @Override
  public Unbinder bind(Finder finder, RecRecordActivity.ViewHolder target, Object source)
  {
    return new RecRecordActivity$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
