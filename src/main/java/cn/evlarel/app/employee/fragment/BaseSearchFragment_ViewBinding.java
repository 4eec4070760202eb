/*
 * Assigns BaseSearchFragment's seven annotated view fields by id and type in the constructor, and
 * sets them back to null in unbind. The target reference is cleared as well, so this binding can
 * be released only once.
 */
package cn.evlarel.app.employee.fragment;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.ClearEditText;

public class BaseSearchFragment_ViewBinding<T extends BaseSearchFragment> implements Unbinder {
  protected T target;

  public BaseSearchFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is a required one, so the source view must contain all seven ids with the
    // expected widget types.
    target.searchEmpType = finder.findRequiredViewAsType(source, R.id.search_emp_type, "field 'searchEmpType'", TextView.class);
    target.searchIcon = finder.findRequiredViewAsType(source, R.id.search_icon, "field 'searchIcon'", ImageView.class);
    target.searchEdit = finder.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", ClearEditText.class);
    target.btnRightAction = finder.findRequiredViewAsType(source, R.id.btn_right_action, "field 'btnRightAction'", TextView.class);
    target.noDataImg = finder.findRequiredViewAsType(source, R.id.no_data_img, "field 'noDataImg'", ImageView.class);
    target.noDataTx = finder.findRequiredViewAsType(source, R.id.no_data_tx, "field 'noDataTx'", TextView.class);
    target.noDataLayout = finder.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind call throws here, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchEmpType = null;
    target.searchIcon = null;
    target.searchEdit = null;
    target.btnRightAction = null;
    target.noDataImg = null;
    target.noDataTx = null;
    target.noDataLayout = null;

    this.target = null;
  }
}
