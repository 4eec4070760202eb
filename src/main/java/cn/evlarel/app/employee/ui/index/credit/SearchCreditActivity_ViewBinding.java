/*
 * Binds the views of a SearchCreditActivity layout to the activity's fields. Clicks on the
 * search_edit and search_emp_type views go to the activity's onClick, and unbind reverses every
 * assignment. The constructor looks up each view through the Finder's required-view calls, so a
 * missing id fails during binding rather than at first use. The two clickable views are kept in
 * fields so unbind can detach their listeners. A null target marks a binding that has already been
 * cleared.
 */
package cn.evlarel.app.employee.ui.index.credit;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.ClearEditText;

public class SearchCreditActivity_ViewBinding<T extends SearchCreditActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View searchEditClickView;

  private View searchEmpTypeClickView;

  public SearchCreditActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView is used here instead of findRequiredViewAsType because the raw View is also
    // needed for the listener; castView then checks that it is a ClearEditText.
    view = finder.findRequiredView(source, R.id.search_edit, "field 'searchEdit' and method 'onClick'");
    target.searchEdit = finder.castView(view, R.id.search_edit, "field 'searchEdit'", ClearEditText.class);
    searchEditClickView = view;
    // DebouncingOnClickListener ignores clicks that follow another too closely. Both clickable
    // views forward to the same target.onClick and pass the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btnRightAction = finder.findRequiredViewAsType(source, R.id.btn_right_action, "field 'btnRightAction'", TextView.class);
    target.noDataImg = finder.findRequiredViewAsType(source, R.id.no_data_img, "field 'noDataImg'", ImageView.class);
    target.noDataTx = finder.findRequiredViewAsType(source, R.id.no_data_tx, "field 'noDataTx'", TextView.class);
    target.noDataLayout = finder.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    target.lvCommon = finder.findRequiredViewAsType(source, R.id.lv_common, "field 'lvCommon'", ListView.class);
    target.searchIcon = finder.findRequiredViewAsType(source, R.id.search_icon, "field 'searchIcon'", ImageView.class);
    view = finder.findRequiredView(source, R.id.search_emp_type, "field 'searchEmpType' and method 'onClick'");
    target.searchEmpType = finder.castView(view, R.id.search_emp_type, "field 'searchEmpType'", TextView.class);
    searchEmpTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the last step of the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchEdit = null;
    target.btnRightAction = null;
    target.noDataImg = null;
    target.noDataTx = null;
    target.noDataLayout = null;
    target.lvCommon = null;
    target.searchIcon = null;
    target.searchEmpType = null;

    // Removing the listeners stops the views from holding anonymous listeners that still reference
    // the activity.
    searchEditClickView.setOnClickListener(null);
    searchEditClickView = null;
    searchEmpTypeClickView.setOnClickListener(null);
    searchEmpTypeClickView = null;

    this.target = null;
  }
}
