/*
 * Binds the activity's view fields and routes ListView item clicks to OnItemClickEvent; unbind
 * reverses both. The list view is kept separately so that its click listener can still be removed
 * after the target's fields are nulled.
 */
package cn.evlarel.app.employee.ui.index.loan;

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

public class LoanManageAlreadyOverdueActivity_ViewBinding<T extends LoanManageAlreadyOverdueActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener after target.listView has been cleared.
   */
  private View listViewItemView;

  public LoanManageAlreadyOverdueActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ctTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'ctTitle'", CustomTitle.class);
    target.llBaseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'llBaseLoading'", BaseLoadingView.class);
    View view;
    // One required lookup serves both the field and the click listener, so a missing listView
    // fails for both at once.
    view = finder.findRequiredView(source, R.id.listView, "field 'listView' and method 'OnItemClickEvent'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'", ListView.class);
    listViewItemView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is forwarded; the clicked view and the row id are dropped.
        target.OnItemClickEvent(p2);
      }
    });
    target.loadMoreListViewContainer = finder.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'", LoadMoreListViewContainer.class);
    target.loadMoreListViewPtrFrame = finder.findRequiredViewAsType(source, R.id.load_more_list_view_ptr_frame, "field 'loadMoreListViewPtrFrame'", PtrCustomFrameLayout.class);
  if (Boolean.FALSE){System.out.println(com.dodola.rocoo.Hack.class);}  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ctTitle = null;
    target.llBaseLoading = null;
    target.listView = null;
    target.loadMoreListViewContainer = null;
    target.loadMoreListViewPtrFrame = null;

    ((AdapterView<?>) listViewItemView).setOnItemClickListener(null);
    listViewItemView = null;

    this.target = null;
  }
}
