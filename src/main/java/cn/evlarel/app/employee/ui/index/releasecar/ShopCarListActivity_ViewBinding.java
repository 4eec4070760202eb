/*
 * Looks up each view the activity needs in source through the finder, stores it in the matching
 * activity field and routes list item clicks to OnItemClickListener. A view that is missing or of
 * the wrong type makes the finder fail at bind time. unbind reverses this by clearing every field
 * and the click listener, and it may run only once.
 */
package cn.evlarel.app.employee.ui.index.releasecar;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

import com.brivivo.app.commonlib.view.BaseLoadingView;

public class ShopCarListActivity_ViewBinding<T extends ShopCarListActivity> implements Unbinder {
  protected T target;

  private View businessLvView;

  public ShopCarListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mCustomTitle = finder.findRequiredViewAsType(source, R.id.custom_title, "field 'mCustomTitle'", CustomTitle.class);
    target.mLlBaseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'mLlBaseLoading'", BaseLoadingView.class);
    View view;
    // The description string names both the field and the method, so a missing list view reports
    // both in the finder's error.
    view = finder.findRequiredView(source, R.id.business_lv, "field 'mBusinessLv' and method 'OnItemClickListener'");
    target.mBusinessLv = finder.castView(view, R.id.business_lv, "field 'mBusinessLv'", ListView.class);
    // Kept so that unbind can still remove the click listener after the activity field has been
    // nulled.
    businessLvView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View view, int p2, long p3) {
        // Only the position is forwarded; the clicked row view and the row id are dropped.
        target.OnItemClickListener(p2);
      }
    });
    target.loadMoreListViewContainer = finder.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'", LoadMoreListViewContainer.class);
    target.loadMoreListViewPtrFrame = finder.findRequiredViewAsType(source, R.id.classic_ptr_frame, "field 'loadMoreListViewPtrFrame'", PtrCustomFrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCustomTitle = null;
    target.mLlBaseLoading = null;
    target.mBusinessLv = null;
    target.loadMoreListViewContainer = null;
    target.loadMoreListViewPtrFrame = null;

    ((AdapterView<?>) businessLvView).setOnItemClickListener(null);
    businessLvView = null;

    this.target = null;
  }
}
