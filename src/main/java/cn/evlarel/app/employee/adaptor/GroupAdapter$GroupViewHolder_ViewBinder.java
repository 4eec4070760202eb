/*
 * Gives ButterKnife the binder for GroupAdapter.GroupViewHolder: bind creates a ViewBinding that
 * fills the holder's three view fields and is returned as its Unbinder.
 */
package cn.evlarel.app.employee.adaptor;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GroupAdapter$GroupViewHolder_ViewBinder implements ViewBinder<GroupAdapter.GroupViewHolder> {
  @Override
  public Unbinder bind(Finder finder, GroupAdapter.GroupViewHolder target, Object source) {
    return new GroupAdapter$GroupViewHolder_ViewBinding<>(target, finder, source);
  }
}
