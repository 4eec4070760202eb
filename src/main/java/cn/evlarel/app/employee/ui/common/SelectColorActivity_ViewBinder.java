/*
 * Gives ButterKnife a factory for SelectColorActivity: bind builds a
 * SelectColorActivity_ViewBinding that fills the target's view fields from source, and returns it
 * as the Unbinder that later clears them.
 */
package cn.evlarel.app.employee.ui.common;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class SelectColorActivity_ViewBinder implements ViewBinder<SelectColorActivity> {
  static {
      if(Boolean.FALSE){
          System.out.println(Hack.class);
      }
  }

  @Override public Unbinder bind(Finder finder, SelectColorActivity target, Object source) {
    return new SelectColorActivity_ViewBinding<>(target, finder, source);
  }
}
