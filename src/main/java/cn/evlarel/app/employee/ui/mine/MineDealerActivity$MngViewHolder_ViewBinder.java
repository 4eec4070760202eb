/*
 * Gives ButterKnife a factory for a dealer row's bindings: bind wraps the holder, finder and
 * source in a binding that fills the row's view fields.
 */
package cn.evlarel.app.employee.ui.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MineDealerActivity$MngViewHolder_ViewBinder
  implements ViewBinder<MineDealerActivity.MngViewHolder>
{
  public Unbinder bind(Finder finder, MineDealerActivity.MngViewHolder target, Object source)
  {
    return new MineDealerActivity$MngViewHolder_ViewBinding<>(target, finder, source);
  }
}
