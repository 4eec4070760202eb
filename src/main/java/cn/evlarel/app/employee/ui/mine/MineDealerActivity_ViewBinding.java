/*
 * Fills the dealer screen's refresh frame, list and loading view from the given source and clears
 * them on unbind. Each lookup is required, so a missing id or a view of another type fails
 * binding, and a second unbind throws.
 */
package cn.evlarel.app.employee.ui.mine;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

import com.brivivo.app.commonlib.view.BaseLoadingView;

public class MineDealerActivity_ViewBinding<T extends MineDealerActivity>
  implements Unbinder
{
  protected T target;
  
  public MineDealerActivity_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    target.mPCFrameLayout = finder.findRequiredViewAsType(source, R.id.load_more_list_view_ptr_frame, "field 'mPCFrameLayout'", PtrCustomFrameLayout.class);
    target.mLvCommon = finder.findRequiredViewAsType(source, R.id.lv_common, "field 'mLvCommon'", ListView.class);
    target.baseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'baseLoading'", BaseLoadingView.class);
  }
  
  public void unbind()
  {
    MineDealerActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.mPCFrameLayout = null;
    target.mLvCommon = null;
    target.baseLoading = null;
    // Forgetting the activity here is what turns a later unbind call into the "already cleared"
    // error above.
    this.target = null;
  }
}
