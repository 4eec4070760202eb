/*
 * Fills the title bar and list view fields of StaffListActivity from the source by id, and nulls
 * them on unbind. The target reference is cleared last, so a second unbind throws instead of
 * silently clearing nothing.
 */
package cn.evlarel.app.employee.ui.communication;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;

import com.dodola.rocoo.Hack;

public class StaffListActivity_ViewBinding<T extends StaffListActivity> implements Unbinder {
  protected T target;

  public StaffListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent or the view is of a different
    // type.
    target.ctTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'ctTitle'", CustomTitle.class);
    target.lvCommon = finder.findRequiredViewAsType(source, R.id.lv_common, "field 'lvCommon'", ListView.class);
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ctTitle = null;
    target.lvCommon = null;

    this.target = null;
  }
}
