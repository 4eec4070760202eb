/*
 * Fills the CheckBox and two TextView fields of a HomeVisitsAdapter.ViewHolder from a row view
 * through finder, and fails on any missing id. unbind clears the fields again.
 */
package cn.evlarel.app.employee.adaptor.approvedlist;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.dodola.rocoo.Hack;

public class HomeVisitsAdapter$ViewHolder_ViewBinding<T extends HomeVisitsAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  public HomeVisitsAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType also casts the found view to the requested class.
    target.mCheckbox = finder.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckbox'",
        CheckBox.class);
    target.mFName = finder.findRequiredViewAsType(source, R.id.f_name, "field 'mFName'",
        TextView.class);
    target.mFPhone = finder.findRequiredViewAsType(source, R.id.f_phone, "field 'mFPhone'",
        TextView.class);
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override public void unbind() {
    T target = this.target;
    // target is set to null after the first unbind, so a second call throws IllegalStateException
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCheckbox = null;
    target.mFName = null;
    target.mFPhone = null;

    this.target = null;
  }
}
