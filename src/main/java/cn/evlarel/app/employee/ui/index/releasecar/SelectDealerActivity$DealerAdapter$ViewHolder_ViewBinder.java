/*
 * Supplies the binder ButterKnife uses for a dealer list row's ViewHolder; bind only constructs
 * the matching ViewBinding, which does every view lookup and returns the Unbinder that later
 * clears those fields.
 */
package cn.evlarel.app.employee.ui.index.releasecar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class SelectDealerActivity$DealerAdapter$ViewHolder_ViewBinder implements ViewBinder<SelectDealerActivity.DealerAdapter.ViewHolder> {
  public SelectDealerActivity$DealerAdapter$ViewHolder_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public Unbinder bind(Finder finder, SelectDealerActivity.DealerAdapter.ViewHolder target, Object source) {
    return new SelectDealerActivity$DealerAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
