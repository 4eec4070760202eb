/*
 * Binds a settings list row: the constructor looks up the row's item_label view in the source and
 * stores it on the holder, and unbind clears that field and the held target.
 */
package cn.evlarel.app.employee.ui.mine;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.dodola.rocoo.Hack;

public class SafeSettingActivity$SafeSettingViewHolder_ViewBinding<T extends SafeSettingActivity.SafeSettingViewHolder>
        implements Unbinder {
  protected T target;

  public SafeSettingActivity$SafeSettingViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The view is required, so a row layout without item_label fails here instead of leaving
    // tvItemLabel null.
    target.tvItemLabel = finder.findRequiredViewAsType(source, R.id.item_label, "field 'tvItemLabel'", TextView.class);
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvItemLabel = null;

    this.target = null;
  }
}
