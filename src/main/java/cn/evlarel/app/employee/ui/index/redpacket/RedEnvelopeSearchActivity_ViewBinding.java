/*
 * Wires the search screen's views into the fields of a RedEnvelopeSearchActivity and routes taps
 * on its right-hand action button and its next button to the activity's btnClick. The constructor
 * looks up every view by id in the given source and casts each to its field's type. It also keeps
 * the two clickable views so unbind can detach their listeners later. Unbind reverses the work
 * once: it nulls the activity's fields, removes both click listeners and drops the target, so a
 * second call throws.
 */
package cn.evlarel.app.employee.ui.index.redpacket;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.ClearEditText;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;

import com.brivivo.app.commonlib.view.BaseLoadingView;

public class RedEnvelopeSearchActivity_ViewBinding<T extends RedEnvelopeSearchActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener; the activity's own btnRightAction field is
   * nulled separately.
   */
  private View btnRightActionView;

  private View btnNextView;

  public RedEnvelopeSearchActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is missing from the
    // layout or the view has another type, so layout ids and field types must stay in step.
    target.searchIcon = finder.findRequiredViewAsType(source, R.id.search_icon, "field 'searchIcon'", ImageView.class);
    target.searchEdit = finder.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", ClearEditText.class);
    view = finder.findRequiredView(source, R.id.btn_right_action, "field 'btnRightAction' and method 'btnClick'");
    target.btnRightAction = finder.castView(view, R.id.btn_right_action, "field 'btnRightAction'", TextView.class);
    btnRightActionView = view;
    // Both buttons share btnClick, so the activity has to tell them apart by the passed view's id;
    // the debouncing listener drops a tap that follows too quickly after one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.resultList = finder.findRequiredViewAsType(source, R.id.result_list, "field 'resultList'", ListView.class);
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'btnClick'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.llBaseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'llBaseLoading'", BaseLoadingView.class);
    target.loadMoreContainer = finder.findRequiredViewAsType(source, R.id.load_more_container, "field 'loadMoreContainer'", LoadMoreListViewContainer.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, after which target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchIcon = null;
    target.searchEdit = null;
    target.btnRightAction = null;
    target.resultList = null;
    target.btnNext = null;
    target.llBaseLoading = null;
    target.loadMoreContainer = null;

    btnRightActionView.setOnClickListener(null);
    btnRightActionView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;

    this.target = null;
  }
}
