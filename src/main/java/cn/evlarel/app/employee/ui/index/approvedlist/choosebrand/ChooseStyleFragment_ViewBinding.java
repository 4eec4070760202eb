/*
 * Fills the fragment's loading view and pinned list fields from a source view and clears them on
 * unbind. A second unbind throws, because the target is nulled after the first.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.choosebrand;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.PinnedSectionListView;

import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.dodola.rocoo.Hack;

public class ChooseStyleFragment_ViewBinding<T extends ChooseStyleFragment>
  implements Unbinder
{
  protected T target;

  public ChooseStyleFragment_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not of the requested type.
    target.mLlBaseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'mLlBaseLoading'", BaseLoadingView.class);
    target.mPlvCarStyle = finder.findRequiredViewAsType(source, R.id.plv_car_style, "field 'mPlvCarStyle'", PinnedSectionListView.class);
   if(Boolean.FALSE)
   System.out.println(Hack.class);
 }

  @Override
  public void unbind()
  {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlBaseLoading = null;
    target.mPlvCarStyle = null;

    this.target = null;
  }
}
