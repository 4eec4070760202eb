/*
 * Binds CreditHistoryFragment's views to its fields and forwards list item clicks to it. The
 * constructor looks up four views in source by resource id, casts each to its field type and gives
 * the list view an item-click listener that calls OnItemClickListener with the row position.
 * unbind reverses this once: it nulls the fields, detaches the listener through the kept list view
 * and clears target, so a second call throws.
 */
package cn.evlarel.app.employee.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.dodola.rocoo.Hack;

public class CreditHistoryFragment_ViewBinding<T extends CreditHistoryFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the list view apart from target.lvCommon because unbind nulls that field before it
   * removes the listener.
   */
  private View lvCommonView;

  public CreditHistoryFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.llBaseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'llBaseLoading'", BaseLoadingView.class);
    View view;
    view = finder.findRequiredView(source, R.id.lv_common, "field 'lvCommon' and method 'OnItemClickListener'");
    // The list view is looked up as a plain View first, so the same reference can be cast for the
    // field, kept for unbind and given the listener.
    target.lvCommon = finder.castView(view, R.id.lv_common, "field 'lvCommon'", ListView.class);
    lvCommonView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override public void onItemClick(
        AdapterView<?> p0,
        View p1,
        int p2,
        long p3
      ) {
        // Only the position reaches the fragment; the parent, row view and row id are dropped. A
        // tap on the third row calls OnItemClickListener(2).
        target.OnItemClickListener(p2);
      }
    });
    target.loadMoreListViewContainer = finder.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'", LoadMoreListViewContainer.class);
    target.loadMoreListViewPtrFrame = finder.findRequiredViewAsType(source, R.id.load_more_list_view_ptr_frame, "field 'loadMoreListViewPtrFrame'", PtrCustomFrameLayout.class);
    // Never runs; only keeps a reference to the hotfix Hack class in this class.
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llBaseLoading = null;
    target.lvCommon = null;
    target.loadMoreListViewContainer = null;
    target.loadMoreListViewPtrFrame = null;

    ((AdapterView<?>) lvCommonView).setOnItemClickListener(null);
    lvCommonView = null;

    this.target = null;
  }
}
