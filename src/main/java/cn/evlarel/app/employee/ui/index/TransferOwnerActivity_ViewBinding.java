/*
 * Finds the activity's views in the source, stores them in its fields, and routes clicks on the
 * not-passed and passed buttons to onClickButton. Both buttons are kept so unbind can remove their
 * listeners after nulling the fields; each binding object can be unbound only once.
 */
package cn.evlarel.app.employee.ui.index;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

import com.brivivo.app.commonlib.view.BaseLoadingView;

public class TransferOwnerActivity_ViewBinding<T extends TransferOwnerActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach this button's click listener.
   */
  private View viewNotPassed;

  private View viewPassed;

  public TransferOwnerActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.llPass = finder.findRequiredViewAsType(source, R.id.ll_pass, "field 'llPass'", LinearLayout.class);
    target.ctTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'ctTitle'", CustomTitle.class);
    target.mPCFrameLayout = finder.findRequiredViewAsType(source, R.id.load_more_list_view_ptr_frame, "field 'mPCFrameLayout'", PtrCustomFrameLayout.class);
    target.mLoadMoreVC = finder.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'mLoadMoreVC'", LoadMoreListViewContainer.class);
    target.lvOwner = finder.findRequiredViewAsType(source, R.id.lv_common, "field 'lvOwner'", ListView.class);
    target.viewForSpace = finder.findRequiredView(source, R.id.view_button_space, "field 'viewForSpace'");
    target.llBaseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'llBaseLoading'", BaseLoadingView.class);
    // The buttons have no field in the activity; each is looked up just to attach a listener, and
    // the text names the method for the error raised when the id is missing.
    view = finder.findRequiredView(source, R.id.btn_not_passed, "method 'onClickButton'");
    viewNotPassed = view;
    // DebouncingOnClickListener filters rapid repeat clicks, limiting how often a double tap
    // reaches onClickButton.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_passed, "method 'onClickButton'");
    viewPassed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Fails on a second call because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llPass = null;
    target.ctTitle = null;
    target.mPCFrameLayout = null;
    target.mLoadMoreVC = null;
    target.lvOwner = null;
    target.viewForSpace = null;
    target.llBaseLoading = null;

    // Removing the listeners drops the references they hold to the activity through target.
    viewNotPassed.setOnClickListener(null);
    viewNotPassed = null;
    viewPassed.setOnClickListener(null);
    viewPassed = null;

    this.target = null;
  }
}
