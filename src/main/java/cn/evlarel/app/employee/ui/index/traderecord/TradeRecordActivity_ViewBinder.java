/*
 * ButterKnife entry point for TradeRecordActivity: bind passes the finder, target and source to a
 * new TradeRecordActivity_ViewBinding and returns it as the Unbinder.
 */
package cn.evlarel.app.employee.ui.index.traderecord;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TradeRecordActivity_ViewBinder implements ViewBinder<TradeRecordActivity> {
  @Override public Unbinder bind(Finder finder, TradeRecordActivity target, Object source) {
    return new TradeRecordActivity_ViewBinding<>(target, finder, source);
  }
}
