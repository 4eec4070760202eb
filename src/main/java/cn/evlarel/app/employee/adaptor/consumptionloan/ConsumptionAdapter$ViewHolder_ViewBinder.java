/*
 * Creates the ConsumptionAdapter$ViewHolder_ViewBinding that fills a row holder's view fields from
 * the source and, as the returned Unbinder, later clears them.
 */
package cn.evlarel.app.employee.adaptor.consumptionloan;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConsumptionAdapter$ViewHolder_ViewBinder implements ViewBinder<ConsumptionAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ConsumptionAdapter.ViewHolder target, Object source) {
    return new ConsumptionAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
