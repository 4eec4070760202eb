/*
 * Gives ButterKnife a factory that creates the SysDetailFragment_ViewBinding for a fragment and
 * source, binding its views and restart click.
 */
package cn.evlarel.app.employee.ui.sysInfo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SysDetailFragment_ViewBinder implements ViewBinder<SysDetailFragment> {
  @Override public Unbinder bind(final Finder finder, final SysDetailFragment target, Object source) {
    return new SysDetailFragment_ViewBinding<>(target, finder, source);
  }
}
