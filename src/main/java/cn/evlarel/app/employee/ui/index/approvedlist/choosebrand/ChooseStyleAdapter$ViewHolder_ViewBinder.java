/*
 * ButterKnife view binder for the adapter's row holder: bind creates a binding object that looks
 * up the holder's views in the given source and returns it as the Unbinder that later clears them.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.choosebrand;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class ChooseStyleAdapter$ViewHolder_ViewBinder
  implements ViewBinder<ChooseStyleAdapter.ViewHolder>
{
  public ChooseStyleAdapter$ViewHolder_ViewBinder()
  {
   if(Boolean.FALSE)
   System.out.println(Hack.class);
 }


  @Override
  public Unbinder bind(Finder finder, ChooseStyleAdapter.ViewHolder target, Object source)
  {
    return new ChooseStyleAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
