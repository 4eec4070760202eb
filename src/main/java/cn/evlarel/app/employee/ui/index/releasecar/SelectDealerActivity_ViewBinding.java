/*
 * Looks up the activity's title bar, list view, load-more container, pull-to-refresh frame and
 * release button by id and assigns them to its fields. It also routes release button clicks to the
 * activity's OnClickListener method. The button view is kept in its own field so that unbind can
 * detach the listener after the activity's fields are cleared. Each binding can be unbound once.
 */
package cn.evlarel.app.employee.ui.index.releasecar;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

import com.dodola.rocoo.Hack;

public class SelectDealerActivity_ViewBinding<T extends SelectDealerActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the release button view so unbind can remove its click listener.
   */
  private View view2131690237;

  public SelectDealerActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mCustomTitle = finder.findRequiredViewAsType(source, R.id.custom_title, "field 'mCustomTitle'", CustomTitle.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", ListView.class);
    target.mLoadMoreListViewContainer = finder.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'mLoadMoreListViewContainer'", LoadMoreListViewContainer.class);
    target.mCreditIndexPtr = finder.findRequiredViewAsType(source, R.id.credit_index_ptr, "field 'mCreditIndexPtr'", PtrCustomFrameLayout.class);
    // The button is found once as a plain View so the same instance can be cast into
    // mBtnNewRelease and also receive the click listener. If the id is missing, the failure
    // message names both the field and the method.
    View view = finder.findRequiredView(source, R.id.btn_new_release, "field 'mBtnNewRelease' and method 'OnClickListener'");
    target.mBtnNewRelease = finder.castView(view, R.id.btn_new_release, "field 'mBtnNewRelease'", Button.class);
    view2131690237 = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, so a rapid
    // double tap reaches OnClickListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because target is set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCustomTitle = null;
    target.mListView = null;
    target.mLoadMoreListViewContainer = null;
    target.mCreditIndexPtr = null;
    target.mBtnNewRelease = null;

    // Removing the listener drops the reference it holds to the activity through the captured
    // target.
    view2131690237.setOnClickListener(null);
    view2131690237 = null;

    this.target = null;
  }
}
