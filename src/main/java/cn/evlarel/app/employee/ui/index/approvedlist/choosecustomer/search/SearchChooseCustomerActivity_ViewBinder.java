/*
 * Generated factory that creates the view binding for SearchChooseCustomerActivity, using the
 * given finder and source.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.choosecustomer.search;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchChooseCustomerActivity_ViewBinder implements ViewBinder<SearchChooseCustomerActivity> {
  @Override public Unbinder bind(Finder finder, SearchChooseCustomerActivity target, Object source) {
    return new SearchChooseCustomerActivity_ViewBinding<>(target, finder, source);
  }
}
