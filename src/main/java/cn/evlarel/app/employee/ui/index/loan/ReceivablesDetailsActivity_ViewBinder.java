/*
 * Factory that ButterKnife uses for ReceivablesDetailsActivity. bind builds a
 * ReceivablesDetailsActivity_ViewBinding from the given finder and source and returns it as the
 * Unbinder.
 */
package cn.evlarel.app.employee.ui.index.loan;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

/** Factory for {@link ReceivablesDetailsActivity_ViewBinding}. */
public final class ReceivablesDetailsActivity_ViewBinder implements ViewBinder<ReceivablesDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, ReceivablesDetailsActivity target,
      Object source) {
    return new ReceivablesDetailsActivity_ViewBinding<>(target, finder, source);
  }

  public ReceivablesDetailsActivity_ViewBinder() { if (Boolean.FALSE) System.out.println(Hack.class); }
}
