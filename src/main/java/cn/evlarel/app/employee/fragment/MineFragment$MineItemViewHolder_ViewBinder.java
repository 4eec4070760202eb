/*
 * Creates the view binding for a MineFragment list-row holder by passing the finder, holder and
 * source view to MineFragment$MineItemViewHolder_ViewBinding, and returns it as the Unbinder.
 */
package cn.evlarel.app.employee.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MineFragment$MineItemViewHolder_ViewBinder
  implements ViewBinder<MineFragment.MineItemViewHolder>
{
  @Override
  public Unbinder bind(Finder finder, MineFragment.MineItemViewHolder target, Object source)
  {
    return new MineFragment$MineItemViewHolder_ViewBinding<>(target, finder, source);
  }
}
