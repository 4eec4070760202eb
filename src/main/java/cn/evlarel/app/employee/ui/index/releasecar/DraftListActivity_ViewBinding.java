/*
 * Binds the draft list screen's title, add button, pull-to-refresh frame, list and loading view to
 * DraftListActivity's fields. Add-button taps go to its OnClickListener method and list-row taps
 * go to its OnItemClickListener method. The two views that carry listeners are kept so unbind can
 * detach them; unbind nulls the fields, removes both listeners and drops the target, and throws if
 * called again.
 */
package cn.evlarel.app.employee.ui.index.releasecar;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

import com.brivivo.app.commonlib.view.BaseLoadingView;

public class DraftListActivity_ViewBinding<T extends DraftListActivity> implements Unbinder {
  protected T target;

  private View addBusinessBtnView;

  private View businessLvView;

  public DraftListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mCustomTitle = finder.findRequiredViewAsType(source, R.id.custom_title, "field 'mCustomTitle'", CustomTitle.class);
    // Looked up as a plain View first so one object serves both the field cast and the listener.
    view = finder.findRequiredView(source, R.id.add_business_btn, "field 'addBusinessBtn' and method 'OnClickListener'");
    target.addBusinessBtn = finder.castView(view, R.id.add_business_btn, "field 'addBusinessBtn'", Button.class);
    addBusinessBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickListener(p0);
      }
    });
    target.classicPtrFrame = finder.findRequiredViewAsType(source, R.id.classic_ptr_frame, "field 'classicPtrFrame'", PtrCustomFrameLayout.class);
    // The layout id business_lv is bound to the field listView.
    view = finder.findRequiredView(source, R.id.business_lv, "field 'listView' and method 'OnItemClickListener'");
    target.listView = finder.castView(view, R.id.business_lv, "field 'listView'", ListView.class);
    businessLvView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.OnItemClickListener(p0, p1, p2, p3);
      }
    });
    target.baseLoadingView = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'baseLoadingView'", BaseLoadingView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCustomTitle = null;
    target.addBusinessBtn = null;
    target.classicPtrFrame = null;
    target.listView = null;
    target.baseLoadingView = null;

    addBusinessBtnView.setOnClickListener(null);
    addBusinessBtnView = null;
    ((AdapterView<?>) businessLvView).setOnItemClickListener(null);
    businessLvView = null;

    this.target = null;
  }
}
