/*
 * Factory that the binding library calls to attach this activity's views: bind creates a view
 * binding for the target, which fills the fields at once and is returned as the handle for
 * unbinding later.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.fillingcount;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class CustomerDataDetailActivity_ViewBinder implements ViewBinder<CustomerDataDetailActivity> {
  public CustomerDataDetailActivity_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override public Unbinder bind(Finder finder, CustomerDataDetailActivity target, Object source) {
    return new CustomerDataDetailActivity_ViewBinding<>(target, finder, source);
  }
}
