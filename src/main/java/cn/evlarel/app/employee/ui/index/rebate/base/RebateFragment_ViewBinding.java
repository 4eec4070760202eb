/*
 * Finds each view of RebateFragment by id through the Finder, stores it in the fragment's fields,
 * and routes Next button clicks to the fragment's OnClick. unbind clears those fields, removes the
 * listener and drops the target; RebateFragment calls it from onDestroyView, after which its null
 * checks guard late presenter callbacks.
 */
package cn.evlarel.app.employee.ui.index.rebate.base;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.dodola.rocoo.Hack;

public class RebateFragment_ViewBinding<T extends RebateFragment> implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener it installed on the Next button.
   */
  private View view2131689678;

  public RebateFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mLvCommon = finder.findRequiredViewAsType(source, R.id.lv_common, "field 'mLvCommon'", ListView.class);
    target.mLoadMoreListViewContainer = finder.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'mLoadMoreListViewContainer'", LoadMoreListViewContainer.class);
    target.mLoadMoreListViewPtrFrame = finder.findRequiredViewAsType(source, R.id.load_more_list_view_ptr_frame, "field 'mLoadMoreListViewPtrFrame'", PtrCustomFrameLayout.class);
    // Fetched once as a plain View and then cast, so mBtnNext and the listener share the same
    // object.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'OnClick'");
    target.mBtnNext = finder.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    view2131689678 = view;
    // doClick passes the clicked view straight to the fragment's OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mLlBaseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'mLlBaseLoading'", BaseLoadingView.class);
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLvCommon = null;
    target.mLoadMoreListViewContainer = null;
    target.mLoadMoreListViewPtrFrame = null;
    target.mBtnNext = null;
    target.mLlBaseLoading = null;

    // Removing the listener stops the button from holding the fragment through the anonymous
    // class.
    view2131689678.setOnClickListener(null);
    view2131689678 = null;

    this.target = null;
  }
}
