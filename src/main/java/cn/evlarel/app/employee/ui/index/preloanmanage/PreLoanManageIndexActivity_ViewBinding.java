/*
 * Connects PreLoanManageIndexActivity to its layout. The constructor looks up each required view
 * by id through the Finder, casts it to the field's type and stores it in the activity. It also
 * attaches listeners that send list-item clicks to ListItemClick and add-button clicks to
 * btnClick. The list and button views are also kept here so unbind can detach their listeners.
 * unbind then nulls every bound field and the target, so a second unbind throws
 * IllegalStateException.
 */
package cn.evlarel.app.employee.ui.index.preloanmanage;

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
import cn.evlarel.app.employee.view.ClearEditText;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.dodola.rocoo.Hack;

public class PreLoanManageIndexActivity_ViewBinding<T extends PreLoanManageIndexActivity> implements Unbinder {
  protected T target;

  private View listItemView;
  private View btnAddView;

  public PreLoanManageIndexActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    View listItemView1;
    // findRequiredView throws when the id is missing from the source; the description names both
    // the field and the click method so the error shows what needed the view.
    listItemView1 = finder.findRequiredView(source, R.id.listView, "field 'listView' and method 'ListItemClick'");
    target.listView = finder.castView(listItemView1, R.id.listView, "field 'listView'", ListView.class);
    listItemView = listItemView1;
    ((AdapterView<?>) listItemView1).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the position is forwarded; parent, view and id are dropped.
        target.ListItemClick(position);
      }
    });
    target.loadMoreContainer = finder.findRequiredViewAsType(source, R.id.load_more_container, "field 'loadMoreContainer'", LoadMoreListViewContainer.class);
    target.loadMoreListViewPtrFrame = finder.findRequiredViewAsType(source, R.id.load_more_list_view_ptr_frame, "field 'loadMoreListViewPtrFrame'", PtrCustomFrameLayout.class);
    target.llBaseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'llBaseLoading'", BaseLoadingView.class);
    View btnAddView1;
    btnAddView1 = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'btnClick'");
    target.btnAdd = finder.castView(btnAddView1, R.id.btn_add, "field 'btnAdd'", Button.class);
    btnAddView = btnAddView1;
    // DebouncingOnClickListener drops further clicks until its posted re-enable runs, so a burst
    // of taps reaches btnClick once.
    btnAddView1.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.searchEdit = finder.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", ClearEditText.class);
    target.linAction = finder.findRequiredViewAsType(source, R.id.lin_action, "field 'linAction'", LinearLayout.class);
    target.textSerch = finder.findRequiredViewAsType(source, R.id.text_serch, "field 'textSerch'", TextView.class);
    target.customTitle = finder.findRequiredViewAsType(source, R.id.custom_title, "field 'customTitle'", CustomTitle.class);
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so this catches a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.loadMoreContainer = null;
    target.loadMoreListViewPtrFrame = null;
    target.llBaseLoading = null;
    target.btnAdd = null;
    target.searchEdit = null;
    target.linAction = null;
    target.textSerch = null;
    target.customTitle = null;

    ((AdapterView<?>) listItemView).setOnItemClickListener(null);
    listItemView = null;
    // Listeners are removed before the view references are dropped, so the views no longer hold
    // listeners that call into the target.
    btnAddView.setOnClickListener(null);
    btnAddView = null;

    this.target = null;
  }
}
