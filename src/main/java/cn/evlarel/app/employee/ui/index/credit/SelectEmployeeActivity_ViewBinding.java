/*
 * Assigns each view field of a SelectEmployeeActivity by looking up its id in the given source,
 * and sets those fields back to null on unbind. The target reference it keeps both enables
 * unbinding and records whether the bindings are still active.
 */
package cn.evlarel.app.employee.ui.index.credit;

import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

import com.brivivo.app.commonlib.view.BaseLoadingView;

public class SelectEmployeeActivity_ViewBinding<T extends SelectEmployeeActivity>
    implements Unbinder {
  protected T target;

  /**
   * Each lookup is required and typed: a missing id or a view of the wrong class raises an error,
   * and the quoted field name identifies which field failed.
   */
  public SelectEmployeeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ctTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'ctTitle'", CustomTitle.class);
    target.llBaseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'llBaseLoading'", BaseLoadingView.class);
    target.lvCommon = finder.findRequiredViewAsType(source, R.id.lv_common, "field 'lvCommon'", ListView.class);
    target.loadMoreListViewContainer = finder.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'", LoadMoreListViewContainer.class);
    target.loadMoreListViewPtrFrame = finder.findRequiredViewAsType(source, R.id.load_more_list_view_ptr_frame, "field 'loadMoreListViewPtrFrame'", PtrCustomFrameLayout.class);
    target.searchLayout = finder.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    target.searchMainLayout = finder.findRequiredViewAsType(source, R.id.search_main_layout, "field 'searchMainLayout'", LinearLayout.class);
    target.activityLayout = finder.findRequiredViewAsType(source, R.id.activity_layout, "field 'activityLayout'", LinearLayout.class);
  }

  /**
   * Unbinding works only once. The first call clears every field and the stored target, so a
   * second call finds target null and throws.
   */
  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ctTitle = null;
    target.llBaseLoading = null;
    target.lvCommon = null;
    target.loadMoreListViewContainer = null;
    target.loadMoreListViewPtrFrame = null;
    target.searchLayout = null;
    target.searchMainLayout = null;
    target.activityLayout = null;

    // Dropping the reference releases the activity and marks the bindings as cleared for the check
    // above.
    this.target = null;
  }
}
