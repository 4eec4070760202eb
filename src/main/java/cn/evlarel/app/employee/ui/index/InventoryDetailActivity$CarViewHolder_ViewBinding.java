/*
 * Fills a car row's holder with its image and three text views, looked up in the row view passed
 * as `source`. `unbind()` nulls those four fields and then the stored target. The holder's
 * constructor triggers this binding once for each inflated row.
 */
package cn.evlarel.app.employee.ui.index;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class InventoryDetailActivity$CarViewHolder_ViewBinding<T extends InventoryDetailActivity.CarViewHolder>
    implements Unbinder {
  protected T target;

  public InventoryDetailActivity$CarViewHolder_ViewBinding(T target, Finder finder, Object source
  ) {
    this.target = target;

    // `findRequiredViewAsType` fails when the `lv_item_car` layout lacks the id or the view has
    // another class.
    target.sdvCar = finder.findRequiredViewAsType(source,
        R.id.sdv_car, "field 'sdvCar'", SimpleDraweeView.class);
    target.tvBrandName = finder.findRequiredViewAsType(source,
        R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
    target.tvCarBrief = finder.findRequiredViewAsType(source,
        R.id.tv_car_brief, "field 'tvCarBrief'", TextView.class);
    target.tvCarAdd = finder.findRequiredViewAsType(source,
        R.id.tv_car_add, "field 'tvCarAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding the same holder twice throws, because `target` is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sdvCar = null;
    target.tvBrandName = null;
    target.tvCarBrief = null;
    target.tvCarAdd = null;
    this.target = null;
  }
}
