/*
 * Binds the detail screen's six view fields and routes taps on `ll_inventory` to `onButtonClick`.
 * The constructor fills the target's fields and attaches a click listener. `unbind()` nulls those
 * fields, removes the listener from the remembered view, and then clears `target`. A second
 * `unbind()` call throws.
 */
package cn.evlarel.app.employee.ui.index;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

import com.brivivo.app.commonlib.view.BaseLoadingView;

public class InventoryDetailActivity_ViewBinding<T extends InventoryDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so `unbind()` can remove the listener; the activity has no field for this view.
   */
  private View llInventory;

  /**
   * @param target 目标 Activity
   */
  public InventoryDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the layout lacks the id or holds another view
    // class.
    target.mCarPCFrameLayout = finder.findRequiredViewAsType(source,
        R.id.load_more_list_view_ptr_frame, "field 'mCarPCFrameLayout'", PtrCustomFrameLayout.class);
    target.mCarLoadMoreVC = finder.findRequiredViewAsType(source,
        R.id.load_more_list_view_container, "field 'mCarLoadMoreVC'", LoadMoreListViewContainer.class);
    target.lvCars = finder.findRequiredViewAsType(source,
        R.id.lv_common, "field 'lvCars'", ListView.class);
    target.llBaseLoading = finder.findRequiredViewAsType(source,
        R.id.ll_base_loading, "field 'llBaseLoading'", BaseLoadingView.class);
    target.tvCount = finder.findRequiredViewAsType(source,
        R.id.tv_count, "field 'tvCount'", TextView.class);
    target.ctTitle = finder.findRequiredViewAsType(source,
        R.id.ct_title, "field 'ctTitle'", CustomTitle.class);
    view = finder.findRequiredView(source, R.id.ll_inventory, "method 'onButtonClick'");
    llInventory = view;
    // ButterKnife's debouncing listener drops rapid repeated taps, so a double tap does not open
    // the inventory screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onButtonClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCarPCFrameLayout = null;
    target.mCarLoadMoreVC = null;
    target.lvCars = null;
    target.llBaseLoading = null;
    target.tvCount = null;
    target.ctTitle = null;

    // Removes the listener because it captures `target`, which would otherwise stay reachable from
    // the view.
    llInventory.setOnClickListener(null);
    llInventory = null;

    this.target = null;
  }
}
