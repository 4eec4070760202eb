/*
 * Binds ThirdPartActivity's views: the constructor looks up the title text, a task icon, a loading
 * view, a list, a load-more container and a pull-to-refresh frame. Each one is stored on the
 * activity. unbind sets each of the six fields to null, then drops the target, and throws if it is
 * called again.
 */
package cn.evlarel.app.employee.ui.mine;

import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.dodola.rocoo.Hack;

public class ThirdPartActivity_ViewBinding<T extends ThirdPartActivity> implements Unbinder {
  protected T target;

  public ThirdPartActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required and typed. A missing id, or a view of another class, ends binding at
    // that line, and the fields after it stay unset.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivNewTask = finder.findRequiredViewAsType(source, R.id.iv_new_task, "field 'ivNewTask'", ImageView.class);
    target.llBaseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'llBaseLoading'", BaseLoadingView.class);
    target.lvCommon = finder.findRequiredViewAsType(source, R.id.lv_common, "field 'lvCommon'", ListView.class);
    // The load-more container and the refresh frame use this project's own view classes, so the
    // layout must declare those exact types for the cast to succeed.
    target.loadMoreListViewContainer = finder.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'", LoadMoreListViewContainer.class);
    target.loadMoreListViewPtrFrame = finder.findRequiredViewAsType(source, R.id.load_more_list_view_ptr_frame, "field 'loadMoreListViewPtrFrame'", PtrCustomFrameLayout.class);
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override public void unbind() {
    T target = this.target;
    // The null target is the only record that the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivNewTask = null;
    target.llBaseLoading = null;
    target.lvCommon = null;
    target.loadMoreListViewContainer = null;
    target.loadMoreListViewPtrFrame = null;

    // Clearing the target last makes any later unbind call throw instead of running again.
    this.target = null;
  }
}
