/*
 * Binds the contact picker: the constructor finds the loading view and the list view in the source
 * and stores them on the activity. unbind nulls both fields and the target, and refuses a second
 * call.
 */
package cn.evlarel.app.employee.ui.mine;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.dodola.rocoo.Hack;

public class SelectContactsActivity_ViewBinding<T extends SelectContactsActivity>
        implements Unbinder {
  protected T target;

  public SelectContactsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Both views are required, so a layout that lacks either id fails during binding, before
    // onCreate uses them.
    target.llBaseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'llBaseLoading'", BaseLoadingView.class);
    target.listView = finder.findRequiredViewAsType(source, R.id.lv_common, "field 'listView'", ListView.class);
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override public void unbind() {
    T target = this.target;
    // The null target marks a binding that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llBaseLoading = null;
    target.listView = null;

    this.target = null;
  }
}
