/*
 * Connects a ShopCarListAdapter.ViewHolder to its row views and later releases them. The
 * constructor looks up each of the seven views by resource id in the source and stores it in the
 * matching holder field. unbind nulls those fields and then drops the held target, so each binding
 * can be undone only once.
 */
package cn.evlarel.app.employee.adaptor;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.dodola.rocoo.Hack;

public class ShopCarListAdapter$ViewHolder_ViewBinding<T extends ShopCarListAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder being bound. It is null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  public ShopCarListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the source or has the wrong class,
    // and its message names the quoted field.
    target.mItemDealerName = finder.findRequiredViewAsType(source, R.id.item_dealer_name, "field 'mItemDealerName'", TextView.class);
    target.shopCarImg = finder.findRequiredViewAsType(source, R.id.shop_car_img, "field 'shopCarImg'", ImageView.class);
    target.shopCarPrice = finder.findRequiredViewAsType(source, R.id.shop_car_price, "field 'shopCarPrice'", TextView.class);
    target.shopCarBrand = finder.findRequiredViewAsType(source, R.id.shop_car_brand, "field 'shopCarBrand'", TextView.class);
    target.shopCarStyle = finder.findRequiredViewAsType(source, R.id.shop_car_style, "field 'shopCarStyle'", TextView.class);
    target.shopCarDesc = finder.findRequiredViewAsType(source, R.id.shop_car_desc, "field 'shopCarDesc'", TextView.class);
    target.shopCustName = finder.findRequiredViewAsType(source, R.id.shop_cust_name, "field 'shopCustName'", TextView.class);
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mItemDealerName = null;
    target.shopCarImg = null;
    target.shopCarPrice = null;
    target.shopCarBrand = null;
    target.shopCarStyle = null;
    target.shopCarDesc = null;
    target.shopCustName = null;

    // Clearing target last lets the null check above reject every later call.
    this.target = null;
  }
}
