package cn.evlarel.app.employee.ui.index.approvedlist;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApprovedListActivity_ViewBinder implements ViewBinder<ApprovedListActivity> {
  @Override
  public Unbinder bind(Finder finder, ApprovedListActivity target, Object source) {
    return new ApprovedListActivity_ViewBinding<>(target, finder, source);
  }
}
