/*
 * Binds the dealer search screen's right action button, search icon, type label, search box,
 * pull-to-refresh frame, list, load-more container and new release button to
 * SearchDealerActivity's fields. Both buttons forward taps to the activity's single
 * OnClickListener method, so it has to branch on the view id. The two clickable views are also
 * kept privately so unbind, after nulling every field, can detach their listeners. Unbind then
 * clears the target and throws if called again.
 */
package cn.evlarel.app.employee.ui.index.releasecar;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.ClearEditText;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

public class SearchDealerActivity_ViewBinding<T extends SearchDealerActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can reach the view after the activity's own field has been nulled.
   */
  private View btnRightActionView;

  private View btnNewReleaseView;

  public SearchDealerActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The right action button is looked up as a plain View first so one object serves both the
    // field cast and the listener.
    view = finder.findRequiredView(source, R.id.btn_right_action, "field 'mBtnRightAction' and method 'OnClickListener'");
    target.mBtnRightAction = finder.castView(view, R.id.btn_right_action, "field 'mBtnRightAction'", TextView.class);
    btnRightActionView = view;
    // Debounced so a quick second tap is not forwarded to OnClickListener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    target.mSearchIcon = finder.findRequiredViewAsType(source, R.id.search_icon, "field 'mSearchIcon'", ImageView.class);
    target.mSearchEmpType = finder.findRequiredViewAsType(source, R.id.search_emp_type, "field 'mSearchEmpType'", TextView.class);
    target.mSearchEdit = finder.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", ClearEditText.class);
    // The refresh frame, the list and the load-more container are bound as three separate fields;
    // nothing here connects them to each other.
    target.mCreditIndexPtr = finder.findRequiredViewAsType(source, R.id.credit_index_ptr, "field 'mCreditIndexPtr'", PtrCustomFrameLayout.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", ListView.class);
    target.mLoadMoreListViewContainer = finder.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'mLoadMoreListViewContainer'", LoadMoreListViewContainer.class);
    view = finder.findRequiredView(source, R.id.btn_new_release, "field 'mBtnNewRelease' and method 'OnClickListener'");
    target.mBtnNewRelease = finder.castView(view, R.id.btn_new_release, "field 'mBtnNewRelease'", Button.class);
    btnNewReleaseView = view;
    // The new release button shares the same handler as the right action button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, when target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnRightAction = null;
    target.mSearchIcon = null;
    target.mSearchEmpType = null;
    target.mSearchEdit = null;
    target.mCreditIndexPtr = null;
    target.mListView = null;
    target.mLoadMoreListViewContainer = null;
    target.mBtnNewRelease = null;

    // Listeners are removed through the stored views because the activity's fields are already
    // null at this point.
    btnRightActionView.setOnClickListener(null);
    btnRightActionView = null;
    btnNewReleaseView.setOnClickListener(null);
    btnNewReleaseView = null;

    this.target = null;
  }
}
