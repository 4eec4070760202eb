/*
 * Implements ButterKnife's ViewBinder for TradeRecordFrament by returning a new
 * TradeRecordFrament_ViewBinding for the given target and source.
 */
package cn.evlarel.app.employee.fragment.traderecord;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TradeRecordFrament_ViewBinder implements ViewBinder<TradeRecordFrament> {
  @Override
  public Unbinder bind(Finder finder, TradeRecordFrament target, Object source) {
    return new TradeRecordFrament_ViewBinding<>(target, finder, source);
  }
}
