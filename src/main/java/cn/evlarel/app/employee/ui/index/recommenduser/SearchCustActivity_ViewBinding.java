/*
 * Binds the views of a SearchCustActivity layout into the activity's fields and routes clicks on
 * the right-action and next buttons to its btnClick. The constructor looks up each view by
 * resource id through the Finder and fails if a required view is absent. Both clickable views are
 * kept here so that unbind can remove their listeners after nulling the activity's fields. unbind
 * may run once; after that target is null and another call throws.
 */
package cn.evlarel.app.employee.ui.index.recommenduser;

import android.view.View;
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

import com.dodola.rocoo.Hack;

public class SearchCustActivity_ViewBinding<T extends SearchCustActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null value as its guard.
   */
  protected T target;

  /**
   * Kept so its listener can be removed after target.btnRightAction is nulled.
   */
  private View btnRightActionView;

  private View btnNextView;

  public SearchCustActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.searchIcon = finder.findRequiredViewAsType(source, R.id.search_icon, "field 'searchIcon'", ImageView.class);
    target.searchEdit = finder.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", ClearEditText.class);
    // A single lookup supplies both the field and the click target, so the error text names both.
    View view = finder.findRequiredView(source, R.id.btn_right_action, "field 'btnRightAction' and method 'btnClick'");
    target.btnRightAction = finder.castView(view, R.id.btn_right_action, "field 'btnRightAction'", TextView.class);
    this.btnRightActionView = view;
    // The debouncing listener drops rapid repeat taps before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View v) {
        // Both buttons reach the same btnClick, which branches on v.getId().
        target.btnClick(v);
      }
    });
    target.noDataImg = finder.findRequiredViewAsType(source, R.id.no_data_img, "field 'noDataImg'", ImageView.class);
    target.noDataTx = finder.findRequiredViewAsType(source, R.id.no_data_tx, "field 'noDataTx'", TextView.class);
    target.noDataLayout = finder.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    target.lvCommon = finder.findRequiredViewAsType(source, R.id.lv_common, "field 'lvCommon'", ListView.class);
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'btnClick'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    this.btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View v) {
        target.btnClick(v);
      }
    });
    // The list container is bound last, after both listeners are set.
    target.loadMoreContainer = finder.findRequiredViewAsType(source, R.id.load_more_container, "field 'loadMoreContainer'", LoadMoreListViewContainer.class);
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind reaches this throw because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchIcon = null;
    target.searchEdit = null;
    target.btnRightAction = null;
    target.noDataImg = null;
    target.noDataTx = null;
    target.noDataLayout = null;
    target.lvCommon = null;
    target.btnNext = null;
    target.loadMoreContainer = null;

    // Clearing the listeners drops the anonymous classes that capture the activity.
    this.btnRightActionView.setOnClickListener(null);
    this.btnRightActionView = null;
    this.btnNextView.setOnClickListener(null);
    this.btnNextView = null;

    this.target = null;
  }
}
