/*
 * Supplies the RecognizeActivity binding: bind builds a RecognizeActivity_ViewBinding, whose
 * constructor performs every lookup, and returns it as the Unbinder for that target and source.
 */
package cn.evlarel.app.employee.ui.common.camera;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class RecognizeActivity_ViewBinder implements ViewBinder<RecognizeActivity> {
  public RecognizeActivity_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public Unbinder bind(Finder finder, RecognizeActivity target, Object source) {
    return new RecognizeActivity_ViewBinding<>(target, finder, source);
  }
}
