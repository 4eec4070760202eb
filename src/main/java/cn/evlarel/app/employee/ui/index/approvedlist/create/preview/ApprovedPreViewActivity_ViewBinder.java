/*
 * Butter Knife entry point for ApprovedPreViewActivity. bind creates an
 * ApprovedPreViewActivity_ViewBinding that finds the views in source and wires the click, and
 * returns it as the Unbinder that later clears them.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.create.preview;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

// Generated code from Butter Knife. Do not modify!
public final class ApprovedPreViewActivity_ViewBinder implements ViewBinder<cn.evlarel.app.employee.ui.index.approvedlist.create.preview.ApprovedPreViewActivity> {
  public ApprovedPreViewActivity_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public Unbinder bind(Finder finder, cn.evlarel.app.employee.ui.index.approvedlist.create.preview.ApprovedPreViewActivity target, Object source) {
    return new ApprovedPreViewActivity_ViewBinding<>(target, finder, source);
  }
}
