/*
 * Fills the nine view fields of a draft list row holder from a row view and clears them again on
 * unbind. No row view gets a listener here, so unbind only nulls the fields and the target.
 */
package cn.evlarel.app.employee.ui.index.releasecar;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

public class DraftListActivity$ShopDraftAdapter$ViewHolder_ViewBinding<T extends DraftListActivity.ShopDraftAdapter.ViewHolder> implements Unbinder {
  /**
   * Null once unbind has run.
   */
  protected T target;

  public DraftListActivity$ShopDraftAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required and casts to the field's type, so a row layout that lacks one of
    // these ids fails here at binding time instead of later.
    target.cbDeleteCheck = finder.findRequiredViewAsType(source, R.id.cb_delete_check, "field 'cbDeleteCheck'", CheckBox.class);
    target.llCheck = finder.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    target.shopCarImg = finder.findRequiredViewAsType(source, R.id.shop_car_img, "field 'shopCarImg'", ImageView.class);
    target.shopCarPrice = finder.findRequiredViewAsType(source, R.id.shop_car_price, "field 'shopCarPrice'", TextView.class);
    target.shopCarBrand = finder.findRequiredViewAsType(source, R.id.shop_car_brand, "field 'shopCarBrand'", TextView.class);
    target.shopCarStyle = finder.findRequiredViewAsType(source, R.id.shop_car_style, "field 'shopCarStyle'", TextView.class);
    target.shopCarDesc = finder.findRequiredViewAsType(source, R.id.shop_car_desc, "field 'shopCarDesc'", TextView.class);
    target.shopCustName = finder.findRequiredViewAsType(source, R.id.shop_cust_name, "field 'shopCustName'", TextView.class);
    target.dealerName = finder.findRequiredViewAsType(source, R.id.item_dealer_name, "field 'dealerName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cbDeleteCheck = null;
    target.llCheck = null;
    target.shopCarImg = null;
    target.shopCarPrice = null;
    target.shopCarBrand = null;
    target.shopCarStyle = null;
    target.shopCarDesc = null;
    target.shopCustName = null;
    target.dealerName = null;

    this.target = null;
  }
}
