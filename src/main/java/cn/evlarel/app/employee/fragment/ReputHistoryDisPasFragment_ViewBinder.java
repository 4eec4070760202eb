/*
 * Creates the binding for ReputHistoryDisPasFragment and returns it as the Unbinder that later
 * clears the fragment's view fields.
 */
package cn.evlarel.app.employee.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReputHistoryDisPasFragment_ViewBinder implements ViewBinder<ReputHistoryDisPasFragment> {
  @Override
  public Unbinder bind(Finder finder, ReputHistoryDisPasFragment target, Object source) {
    return new ReputHistoryDisPasFragment_ViewBinding<>(target, finder, source);
  }
}
