/*
 * ButterKnife binder for ApprovedPreviewFragment: bind creates an
 * ApprovedPreviewFragment_ViewBinding for the target, which fills its bound views and click
 * handler, and returns it as the Unbinder.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.create.preview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class ApprovedPreviewFragment_ViewBinder implements ViewBinder<ApprovedPreviewFragment> {
  public ApprovedPreviewFragment_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override public Unbinder bind(Finder finder, ApprovedPreviewFragment target, Object source) {
    return new ApprovedPreviewFragment_ViewBinding<>(target, finder, source);
  }
}
