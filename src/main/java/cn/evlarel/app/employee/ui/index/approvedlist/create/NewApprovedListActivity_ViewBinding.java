/*
 * Assigns the activity's title, pager and header views from their layout ids when constructed, and
 * clears them in unbind. It keeps the target until unbind, which may run only once.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.create;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.SimpleViewPager;

import com.dodola.rocoo.Hack;

@SuppressWarnings("all")
public class NewApprovedListActivity_ViewBinding<T extends NewApprovedListActivity> implements Unbinder {
  protected T target;

  public NewApprovedListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType is given the field name so that a missing or wrongly typed view can
    // be reported by field.
    target.mCtTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'mCtTitle'", CustomTitle.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", SimpleViewPager.class);
    target.mHeadTitle = finder.findRequiredViewAsType(source, R.id.head_title, "field 'mHeadTitle'", TextView.class);
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCtTitle = null;
    target.mViewPager = null;
    target.mHeadTitle = null;

    this.target = null;
  }
}
