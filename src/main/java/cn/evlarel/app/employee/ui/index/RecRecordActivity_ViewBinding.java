/*
 * Fills the activity's five annotated view fields by looking up each id in source and checking its
 * type, and keeps the activity so unbind can null those same fields afterwards.
 */
package cn.evlarel.app.employee.ui.index;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

import com.brivivo.app.commonlib.view.BaseLoadingView;

public class RecRecordActivity_ViewBinding<T extends RecRecordActivity>
  implements Unbinder
{
  protected T target;

  public RecRecordActivity_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;

    // Each lookup is required, so a layout missing any of these ids fails here instead of leaving
    // a null field.
    target.ctTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'ctTitle'", CustomTitle.class);
    target.llBaseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'llBaseLoading'", BaseLoadingView.class);
    target.lvCommon = finder.findRequiredViewAsType(source, R.id.lv_common, "field 'lvCommon'", ListView.class);
    target.loadMoreListViewContainer = finder.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'", LoadMoreListViewContainer.class);
    target.loadMoreListViewPtrFrame = finder.findRequiredViewAsType(source, R.id.load_more_list_view_ptr_frame, "field 'loadMoreListViewPtrFrame'", PtrCustomFrameLayout.class);
  }

  @Override
  public void unbind()
  {
    T target = this.target;
    // Calling unbind twice throws, because the first call clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ctTitle = null;
    target.llBaseLoading = null;
    target.lvCommon = null;
    target.loadMoreListViewContainer = null;
    target.loadMoreListViewPtrFrame = null;

    // Dropping target also releases this binding's hold on the activity.
    this.target = null;
  }
}
