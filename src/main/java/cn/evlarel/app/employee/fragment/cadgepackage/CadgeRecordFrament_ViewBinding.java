/*
 * Assigns the fragment's four @BindView fields from an inflated layout and clears them again. The
 * constructor looks up each view as soon as binding happens. unbind() nulls the same fields and
 * drops the target, so a second call is detected.
 */
package cn.evlarel.app.employee.fragment.cadgepackage;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.dodola.rocoo.Hack;

public class CadgeRecordFrament_ViewBinding<T extends CadgeRecordFrament> implements Unbinder {
  protected T target;

  public CadgeRecordFrament_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from source or the
    // view has a different type, so a layout mismatch shows up at bind time.
    target.simpleView = finder.findRequiredViewAsType(source, R.id.simpleView, "field 'simpleView'", ListView.class);
    target.loadMoreListViewContainer = finder.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'", LoadMoreListViewContainer.class);
    target.llBaseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'llBaseLoading'", BaseLoadingView.class);
    target.loadMoreListViewPtrFrame = finder.findRequiredViewAsType(source, R.id.load_more_list_view_ptr_frame, "field 'loadMoreListViewPtrFrame'", PtrCustomFrameLayout.class);
      if (Boolean.FALSE) {
          System.out.println(Hack.class);
      }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after a previous unbind, so calling unbind twice throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.simpleView = null;
    target.loadMoreListViewContainer = null;
    target.llBaseLoading = null;
    target.loadMoreListViewPtrFrame = null;

    this.target = null;
  }
}
