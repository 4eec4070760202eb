/*
 * Creates the view binding for a SearchApprovedActivity. bind passes the finder, target and source
 * to the SearchApprovedActivity_ViewBinding constructor, which does all lookups and listener
 * wiring and is returned as the Unbinder.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.create.search;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class SearchApprovedActivity_ViewBinder
  implements ViewBinder<SearchApprovedActivity>
{
  public SearchApprovedActivity_ViewBinder()
  {
    if (Boolean.FALSE)
      System.out.println(Hack.class);
  }

  public Unbinder bind(Finder finder, SearchApprovedActivity target, Object source)
  {
    return new SearchApprovedActivity_ViewBinding<>(target, finder, source);
  }
}
