/*
 * Sets and clears the three views of a CarStyleSelActivity.ViewHolder. The constructor looks each
 * id up in source through the Finder, and unbind nulls the same fields and throws if it is called
 * a second time.
 */
package cn.evlarel.app.employee.ui.common.screen;

import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.dodola.rocoo.Hack;

public class CarStyleSelActivity$ViewHolder_ViewBinding<T extends CarStyleSelActivity.ViewHolder> implements Unbinder {
  protected T target;

  public CarStyleSelActivity$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing id or a view of another type stops binding here, with the quoted field name in the
    // error.
    target.alpha = finder.findRequiredViewAsType(source, R.id.alpha, "field 'alpha'", TextView.class);
    target.tvDataShow = finder.findRequiredViewAsType(source, R.id.tv_data_show, "field 'tvDataShow'", TextView.class);
    target.flData = finder.findRequiredViewAsType(source, R.id.fl_data, "field 'flData'", FrameLayout.class);
    if(Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.alpha = null;
    target.tvDataShow = null;
    target.flData = null;

    this.target = null;
  }
}
