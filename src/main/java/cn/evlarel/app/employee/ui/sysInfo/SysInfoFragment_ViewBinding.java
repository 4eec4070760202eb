/*
 * Finds the fragment's list view in the source, stores it in the fragment and forwards each item
 * click to onListItemClick with only the position; unbind removes the listener and clears both
 * references.
 */
package cn.evlarel.app.employee.ui.sysInfo;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

public class SysInfoFragment_ViewBinding<T extends SysInfoFragment>
        implements Unbinder {
  protected T target;

  private View lvSysInfoView;

  public SysInfoFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.lvSysInfo = finder.castView(view = finder.findRequiredView(source, R.id.lv_sys_info,
        "field 'lvSysInfo' and method 'onListItemClick'"), R.id.lv_sys_info, "field 'lvSysInfo'", ListView.class);
    // Kept separately so unbind can still remove the click listener after the fragment's field has
    // been cleared.
    lvSysInfoView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onListItemClick(p2);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, since target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvSysInfo = null;

    ((AdapterView<?>) lvSysInfoView).setOnItemClickListener(null);
    lvSysInfoView = null;

    this.target = null;
  }
}
