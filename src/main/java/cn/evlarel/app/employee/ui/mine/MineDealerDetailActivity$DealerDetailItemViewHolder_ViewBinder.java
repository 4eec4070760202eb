/*
 * Supplies ButterKnife's binder for the dealer detail row holder. bind passes the holder, finder
 * and source view to a new binding object and returns it as the Unbinder that later clears those
 * fields.
 */
package cn.evlarel.app.employee.ui.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class MineDealerDetailActivity$DealerDetailItemViewHolder_ViewBinder
    implements ViewBinder<MineDealerDetailActivity.DealerDetailItemViewHolder> {
  public MineDealerDetailActivity$DealerDetailItemViewHolder_ViewBinder() {
    if ( false ) System.out.println(Hack.class);
  }

  @Override
  public Unbinder bind(Finder finder, MineDealerDetailActivity.DealerDetailItemViewHolder target,
      Object source) {
    return new MineDealerDetailActivity$DealerDetailItemViewHolder_ViewBinding<>(target, finder, source);
  }
}
