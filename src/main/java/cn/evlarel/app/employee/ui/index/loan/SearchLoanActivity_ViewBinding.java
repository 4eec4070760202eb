/*
 * Connects SearchLoanActivity's bound fields and click handlers to views found in the given
 * source, and disconnects them on unbind. The constructor finds each required view, casts it into
 * the activity field, and gives the three clickable views and the list listeners that forward to
 * OnClick and onItemClick. Those four views are also kept here so that unbind can detach their
 * listeners. unbind works once and throws if called again.
 */
package cn.evlarel.app.employee.ui.index.loan;

import android.view.View;
import android.widget.AdapterView;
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

import com.dodola.rocoo.Hack;

/**
 * target stays set until unbind, which also uses it to detect a repeated call.
 */
public class SearchLoanActivity_ViewBinding<T extends SearchLoanActivity> implements Unbinder {
  protected T target;

  /**
   * These views are held only so that unbind can remove their listeners.
   */
  private View searchEmpTypeView;

  private View searchEditView;

  private View btnRightActionView;

  private View lvCommonView;

  public SearchLoanActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is missing from the source, so
    // every bound view must exist in the layout.
    view = finder.findRequiredView(source, R.id.search_emp_type, "field 'searchEmpType' and method 'OnClick'");
    target.searchEmpType = finder.castView(view, R.id.search_emp_type, "field 'searchEmpType'", TextView.class);
    searchEmpTypeView = view;
    // The debouncing listener drops a click that comes right after another. All three clickable
    // views share the activity's OnClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) System.out.println(Hack.class);
      }

      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.searchIcon = finder.findRequiredViewAsType(source, R.id.search_icon, "field 'searchIcon'", ImageView.class);
    view = finder.findRequiredView(source, R.id.search_edit, "field 'searchEdit' and method 'OnClick'");
    target.searchEdit = finder.castView(view, R.id.search_edit, "field 'searchEdit'", ClearEditText.class);
    searchEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) System.out.println(Hack.class);
      }

      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_right_action, "field 'btnRightAction' and method 'OnClick'");
    target.btnRightAction = finder.castView(view, R.id.btn_right_action, "field 'btnRightAction'", TextView.class);
    btnRightActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) System.out.println(Hack.class);
      }

      @Override public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.noDataImg = finder.findRequiredViewAsType(source, R.id.no_data_img, "field 'noDataImg'", ImageView.class);
    target.noDataTx = finder.findRequiredViewAsType(source, R.id.no_data_tx, "field 'noDataTx'", TextView.class);
    target.noDataLayout = finder.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    // Item clicks on the list use a plain listener, so they are not debounced.
    view = finder.findRequiredView(source, R.id.lv_common, "field 'lvCommon' and method 'onItemClick'");
    target.lvCommon = finder.castView(view, R.id.lv_common, "field 'lvCommon'", ListView.class);
    lvCommonView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      {
        if (Boolean.FALSE) System.out.println(Hack.class);
      }

      @Override public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p1, p2, p3);
      }
    });
    target.loadMoreContainer = finder.findRequiredViewAsType(source, R.id.load_more_container, "field 'loadMoreContainer'", LoadMoreListViewContainer.class);
    if (Boolean.FALSE) System.out.println(Hack.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchEmpType = null;
    target.searchIcon = null;
    target.searchEdit = null;
    target.btnRightAction = null;
    target.noDataImg = null;
    target.noDataTx = null;
    target.noDataLayout = null;
    target.lvCommon = null;
    target.loadMoreContainer = null;

    // Listeners are removed before the views are released; they capture target, so this drops the
    // views' references back to the activity.
    searchEmpTypeView.setOnClickListener(null);
    searchEmpTypeView = null;
    searchEditView.setOnClickListener(null);
    searchEditView = null;
    btnRightActionView.setOnClickListener(null);
    btnRightActionView = null;
    ((AdapterView<?>) lvCommonView).setOnItemClickListener(null);
    lvCommonView = null;

    this.target = null;
  }
}
