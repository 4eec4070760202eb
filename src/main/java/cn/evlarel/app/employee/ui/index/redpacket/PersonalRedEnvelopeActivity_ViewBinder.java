/*
 * Returns the PersonalRedEnvelopeActivity_ViewBinding that ButterKnife uses to attach the
 * annotated views of PersonalRedEnvelopeActivity from the given source.
 */
package cn.evlarel.app.employee.ui.index.redpacket;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonalRedEnvelopeActivity_ViewBinder implements ViewBinder<PersonalRedEnvelopeActivity> {
  @Override
  public Unbinder bind(Finder finder, PersonalRedEnvelopeActivity target, Object source) {
    return new PersonalRedEnvelopeActivity_ViewBinding<>(target, finder, source);
  }
}
