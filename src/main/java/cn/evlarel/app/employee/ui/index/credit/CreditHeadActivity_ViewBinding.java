/*
 * Fills the four view fields of CreditHeadActivity from source and forwards list item clicks to
 * its OnItemClickListener method. unbind clears those fields, detaches the item-click listener and
 * may run only once. The list view is kept separately so that its listener can be removed during
 * unbind.
 */
package cn.evlarel.app.employee.ui.index.credit;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

import com.brivivo.app.commonlib.view.BaseLoadingView;

public class CreditHeadActivity_ViewBinding<T extends CreditHeadActivity> implements Unbinder {
  protected T target;

  private View listViewItemClickView;

  public CreditHeadActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.llBaseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'llBaseLoading'", BaseLoadingView.class);
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView' and method 'OnItemClickListener'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'", ListView.class);
    listViewItemClickView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.OnItemClickListener(p2);
      }
    });
    target.loadMoreListViewContainer = finder.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'", LoadMoreListViewContainer.class);
    target.loadMoreListViewPtrFrame = finder.findRequiredViewAsType(source, R.id.load_more_list_view_ptr_frame, "field 'loadMoreListViewPtrFrame'", PtrCustomFrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llBaseLoading = null;
    target.listView = null;
    target.loadMoreListViewContainer = null;
    target.loadMoreListViewPtrFrame = null;

    ((AdapterView<?>) listViewItemClickView).setOnItemClickListener(null);
    listViewItemClickView = null;

    this.target = null;
  }
}
