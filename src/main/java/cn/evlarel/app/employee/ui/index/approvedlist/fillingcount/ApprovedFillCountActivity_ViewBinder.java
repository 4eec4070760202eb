/*
 * Creates the view binding for an ApprovedFillCountActivity. bind passes the finder, target and
 * source to the ApprovedFillCountActivity_ViewBinding constructor and returns it as the Unbinder.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.fillingcount;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class ApprovedFillCountActivity_ViewBinder
  implements ViewBinder<ApprovedFillCountActivity>
{
  public ApprovedFillCountActivity_ViewBinder()
  {
    if (Boolean.FALSE)
      System.out.println(Hack.class);
  }

  public Unbinder bind(Finder finder, ApprovedFillCountActivity target, Object source)
  {
    return new ApprovedFillCountActivity_ViewBinding<>(target, finder, source);
  }
}
