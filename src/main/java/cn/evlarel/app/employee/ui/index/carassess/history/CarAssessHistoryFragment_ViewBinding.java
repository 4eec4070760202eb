/*
 * Finds the fragment's four required views by id, assigns them to its fields, and routes list item
 * clicks to OnItemClick with the clicked position. unbind reverses this by clearing the fields and
 * the item listener. Because unbind nulls target, a second call throws.
 */
package cn.evlarel.app.employee.ui.index.carassess.history;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

import com.brivivo.app.commonlib.view.BaseLoadingView;

public class CarAssessHistoryFragment_ViewBinding<T extends CarAssessHistoryFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the list view itself so unbind can remove its item listener after the target's fields
   * are cleared.
   */
  private View view2131689692;

  public CarAssessHistoryFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mLlBaseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'mLlBaseLoading'", BaseLoadingView.class);
    View view;
    // A required view that is absent from source makes the bind fail at once, with the description
    // text naming the field and method.
    view = finder.findRequiredView(source, R.id.lv_common, "field 'mLvCommon' and method 'OnItemClick'");
    target.mLvCommon = finder.castView(view, R.id.lv_common, "field 'mLvCommon'", ListView.class);
    view2131689692 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is forwarded; the parent, the row view and the row id are ignored.
        target.OnItemClick(p2);
      }
    });
    target.mLoadMoreListViewContainer = finder.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'mLoadMoreListViewContainer'", LoadMoreListViewContainer.class);
    target.mLoadMoreListViewPtrFrame = finder.findRequiredViewAsType(source, R.id.load_more_list_view_ptr_frame, "field 'mLoadMoreListViewPtrFrame'", PtrCustomFrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlBaseLoading = null;
    target.mLvCommon = null;
    target.mLoadMoreListViewContainer = null;
    target.mLoadMoreListViewPtrFrame = null;

    ((AdapterView<?>) view2131689692).setOnItemClickListener(null);
    view2131689692 = null;

    this.target = null;
  }
}
