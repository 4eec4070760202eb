/*
 * Looks up CreditAllActivity's three annotated views when constructed and clears them in unbind,
 * which may be called only once.
 */
package cn.evlarel.app.employee.ui.index.credit;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

public class CreditAllActivity_ViewBinding<T extends cn.evlarel.app.employee.ui.index.credit.CreditAllActivity> implements Unbinder {

  protected T target;

  public CreditAllActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;
    // Each lookup throws if the id is absent from the layout or its view has another type.
    target.imgStatus = finder.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    target.txtStatusTitle = finder.findRequiredViewAsType(source, R.id.txt_status_title, "field 'txtStatusTitle'", TextView.class);
    target.txtContent = finder.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the fields were already cleared, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgStatus = null;
    target.txtStatusTitle = null;
    target.txtContent = null;

    this.target = null;
  }
}
