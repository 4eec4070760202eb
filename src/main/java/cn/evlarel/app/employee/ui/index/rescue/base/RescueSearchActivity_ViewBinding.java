/*
 * Binds RescueSearchActivity's annotated fields and handlers. The constructor looks up each
 * required view by ID, casts it to the field's type and assigns it. It also attaches a click
 * listener that calls OnClick and an item-click listener that calls OnItemClick. unbind reverses
 * this once: it nulls each field and listener and releases the target.
 */
package cn.evlarel.app.employee.ui.index.rescue.base;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.ClearEditText;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;

/**
 * 道路救援查找客户
 */
public class RescueSearchActivity_ViewBinding<T extends RescueSearchActivity> implements Unbinder {
  protected T target;

  /**
   * The close button view, kept so unbind can remove its click listener.
   */
  private View view2131689687;

  /**
   * The list view, kept so unbind can remove its item-click listener.
   */
  private View view2131689692;

  public RescueSearchActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required view that is missing or of the wrong type causes a failure naming the quoted
    // field, rather than leaving the field null.
    target.mSearchIcon = finder.findRequiredViewAsType(source, R.id.search_icon, "field 'mSearchIcon'", ImageView.class);
    target.mSearchEdit = finder.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", ClearEditText.class);
    // The view is found once and then used both for the field and for the click listener.
    view = finder.findRequiredView(source, R.id.btn_right_action, "field 'mBtnRightAction' and method 'OnClick'");
    target.mBtnRightAction = finder.castView(view, R.id.btn_right_action, "field 'mBtnRightAction'", TextView.class);
    view2131689687 = view;
    // ButterKnife's debouncing listener ignores further clicks arriving in the same frame, so
    // repeated taps call OnClick at most once per frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mNoDataImg = finder.findRequiredViewAsType(source, R.id.no_data_img, "field 'mNoDataImg'", ImageView.class);
    target.mNoDataTx = finder.findRequiredViewAsType(source, R.id.no_data_tx, "field 'mNoDataTx'", TextView.class);
    target.mNoDataLayout = finder.findRequiredViewAsType(source, R.id.no_data_layout, "field 'mNoDataLayout'", RelativeLayout.class);
    target.mBtnNext = finder.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", Button.class);
    view = finder.findRequiredView(source, R.id.lv_common, "field 'mLvCommon' and method 'OnItemClick'");
    target.mLvCommon = finder.castView(view, R.id.lv_common, "field 'mLvCommon'", ListView.class);
    view2131689692 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is forwarded; the parent view, row view and row id are dropped.
        target.OnItemClick(p2);
      }
    });
    target.mLoadMoreListViewContainer = finder.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'mLoadMoreListViewContainer'", LoadMoreListViewContainer.class);
    target.mChooseCustomerContent = finder.findRequiredViewAsType(source, R.id.choose_customer_content, "field 'mChooseCustomerContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSearchIcon = null;
    target.mSearchEdit = null;
    target.mBtnRightAction = null;
    target.mNoDataImg = null;
    target.mNoDataTx = null;
    target.mNoDataLayout = null;
    target.mBtnNext = null;
    target.mLvCommon = null;
    target.mLoadMoreListViewContainer = null;
    target.mChooseCustomerContent = null;

    // Removing the listeners drops the anonymous objects that hold a reference to target, so the
    // activity is not kept reachable through its views.
    view2131689687.setOnClickListener(null);
    view2131689687 = null;
    ((AdapterView<?>) view2131689692).setOnItemClickListener(null);
    view2131689692 = null;

    this.target = null;
  }
}
