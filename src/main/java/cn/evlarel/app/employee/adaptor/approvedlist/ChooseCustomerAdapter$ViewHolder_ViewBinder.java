/*
 * Connects ButterKnife to ChooseCustomerAdapter.ViewHolder. bind returns a new
 * ChooseCustomerAdapter$ViewHolder_ViewBinding, which fills the holder's view fields from source
 * and can clear them later.
 */
package cn.evlarel.app.employee.adaptor.approvedlist;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class ChooseCustomerAdapter$ViewHolder_ViewBinder
    implements ViewBinder<ChooseCustomerAdapter.ViewHolder> {
  public ChooseCustomerAdapter$ViewHolder_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override public Unbinder bind(Finder finder, ChooseCustomerAdapter.ViewHolder target,
      Object source) {
    return new ChooseCustomerAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
