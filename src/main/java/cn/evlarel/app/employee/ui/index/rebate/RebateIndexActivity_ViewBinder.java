package cn.evlarel.app.employee.ui.index.rebate;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RebateIndexActivity_ViewBinder implements ViewBinder<RebateIndexActivity> {
  @Override
  public Unbinder bind(Finder finder, RebateIndexActivity target, Object source) {
    return new RebateIndexActivity_ViewBinding<>(target, finder, source);
  }
}
