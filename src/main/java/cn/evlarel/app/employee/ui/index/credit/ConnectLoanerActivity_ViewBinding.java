/*
 * Fills ConnectLoanerActivity's annotated view fields from the given source and wires the search
 * layout's click to the activity's OnClick method. The constructor does all the lookups at once.
 * unbind reverses them by clearing each field and the click listener, and it may run only once.
 */
package cn.evlarel.app.employee.ui.index.credit;

import android.view.View;
import android.widget.LinearLayout;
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

public class ConnectLoanerActivity_ViewBinding<T extends cn.evlarel.app.employee.ui.index.credit.ConnectLoanerActivity> implements Unbinder {

  protected T target;
  /**
   * Kept only so that unbind can detach the click listener from this view.
   */
  private View searchLayoutView;

  public ConnectLoanerActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;
    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain every bound id.
    target.ctTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'ctTitle'", CustomTitle.class);
    target.searchEdit = finder.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", TextView.class);
    target.lvCommon = finder.findRequiredViewAsType(source, R.id.lv_common, "field 'lvCommon'", ListView.class);
    target.loadMoreListViewContainer = finder.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'", LoadMoreListViewContainer.class);
    target.loadMoreListViewPtrFrame = finder.findRequiredViewAsType(source, R.id.load_more_list_view_ptr_frame, "field 'loadMoreListViewPtrFrame'", PtrCustomFrameLayout.class);
    target.llBaseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'llBaseLoading'", BaseLoadingView.class);
    target.searchMainLayout = finder.findRequiredViewAsType(source, R.id.search_main_layout, "field 'searchMainLayout'", LinearLayout.class);
    target.activityLayout = finder.findRequiredViewAsType(source, R.id.activity_layout, "field 'activityLayout'", LinearLayout.class);
    View view;
    view = finder.findRequiredView(source, R.id.search_layout, "method 'OnClick'");
    searchLayoutView = view;
    // The debouncing listener drops clicks that arrive before its posted re-enable runs on the
    // main thread, so a quick double tap starts the slide animation only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ctTitle = null;
    target.searchEdit = null;
    target.lvCommon = null;
    target.loadMoreListViewContainer = null;
    target.loadMoreListViewPtrFrame = null;
    target.llBaseLoading = null;
    target.searchMainLayout = null;
    target.activityLayout = null;

    // Removing the listener stops the view's click handler from keeping the activity reachable
    // after unbinding.
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;

    this.target = null;
  }
}
