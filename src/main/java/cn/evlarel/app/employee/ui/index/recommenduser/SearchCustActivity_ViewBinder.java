/*
 * Lets ButterKnife bind a SearchCustActivity. bind builds a SearchCustActivity_ViewBinding, which
 * does the view lookups and is returned as the Unbinder that undoes them.
 */
package cn.evlarel.app.employee.ui.index.recommenduser;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class SearchCustActivity_ViewBinder implements ViewBinder<SearchCustActivity> {
  public SearchCustActivity_ViewBinder() {
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public Unbinder bind(Finder finder, SearchCustActivity target, Object source) {
    return new SearchCustActivity_ViewBinding<>(target, finder, source);
  }
}
