/*
 * Binds the activity's pager, radio group and pull-to-refresh frame from the layout when
 * ButterKnife.bind(this) runs, and clears those three fields on unbind.
 */
package cn.evlarel.app.employee.ui.communication;

import android.support.v4.view.ViewPager;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

import com.dodola.rocoo.Hack;

public class GroupBookActivity_ViewBinding<T extends GroupBookActivity> implements Unbinder {
  protected T target;

  public GroupBookActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each view is required, so a missing id or a wrong type fails here with the quoted field name
    // in the message.
    target.mVpContentPager = finder.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContentPager'", ViewPager.class);
    target.rgGroup = finder.findRequiredViewAsType(source, R.id.rg_group, "field 'rgGroup'", RadioGroup.class);
    target.ptrCustomFrameLayout = finder.findRequiredViewAsType(source, R.id.load_more_list_view_ptr_frame, "field 'ptrCustomFrameLayout'", PtrCustomFrameLayout.class);
    if (Boolean.FALSE) {
      System.out.println(Hack.class);;
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mVpContentPager = null;
    target.rgGroup = null;
    target.ptrCustomFrameLayout = null;

    this.target = null;
  }
}
