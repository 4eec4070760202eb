/*
 * Binds the title, list, load-more container, loading view, next button and search row of
 * RedEnvelopeIndexActivity to its fields. Clicks on the next button and on the search row both go
 * to its btnClick method. The constructor resolves each view by id and fails if one is missing or
 * of the wrong type. Unbind clears the fields and both click listeners, and it may be called only
 * once.
 */
package cn.evlarel.app.employee.ui.index.redpacket;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;

import com.brivivo.app.commonlib.view.BaseLoadingView;

public class RedEnvelopeIndexActivity_ViewBinding<T extends RedEnvelopeIndexActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are held here so that unbind can remove their listeners after the
   * target's fields are nulled.
   */
  private View view2131689678;

  private View view2131690181;

  public RedEnvelopeIndexActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.customTitle = finder.findRequiredViewAsType(source, R.id.custom_title, "field 'customTitle'", CustomTitle.class);
    target.tvInputNickname = finder.findRequiredViewAsType(source, R.id.tv_input_nickname, "field 'tvInputNickname'", TextView.class);
    target.simpleListView = finder.findRequiredViewAsType(source, R.id.simpleListView, "field 'simpleListView'", ListView.class);
    target.loadMoreListViewContainer = finder.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'", LoadMoreListViewContainer.class);
    // Both clickable views call the same btnClick, which receives the clicked view and can
    // therefore read its id.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'btnClick'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131689678 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a fast
    // double tap does not call btnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.llBaseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'llBaseLoading'", BaseLoadingView.class);
    view = finder.findRequiredView(source, R.id.lin_search, "field 'linSearch' and method 'btnClick'");
    target.linSearch = finder.castView(view, R.id.lin_search, "field 'linSearch'", LinearLayout.class);
    view2131690181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The null check on target makes a second unbind throw instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.customTitle = null;
    target.tvInputNickname = null;
    target.simpleListView = null;
    target.loadMoreListViewContainer = null;
    target.btnNext = null;
    target.llBaseLoading = null;
    target.linSearch = null;

    // Detaching the listeners removes these views' references back to the activity through their
    // click handlers.
    view2131689678.setOnClickListener(null);
    view2131689678 = null;
    view2131690181.setOnClickListener(null);
    view2131690181 = null;

    this.target = null;
  }
}
