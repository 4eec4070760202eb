/*
 * Factory that ButterKnife uses for a checker list row's ViewHolder. bind does no lookups itself;
 * it builds a ViewHolder_ViewBinding from the given finder and source and returns it as the
 * Unbinder.
 */
package cn.evlarel.app.employee.ui.index.loan;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

/** Factory for {@link ReceivablesDetailsActivity$ListAdapter$ViewHolder_ViewBinding}. */
public final class ReceivablesDetailsActivity$ListAdapter$ViewHolder_ViewBinder
    implements ViewBinder<ReceivablesDetailsActivity.ListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ReceivablesDetailsActivity.ListAdapter.ViewHolder target,
      Object source) {
    return new ReceivablesDetailsActivity$ListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }

  public ReceivablesDetailsActivity$ListAdapter$ViewHolder_ViewBinder() { if (Boolean.FALSE) System.out.println(Hack.class); }
}
