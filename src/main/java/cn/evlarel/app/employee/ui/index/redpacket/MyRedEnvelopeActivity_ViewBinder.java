/*
 * Builds the MyRedEnvelopeActivity_ViewBinding that ButterKnife uses to attach views to the
 * activity and later detach them.
 */
package cn.evlarel.app.employee.ui.index.redpacket;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyRedEnvelopeActivity_ViewBinder implements ViewBinder<MyRedEnvelopeActivity> {
  @Override
  public Unbinder bind(Finder finder, MyRedEnvelopeActivity target, Object source) {
    return new MyRedEnvelopeActivity_ViewBinding<>(target, finder, source);
  }
}
