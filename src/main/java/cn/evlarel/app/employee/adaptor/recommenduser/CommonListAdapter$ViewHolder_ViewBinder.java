/*
 * Connects CommonListAdapter.ViewHolder to its view lookups. bind creates a
 * CommonListAdapter$ViewHolder_ViewBinding that fills all thirteen view fields of the holder. That
 * binding is returned as the Unbinder used to release them.
 */
package cn.evlarel.app.employee.adaptor.recommenduser;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class CommonListAdapter$ViewHolder_ViewBinder implements ViewBinder<CommonListAdapter.ViewHolder> {
  public CommonListAdapter$ViewHolder_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public Unbinder bind(Finder finder, CommonListAdapter.ViewHolder target, Object source) {
    return new CommonListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
