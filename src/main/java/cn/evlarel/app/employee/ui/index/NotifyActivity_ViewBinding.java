/*
 * Binds NotifyActivity's six views from source by id into its fields: the refresh frame, the
 * load-more container, the list, the title, the delete button and the spacer. No listeners are set
 * here, so the activity wires its own after binding. unbind nulls all six fields and clears
 * target, so a second call throws IllegalStateException.
 */
package cn.evlarel.app.employee.ui.index;

import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

import com.dodola.rocoo.Hack;

public class NotifyActivity_ViewBinding<T extends NotifyActivity> implements Unbinder {
  protected T target;

  public NotifyActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mPCFrameLayout = finder.findRequiredViewAsType(source, R.id.load_more_list_view_ptr_frame, "field 'mPCFrameLayout'", PtrCustomFrameLayout.class);
    target.mLoadMoreVC = finder.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'mLoadMoreVC'", LoadMoreListViewContainer.class);
    target.lvNotify = finder.findRequiredViewAsType(source, R.id.lv_notify, "field 'lvNotify'", ListView.class);
    target.customTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'customTitle'", CustomTitle.class);
    target.btnDelete = finder.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
    // viewForSpace is a plain View, so this lookup needs no type check. Each other lookup also
    // checks the view's class and throws on a mismatch.
    target.viewForSpace = finder.findRequiredView(source, R.id.view_button_space, "field 'viewForSpace'");
    {
      if (false) System.out.println(Hack.class);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPCFrameLayout = null;
    target.mLoadMoreVC = null;
    target.lvNotify = null;
    target.customTitle = null;
    target.btnDelete = null;
    target.viewForSpace = null;

    this.target = null;
  }
}
