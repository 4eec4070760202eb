/*
 * Gives ButterKnife the entry point for binding a BrandFragment.ViewHolder. bind builds a
 * BrandFragment$ViewHolder_ViewBinding, which does every view lookup as it is constructed, and
 * returns it as the Unbinder.
 */
package cn.evlarel.app.employee.ui.common.screen;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class BrandFragment$ViewHolder_ViewBinder implements ViewBinder<BrandFragment.ViewHolder> {
  public BrandFragment$ViewHolder_ViewBinder() {
    if(Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public Unbinder bind(Finder finder, BrandFragment.ViewHolder target, Object source) {
    return new BrandFragment$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
