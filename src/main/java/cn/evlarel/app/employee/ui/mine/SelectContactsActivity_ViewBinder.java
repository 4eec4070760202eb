/*
 * ButterKnife's ViewBinder for the contact picker. bind returns a new binding object that fills
 * the screen's loading view and list fields.
 */
package cn.evlarel.app.employee.ui.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class SelectContactsActivity_ViewBinder implements ViewBinder<SelectContactsActivity> {
  public SelectContactsActivity_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  /**
   * The returned Unbinder must be used to release the two view fields.
   */
  @Override public Unbinder bind(Finder finder, SelectContactsActivity target, Object source) {
    return new SelectContactsActivity_ViewBinding<>(target, finder, source);
  }
}
