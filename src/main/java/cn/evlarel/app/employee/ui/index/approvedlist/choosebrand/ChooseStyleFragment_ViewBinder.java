/*
 * ButterKnife view binder for the fragment: bind creates the binding that fills its loading view
 * and list fields from the source and returns the Unbinder.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.choosebrand;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class ChooseStyleFragment_ViewBinder
  implements ViewBinder<ChooseStyleFragment>
{
  public ChooseStyleFragment_ViewBinder()
  {
   if(Boolean.FALSE)
   System.out.println(Hack.class);
 }


  @Override
  public Unbinder bind(Finder finder, ChooseStyleFragment target, Object source)
  {
    return new ChooseStyleFragment_ViewBinding<>(target, finder, source);
  }
}
