/*
 * Binds the views of a LinkCustActivity layout into that activity's fields and wires two of them
 * to its btnClick handler. The constructor looks up each view by resource id through the Finder; a
 * required lookup fails if the view is absent. The two clickable views are also kept in this
 * object so that unbind can detach their listeners. unbind clears every bound field and may be
 * called once; a second call throws.
 */
package cn.evlarel.app.employee.ui.index.recommenduser;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;

import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.dodola.rocoo.Hack;

public class LinkCustActivity_ViewBinding<T extends LinkCustActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects that bindings
   * were already cleared.
   */
  protected T target;

  /**
   * Held here as well as in the target's field because unbind nulls the target's fields before
   * removing listeners.
   */
  private View searchMainLayoutView;

  private View btnNextView;

  public LinkCustActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.customTitle = finder.findRequiredViewAsType(source, R.id.custom_title, "field 'customTitle'", CustomTitle.class);
    target.llBaseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'llBaseLoading'", BaseLoadingView.class);
    target.simpleListView = finder.findRequiredViewAsType(source, R.id.simpleListView, "field 'simpleListView'", ListView.class);
    target.loadMoreListViewContainer = finder.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'", LoadMoreListViewContainer.class);
    // A single lookup serves both the field and the click handler, so the description names both
    // for the lookup's error message.
    View view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'btnClick'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    this.btnNextView = view;
    // The listener filters rapid repeat clicks before forwarding to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View v) {
        // Calls through the captured constructor parameter rather than this.target.
        target.btnClick(v);
      }
    });
    target.activityLayout = finder.findRequiredViewAsType(source, R.id.activity_layout, "field 'activityLayout'", LinearLayout.class);
    target.searchLayout = finder.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.search_main_layout, "field 'searchMainLayout' and method 'btnClick'");
    target.searchMainLayout = finder.castView(view, R.id.search_main_layout, "field 'searchMainLayout'", LinearLayout.class);
    this.searchMainLayoutView = view;
    // This view uses the same btnClick as btn_next, so the activity has to tell them apart by the
    // view's id.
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
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Prevents a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.customTitle = null;
    target.llBaseLoading = null;
    target.simpleListView = null;
    target.loadMoreListViewContainer = null;
    target.btnNext = null;
    target.activityLayout = null;
    target.searchLayout = null;
    target.searchMainLayout = null;

    // Removing the listeners drops the anonymous classes that reference the activity from these
    // views.
    this.btnNextView.setOnClickListener(null);
    this.btnNextView = null;
    this.searchMainLayoutView.setOnClickListener(null);
    this.searchMainLayoutView = null;

    this.target = null;
  }
}
