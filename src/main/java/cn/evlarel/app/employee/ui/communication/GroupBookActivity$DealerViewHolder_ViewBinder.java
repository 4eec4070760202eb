/*
 * Lets ButterKnife bind a GroupBookActivity.DealerViewHolder. bind passes the target, finder and
 * source to a new GroupBookActivity$DealerViewHolder_ViewBinding, which looks up the holder's
 * views and is returned as the Unbinder that later clears them.
 */
package cn.evlarel.app.employee.ui.communication;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class GroupBookActivity$DealerViewHolder_ViewBinder implements ViewBinder<GroupBookActivity.DealerViewHolder> {
  public GroupBookActivity$DealerViewHolder_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);;
    }
  }
  public Unbinder bind(Finder finder, GroupBookActivity.DealerViewHolder target, Object source) {
    return new GroupBookActivity$DealerViewHolder_ViewBinding<>(target, finder, source);
  }
}
