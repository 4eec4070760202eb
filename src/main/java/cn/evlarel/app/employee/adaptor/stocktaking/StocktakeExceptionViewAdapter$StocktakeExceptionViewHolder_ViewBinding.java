/*
 * Fills and later clears the seven view fields of a StocktakeExceptionViewHolder. The constructor
 * keeps the holder and looks up each field in source by its layout id. unbind sets the same fields
 * back to null and drops the holder reference, so a binding can be unbound only once and the
 * holder must not use those views afterwards.
 */
package cn.evlarel.app.employee.adaptor.stocktaking;

import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.dodola.rocoo.Hack;
import com.facebook.drawee.view.SimpleDraweeView;

public class StocktakeExceptionViewAdapter$StocktakeExceptionViewHolder_ViewBinding<T extends StocktakeExceptionViewAdapter.StocktakeExceptionViewHolder> implements Unbinder {
    protected T target;

    public StocktakeExceptionViewAdapter$StocktakeExceptionViewHolder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        // Each lookup is required: if source has no view with the id, or the view is not of the
        // given class, Butter Knife throws and names the field from the quoted description.
        target.sdvCar = finder.findRequiredViewAsType(source, R.id.sdv_car, "field 'sdvCar'", SimpleDraweeView.class);
        target.tvCarBrand = finder.findRequiredViewAsType(source, R.id.tv_car_brand, "field 'tvCarBrand'", TextView.class);
        target.tvCarType = finder.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
        target.tvCarBrief = finder.findRequiredViewAsType(source, R.id.tv_car_brief, "field 'tvCarBrief'", TextView.class);
        target.tvMortgagePrice = finder.findRequiredViewAsType(source, R.id.tv_mortgage_price, "field 'tvMortgagePrice'", TextView.class);
        target.rbNotInWare = finder.findRequiredViewAsType(source, R.id.rb_not_in_ware, "field 'rbNotInWare'", CheckBox.class);
        target.rbReplenish = finder.findRequiredViewAsType(source, R.id.rb_replenish, "field 'rbReplenish'", CheckBox.class);
        if (Boolean.FALSE)
            System.out.println(Hack.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call fails here instead of doing
        // nothing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        target.sdvCar = null;
        target.tvCarBrand = null;
        target.tvCarType = null;
        target.tvCarBrief = null;
        target.tvMortgagePrice = null;
        target.rbNotInWare = null;
        target.rbReplenish = null;
        this.target = null;
    }
}
