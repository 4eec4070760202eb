package cn.evlarel.app.employee.ui.index.rebate;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RebateIndexFragment_ViewBinder implements ViewBinder<RebateIndexFragment> {
  @Override
  public Unbinder bind(Finder finder, RebateIndexFragment target, Object source) {
    return new RebateIndexFragment_ViewBinding<>(target, finder, source);
  }
}
