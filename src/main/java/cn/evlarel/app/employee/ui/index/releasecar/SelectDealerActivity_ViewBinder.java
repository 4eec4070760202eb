/*
 * Supplies ButterKnife's binder for SelectDealerActivity; bind creates the activity's ViewBinding,
 * which performs the view lookups and click wiring and returns the Unbinder that undoes them.
 */
package cn.evlarel.app.employee.ui.index.releasecar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class SelectDealerActivity_ViewBinder implements ViewBinder<SelectDealerActivity> {
  public SelectDealerActivity_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public Unbinder bind(Finder finder, SelectDealerActivity target, Object source) {
    return new SelectDealerActivity_ViewBinding<>(target, finder, source);
  }
}
