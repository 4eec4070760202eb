/*
 * Assigns each of the activity's nine view fields by resource id when constructed and clears them
 * all in unbind. The constructor runs through the ViewBinder when ButterKnife.bind is called. The
 * target reference is kept only until unbind.
 */
package cn.evlarel.app.employee.ui.index.carassess.history;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;

import com.dodola.rocoo.Hack;

public class CarAssessDetailActivity_ViewBinding<T extends CarAssessDetailActivity> implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind, which marks the binding as cleared.
   */
  protected T target;

  public CarAssessDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing from the layout or its view has another
    // type, and the quoted field name appears in the error, so the layout and fields must match.
    target.mCtTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'mCtTitle'", CustomTitle.class);
    target.mCarNameLabel = finder.findRequiredViewAsType(source, R.id.car_name_label, "field 'mCarNameLabel'", TextView.class);
    target.mCarLogo = finder.findRequiredViewAsType(source, R.id.car_logo, "field 'mCarLogo'", ImageView.class);
    target.mCarRegDateLabel = finder.findRequiredViewAsType(source, R.id.car_reg_date_label, "field 'mCarRegDateLabel'", TextView.class);
    target.mCarKmLabel = finder.findRequiredViewAsType(source, R.id.car_km_label, "field 'mCarKmLabel'", TextView.class);
    target.mCarAddressLabel = finder.findRequiredViewAsType(source, R.id.car_address_label, "field 'mCarAddressLabel'", TextView.class);
    target.mStatusLabel = finder.findRequiredViewAsType(source, R.id.status_label, "field 'mStatusLabel'", TextView.class);
    target.mAddTime = finder.findRequiredViewAsType(source, R.id.add_time, "field 'mAddTime'", TextView.class);
    target.mCarPrice = finder.findRequiredViewAsType(source, R.id.car_price, "field 'mCarPrice'", TextView.class);
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCtTitle = null;
    target.mCarNameLabel = null;
    target.mCarLogo = null;
    target.mCarRegDateLabel = null;
    target.mCarKmLabel = null;
    target.mCarAddressLabel = null;
    target.mStatusLabel = null;
    target.mAddTime = null;
    target.mCarPrice = null;

    // Dropping the reference releases the activity and arms the second-call check above.
    this.target = null;
  }
}
