/*
 * Finds each required view by id, casts it to its field type and stores it on the activity, then
 * attaches listeners that forward list item clicks to onItemClick and clicks on btn_next and
 * replaceable_layout to onClick. Views that get listeners are also kept in private fields, so
 * unbind can detach the listeners after the activity's fields are cleared. unbind works once; a
 * second call throws.
 */
package cn.evlarel.app.employee.ui.index.voucher;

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
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;

import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.dodola.rocoo.Hack;

public class VoucherSelectUserActivity_ViewBinding<T extends VoucherSelectUserActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept apart from the target's fields because those are nulled before the listeners are removed.
   */
  private View selectUserListView;
  private View btnNextView;
  private View layReplaceableView;

  public VoucherSelectUserActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.ctTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'ctTitle'", CustomTitle.class);
    target.llBaseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'llBaseLoading'", BaseLoadingView.class);
    // A required lookup throws if the layout has no view with this id; the message names the field
    // and method that need it.
    view = finder.findRequiredView(source, R.id.selectUserList, "field 'selectUserList' and method 'onItemClick'");
    target.selectUserList = finder.castView(view, R.id.selectUserList, "field 'selectUserList'", ListView.class);
    selectUserListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is passed on; the parent, row view and row id are dropped.
        target.onItemClick(p2);
      }
    });
    target.loadMoreListViewContainer = finder.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'", LoadMoreListViewContainer.class);
    target.tvSelectedUserName = finder.findRequiredViewAsType(source, R.id.tv_selected_user_name, "field 'tvSelectedUserName'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap on
    // next opens the confirmation dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.replaceable_layout, "field 'layReplaceable' and method 'onClick'");
    target.layReplaceable = finder.castView(view, R.id.replaceable_layout, "field 'layReplaceable'", LinearLayout.class);
    layReplaceableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Boolean.FALSE unboxes to false, so the print never runs.
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ctTitle = null;
    target.llBaseLoading = null;
    target.selectUserList = null;
    target.loadMoreListViewContainer = null;
    target.tvSelectedUserName = null;
    target.btnNext = null;
    target.layReplaceable = null;

    ((AdapterView<?>) selectUserListView).setOnItemClickListener(null);
    selectUserListView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    layReplaceableView.setOnClickListener(null);
    layReplaceableView = null;

    this.target = null;
  }
}
