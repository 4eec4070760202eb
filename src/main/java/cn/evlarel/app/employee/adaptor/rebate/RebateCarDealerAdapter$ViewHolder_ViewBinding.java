/*
 * Binds the name and phone TextViews of a RebateCarDealerAdapter.ViewHolder by resource id, with
 * Butter Knife throwing if either is missing; unbind nulls both fields and target.
 */
package cn.evlarel.app.employee.adaptor.rebate;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.dodola.rocoo.Hack;

public class RebateCarDealerAdapter$ViewHolder_ViewBinding<T extends RebateCarDealerAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public RebateCarDealerAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mNameLabel = finder.findRequiredViewAsType(source, R.id.name_label, "field 'mNameLabel'", TextView.class);
    target.mPhoneLabel = finder.findRequiredViewAsType(source, R.id.phone_label, "field 'mPhoneLabel'", TextView.class);
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target becomes null only at the end of unbind, so a second call throws here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNameLabel = null;
    target.mPhoneLabel = null;

    this.target = null;
  }
}
