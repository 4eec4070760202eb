/*
 * Fills and later clears the seven TextView fields of a StocktakeMortageDetailViewHolder. The
 * constructor keeps the holder and looks up each field in source by its layout id. unbind nulls
 * the same fields and drops the holder reference, so a binding can be unbound only once.
 */
package cn.evlarel.app.employee.adaptor.stocktaking;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.dodola.rocoo.Hack;

public class StocktakeMortageDetailAdapter$StocktakeMortageDetailViewHolder_ViewBinding<T extends StocktakeMortageDetailAdapter.StocktakeMortageDetailViewHolder> implements Unbinder {
    protected T target;

    public StocktakeMortageDetailAdapter$StocktakeMortageDetailViewHolder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        // Each lookup is required: a missing id or a view that is not a TextView makes Butter
        // Knife throw, naming the field from the quoted description.
        target.tvPositionLabel = finder.findRequiredViewAsType(source, R.id.tv_position_label, "field 'tvPositionLabel'", TextView.class);
        target.tvCarBrief = finder.findRequiredViewAsType(source, R.id.tv_car_brief, "field 'tvCarBrief'", TextView.class);
        target.tvCarColor = finder.findRequiredViewAsType(source, R.id.tv_car_color, "field 'tvCarColor'", TextView.class);
        target.tvOwnerName = finder.findRequiredViewAsType(source, R.id.tv_owner_name, "field 'tvOwnerName'", TextView.class);
        target.tvVin = finder.findRequiredViewAsType(source, R.id.tv_vin, "field 'tvVin'", TextView.class);
        target.tvRegistDate = finder.findRequiredViewAsType(source, R.id.tv_regist_date, "field 'tvRegistDate'", TextView.class);
        target.tvCertificationDate = finder.findRequiredViewAsType(source, R.id.tv_certification_date, "field 'tvCertificationDate'", TextView.class);
        if (Boolean.FALSE)
            System.out.println(Hack.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call fails here rather than being
        // ignored.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        target.tvPositionLabel = null;
        target.tvCarBrief = null;
        target.tvCarColor = null;
        target.tvOwnerName = null;
        target.tvVin = null;
        target.tvRegistDate = null;
        target.tvCertificationDate = null;
        this.target = null;
    }
}
