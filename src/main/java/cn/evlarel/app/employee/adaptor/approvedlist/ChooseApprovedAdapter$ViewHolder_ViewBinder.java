/*
 * Connects ButterKnife to ChooseApprovedAdapter.ViewHolder. bind returns a new
 * ChooseApprovedAdapter$ViewHolder_ViewBinding, which fills the holder's view fields from source
 * and can clear them later.
 */
package cn.evlarel.app.employee.adaptor.approvedlist;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class ChooseApprovedAdapter$ViewHolder_ViewBinder
    implements ViewBinder<ChooseApprovedAdapter.ViewHolder> {
  public ChooseApprovedAdapter$ViewHolder_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override public Unbinder bind(Finder finder, ChooseApprovedAdapter.ViewHolder target,
      Object source) {
    return new ChooseApprovedAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
