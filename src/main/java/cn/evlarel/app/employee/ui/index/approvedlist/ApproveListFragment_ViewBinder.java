package cn.evlarel.app.employee.ui.index.approvedlist;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApproveListFragment_ViewBinder implements ViewBinder<ApproveListFragment> {
  @Override
  public Unbinder bind(Finder finder, ApproveListFragment target, Object source) {
    return new ApproveListFragment_ViewBinding<>(target, finder, source);
  }
}
