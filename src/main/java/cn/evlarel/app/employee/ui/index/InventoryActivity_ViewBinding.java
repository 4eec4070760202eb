/*
 * Connects an inventory screen's fields to its views and later detaches them. The constructor
 * looks up the pull-to-refresh frame, the load-more container, the list and the loading view in
 * `source` and stores each one on the target. `unbind()` nulls those same fields, so the screen
 * holds no views after teardown.
 */
package cn.evlarel.app.employee.ui.index;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

import com.brivivo.app.commonlib.view.BaseLoadingView;

public class InventoryActivity_ViewBinding<T extends InventoryActivity> implements Unbinder {
  protected T target;

  /**
   * @param target 目标 activity
   */
  public InventoryActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so a missing view or a view of another class fails at bind time;
    // the quoted field name goes into that error message.
    target.mInvenPCFrameLayout = finder.findRequiredViewAsType(source,
        R.id.load_more_list_view_ptr_frame, "field 'mInvenPCFrameLayout'", PtrCustomFrameLayout.class);
    target.mInvenLoadMoreVC = finder.findRequiredViewAsType(source,
        R.id.load_more_list_view_container, "field 'mInvenLoadMoreVC'", LoadMoreListViewContainer.class);
    target.lvDealerInventory = finder.findRequiredViewAsType(source,
        R.id.lv_common, "field 'lvDealerInventory'", ListView.class);
    target.llBaseLoading = finder.findRequiredViewAsType(source,
        R.id.ll_base_loading, "field 'llBaseLoading'", BaseLoadingView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second `unbind()` call finds `target` already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mInvenPCFrameLayout = null;
    target.mInvenLoadMoreVC = null;
    target.lvDealerInventory = null;
    target.llBaseLoading = null;
    // Clearing `target` last is what makes any later `unbind()` call fail at the guard above.
    this.target = null;
  }
}
