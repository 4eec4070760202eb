/*
 * Gives ButterKnife the activity's binder, whose bind call creates a binding that fills the five
 * annotated view fields from source.
 */
package cn.evlarel.app.employee.ui.index;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecRecordActivity_ViewBinder
  implements ViewBinder<RecRecordActivity>
{
  @Override
  public Unbinder bind(Finder finder, RecRecordActivity target, Object source)
  {
    return new RecRecordActivity_ViewBinding<>(target, finder, source);
  }
}
