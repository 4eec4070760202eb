/*
 * Supplies the ButterKnife binding for a CommunicationFragment by creating a
 * CommunicationFragment_ViewBinding for the given target, finder and source; the returned Unbinder
 * later releases those bindings.
 */
package cn.evlarel.app.employee.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommunicationFragment_ViewBinder implements ViewBinder<CommunicationFragment> {
  @Override public Unbinder bind(Finder finder, CommunicationFragment target, Object source) {
    return new CommunicationFragment_ViewBinding<>(target, finder, source);
  }
}
