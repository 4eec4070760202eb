/*
 * Connects an EmpleeSerchActivity to its layout by storing thirteen views in its fields and
 * routing clicks on three of them to its onClick, then reverses all of it in unbind. The
 * constructor finds each view in the source through the Finder using required lookups, which fail
 * at once when an id is missing or the view has the wrong type. The three clickable views are also
 * kept in private fields, because unbind needs them to remove their listeners. unbind may be
 * called only once after construction, because a second call finds the target cleared and throws.
 */
package cn.evlarel.app.employee.ui.index.carcsell;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.ClearEditText;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.dodola.rocoo.Hack;

public class EmpleeSerchActivity_ViewBinding<T extends EmpleeSerchActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener; the two fields below serve the same
   * purpose for their views.
   */
  private View searchEmpTypeView;

  private View searchEditView;

  private View btnRightActionView;

  public EmpleeSerchActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;
    // The text names the field and method that need this view and is shown only in the failure
    // message when the lookup fails.
    View view = finder.findRequiredView(source, R.id.search_emp_type, "field 'searchEmpType' and method 'onClick'");
    target.searchEmpType = finder.castView(view, R.id.search_emp_type, "field 'searchEmpType'", TextView.class);
    searchEmpTypeView = view;
    // DebouncingOnClickListener ignores a burst of rapid clicks after the first one. All three
    // views call the same target.onClick, so that method has to tell the views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        // Boolean.FALSE unboxes to false, so this print never runs. The block only makes the class
        // refer to Hack, and the same holds for each copy below.
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchIcon = finder.findRequiredViewAsType(source, R.id.search_icon, "field 'searchIcon'", ImageView.class);
    // The local view is reused for the next lookup; the previous view is already saved in
    // searchEmpTypeView.
    view = finder.findRequiredView(source, R.id.search_edit, "field 'searchEdit' and method 'onClick'");
    target.searchEdit = finder.castView(view, R.id.search_edit, "field 'searchEdit'", ClearEditText.class);
    searchEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_right_action, "field 'btnRightAction' and method 'onClick'");
    target.btnRightAction = finder.castView(view, R.id.btn_right_action, "field 'btnRightAction'", TextView.class);
    btnRightActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The views from here on are assigned to fields with no listener, so unbind only sets them to
    // null.
    target.noDataImg = finder.findRequiredViewAsType(source, R.id.no_data_img, "field 'noDataImg'", ImageView.class);
    target.noDataTx = finder.findRequiredViewAsType(source, R.id.no_data_tx, "field 'noDataTx'", TextView.class);
    target.noDataLayout = finder.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    target.lvCommon = finder.findRequiredViewAsType(source, R.id.lv_common, "field 'lvCommon'", ListView.class);
    target.lvCommonTwo = finder.findRequiredViewAsType(source, R.id.lv_common_two, "field 'lvCommonTwo'", ListView.class);
    target.loadMoreListViewContainer = finder.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'", LoadMoreListViewContainer.class);
    target.loadMoreListViewPtrFrame = finder.findRequiredViewAsType(source, R.id.load_more_list_view_ptr_frame, "field 'loadMoreListViewPtrFrame'", PtrCustomFrameLayout.class);
    target.llBaseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'llBaseLoading'", BaseLoadingView.class);
    target.viewContent = finder.findRequiredViewAsType(source, R.id.view_content, "field 'viewContent'", LinearLayout.class);
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // this.target is set to null at the end of unbind, so a repeated call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchEmpType = null;
    target.searchIcon = null;
    target.searchEdit = null;
    target.btnRightAction = null;
    target.noDataImg = null;
    target.noDataTx = null;
    target.noDataLayout = null;
    target.lvCommon = null;
    target.lvCommonTwo = null;
    target.loadMoreListViewContainer = null;
    target.loadMoreListViewPtrFrame = null;
    target.llBaseLoading = null;
    target.viewContent = null;

    // Each anonymous listener holds the final target, so clearing the listeners stops these views
    // from keeping the activity reachable.
    searchEmpTypeView.setOnClickListener(null);
    searchEmpTypeView = null;
    searchEditView.setOnClickListener(null);
    searchEditView = null;
    btnRightActionView.setOnClickListener(null);
    btnRightActionView = null;

    this.target = null;
  }
}
