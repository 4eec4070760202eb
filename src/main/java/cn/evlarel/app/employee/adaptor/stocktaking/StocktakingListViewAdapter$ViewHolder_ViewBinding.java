/*
 * Fills the six TextView fields of StocktakingListViewAdapter.ViewHolder from one row view and
 * clears them again. The constructor keeps the target and looks up each view by id. unbind nulls
 * every field and then the stored target, so a second unbind throws.
 */
package cn.evlarel.app.employee.adaptor.stocktaking;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.dodola.rocoo.Hack;

// Generated code from Butter Knife. Do not modify!
public class StocktakingListViewAdapter$ViewHolder_ViewBinding<T extends StocktakingListViewAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public StocktakingListViewAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the row has no view with that id or that
    // view is not a TextView; the first failure stops the rest.
    target.tvStocktakeBeforeLoan = finder.findRequiredViewAsType(source, R.id.tv_stocktake_before_loan, "field 'tvStocktakeBeforeLoan'", TextView.class);
    target.tvCarDealerName = finder.findRequiredViewAsType(source, R.id.tv_car_dealer_name, "field 'tvCarDealerName'", TextView.class);
    target.tvStatusInfo = finder.findRequiredViewAsType(source, R.id.tv_status_info, "field 'tvStatusInfo'", TextView.class);
    target.tvPhoneNumber = finder.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.tvDateTitle = finder.findRequiredViewAsType(source, R.id.tv_date_title, "field 'tvDateTitle'", TextView.class);
    target.tvDeadline = finder.findRequiredViewAsType(source, R.id.tv_deadline, "field 'tvDeadline'", TextView.class);
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvStocktakeBeforeLoan = null;
    target.tvCarDealerName = null;
    target.tvStatusInfo = null;
    target.tvPhoneNumber = null;
    target.tvDateTitle = null;
    target.tvDeadline = null;

    this.target = null;
  }
}
