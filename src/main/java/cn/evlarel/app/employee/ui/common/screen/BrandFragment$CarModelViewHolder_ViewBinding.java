/*
 * Fills and clears the three view fields of a hot-brand grid holder. The constructor looks up each
 * view by id in the source and stores it on the target. unbind nulls those fields and drops the
 * target, so each binding can be unbound only once.
 */
package cn.evlarel.app.employee.ui.common.screen;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.dodola.rocoo.Hack;

public class BrandFragment$CarModelViewHolder_ViewBinding<T extends BrandFragment.CarModelViewHolder> implements Unbinder {
    protected T target;

    public BrandFragment$CarModelViewHolder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        // findRequiredViewAsType fails when the id is missing or the view has another type; the
        // quoted field name goes into that error message.
        target.imgHotCar = finder.findRequiredViewAsType(source, R.id.img_hot_car, "field 'imgHotCar'", ImageView.class);
        target.txtHotCar = finder.findRequiredViewAsType(source, R.id.txt_hot_car, "field 'txtHotCar'", TextView.class);
        target.itemLayout = finder.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", RelativeLayout.class);
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            // A second call lands here, because the first one already set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.imgHotCar = null;
            target.txtHotCar = null;
            target.itemLayout = null;
            this.target = null;
        }
    }
}
