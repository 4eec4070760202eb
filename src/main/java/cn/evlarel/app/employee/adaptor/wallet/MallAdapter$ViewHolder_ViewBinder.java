/*
 * Lets the binding library bind a MallAdapter row holder: bind passes the finder, the holder and
 * the source view to a new binding, which fills the holder's view fields and can later clear them.
 */
package cn.evlarel.app.employee.adaptor.wallet;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class MallAdapter$ViewHolder_ViewBinder implements ViewBinder<MallAdapter.ViewHolder> {
  public MallAdapter$ViewHolder_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override public Unbinder bind(Finder finder, MallAdapter.ViewHolder target, Object source) {
    return new MallAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
