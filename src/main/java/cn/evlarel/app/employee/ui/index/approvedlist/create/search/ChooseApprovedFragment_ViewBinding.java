/*
 * Looks up each annotated view of ChooseApprovedFragment in the inflated source and assigns it to
 * the matching field. It wires search_main_layout clicks to OnClick and list row clicks to
 * OnItemClick. unbind reverses this: it nulls the fields, detaches both listeners and drops the
 * target, so unbind can run only once per binding.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.create.search;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

import com.brivivo.app.commonlib.view.BaseLoadingView;

public class ChooseApprovedFragment_ViewBinding<T extends ChooseApprovedFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener after the target's field has been nulled.
   */
  private View searchMainLayoutView;

  /**
   * Kept so that unbind can detach the item listener after the target's field has been nulled.
   */
  private View lvCommonView;

  public ChooseApprovedFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type. The quoted
    // text names the field in that failure message.
    target.mBtnNext = finder.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", Button.class);
    target.mSearchEdit = finder.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", TextView.class);
    target.mSearchLayout = finder.findRequiredViewAsType(source, R.id.search_layout, "field 'mSearchLayout'", LinearLayout.class);
    View view;
    // This view serves both a field and a click method, so it is found once, then cast and given a
    // listener.
    view = finder.findRequiredView(source, R.id.search_main_layout, "field 'mSearchMainLayout' and method 'OnClick'");
    target.mSearchMainLayout = finder.castView(view, R.id.search_main_layout, "field 'mSearchMainLayout'", LinearLayout.class);
    searchMainLayoutView = view;
    // The debouncing listener from the library filters out a rapid second click before it reaches
    // OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_common, "field 'mLvCommon' and method 'OnItemClick'");
    target.mLvCommon = finder.castView(view, R.id.lv_common, "field 'mLvCommon'", ListView.class);
    lvCommonView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2,
          long p3) {
        // Only the row position is forwarded; the adapter view, row view and id are dropped.
        target.OnItemClick(p2);
      }
    });
    target.mLoadMoreListViewContainer = finder.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'mLoadMoreListViewContainer'", LoadMoreListViewContainer.class);
    target.mLoadMoreListViewPtrFrame = finder.findRequiredViewAsType(source, R.id.load_more_list_view_ptr_frame, "field 'mLoadMoreListViewPtrFrame'", PtrCustomFrameLayout.class);
    target.mLlBaseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'mLlBaseLoading'", BaseLoadingView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnNext = null;
    target.mSearchEdit = null;
    target.mSearchLayout = null;
    target.mSearchMainLayout = null;
    target.mLvCommon = null;
    target.mLoadMoreListViewContainer = null;
    target.mLoadMoreListViewPtrFrame = null;
    target.mLlBaseLoading = null;

    // Detaches the listeners from the retained views so they no longer hold the target.
    searchMainLayoutView.setOnClickListener(null);
    searchMainLayoutView = null;
    ((AdapterView<?>) lvCommonView).setOnItemClickListener(null);
    lvCommonView = null;

    this.target = null;
  }
}
