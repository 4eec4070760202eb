/*
 * Gives ButterKnife the binder for the activity's list row holder: bind passes the holder, finder
 * and source view to a new SelfDataActivity$SelfDataViewHolder_ViewBinding, which looks up the row
 * views and is returned as the Unbinder.
 */
package cn.evlarel.app.employee.ui.mine.selfdata;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class SelfDataActivity$SelfDataViewHolder_ViewBinder
    implements ViewBinder<SelfDataActivity.SelfDataViewHolder> {
  public SelfDataActivity$SelfDataViewHolder_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public Unbinder bind(Finder finder, SelfDataActivity.SelfDataViewHolder target, Object source) {
    return new SelfDataActivity$SelfDataViewHolder_ViewBinding<>(target, finder, source);
  }
}
