/*
 * Connects the fragment's three required views by id and routes list item clicks to its
 * onItemClick with the row view and position. unbind reverses this by nulling the fields and
 * removing the click listener, and it refuses a second call.
 */
package cn.evlarel.app.employee.fragment.stocktaking;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;

import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.dodola.rocoo.Hack;

public class CarDealerStocktakeFragment_ViewBinding<T extends CarDealerStocktakeFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the list view so that unbind can remove its listener after target.lvCommon is cleared.
   */
  private View view2131689692;

  public CarDealerStocktakeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.llBaseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'llBaseLoading'", BaseLoadingView.class);
    View view;
    view = finder.findRequiredView(source, R.id.lv_common, "field 'lvCommon' and method 'onItemClick'");
    target.lvCommon = finder.castView(view, R.id.lv_common, "field 'lvCommon'", ListView.class);
    view2131689692 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // The parent and row id are dropped, because the fragment takes only the clicked view and
        // position.
        target.onItemClick(p1,p2);
      }
    });
    target.loadMoreListViewContainer = finder.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'", LoadMoreListViewContainer.class);
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override public void unbind() {
    T target = this.target;
    // target is null after the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llBaseLoading = null;
    target.lvCommon = null;
    target.loadMoreListViewContainer = null;

    ((AdapterView<?>) view2131689692).setOnItemClickListener(null);
    view2131689692 = null;

    this.target = null;
  }
}
