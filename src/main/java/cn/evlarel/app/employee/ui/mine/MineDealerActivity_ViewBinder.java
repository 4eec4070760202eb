/*
 * Gives ButterKnife a factory for this screen's bindings: bind passes the activity, finder and
 * source to a binding that fills its view fields.
 */
package cn.evlarel.app.employee.ui.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MineDealerActivity_ViewBinder
  implements ViewBinder<MineDealerActivity>
{
  public Unbinder bind(Finder finder, MineDealerActivity target, Object source)
  {
    return new MineDealerActivity_ViewBinding<>(target, finder, source);
  }
}
