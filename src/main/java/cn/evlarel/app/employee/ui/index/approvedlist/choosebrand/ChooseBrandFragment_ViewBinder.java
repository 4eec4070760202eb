/*
 * Lets ButterKnife bind ChooseBrandFragment: bind creates a ChooseBrandFragment_ViewBinding, which
 * fills the view fields at once, and returns it as the Unbinder that later clears them.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.choosebrand;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.dodola.rocoo.Hack;

public final class ChooseBrandFragment_ViewBinder
  implements ViewBinder<ChooseBrandFragment> {
  

  public ChooseBrandFragment_ViewBinder()
  {
    if (Boolean.FALSE)
    {
      System.out.println(Hack.class);
    }
  }@Override
  public Unbinder bind(final Finder finder, final ChooseBrandFragment target, Object source) {
    return new ChooseBrandFragment_ViewBinding<>(target, finder, source);
  }
}
