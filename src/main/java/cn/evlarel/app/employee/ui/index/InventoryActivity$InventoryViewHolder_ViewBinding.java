/*
 * Fills the eight view fields of an inventory list row holder, looking each one up by id in
 * source, and nulls them all on unbind. These are the avatar, the dealer name, the company line,
 * the count, the two triangle backgrounds, and the delay hint and day texts that
 * InventoryActivity's adapter sets for each row. The constructor keeps the holder in target until
 * unbind clears it. A second unbind throws.
 */
package cn.evlarel.app.employee.ui.index;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.dodola.rocoo.Hack;
import com.facebook.drawee.view.SimpleDraweeView;

public class InventoryActivity$InventoryViewHolder_ViewBinding<T extends InventoryActivity.InventoryViewHolder> implements Unbinder {
    protected T target;

    /**
     * Every lookup is required. A row layout that lacks any of these ids, or holds one with
     * another view type, makes binding fail at once instead of leaving a field null.
     */
    public InventoryActivity$InventoryViewHolder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        target.sdvHead = finder.findRequiredViewAsType(source, R.id.sdv_head, "field 'sdvHead'", SimpleDraweeView.class);
        target.tvDealerName = finder.findRequiredViewAsType(source, R.id.tv_dealer_name, "field 'tvDealerName'", TextView.class);
        target.tvDealerCompany = finder.findRequiredViewAsType(source, R.id.tv_dealer_company, "field 'tvDealerCompany'", TextView.class);
        target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.ivLeftTriangle = finder.findRequiredViewAsType(source, R.id.iv_left_triangle, "field 'ivLeftTriangle'", ImageView.class);
        target.llRightTriangle = finder.findRequiredViewAsType(source, R.id.ll_right_triangle, "field 'llRightTriangle'", LinearLayout.class);
        target.tvDelayHint = finder.findRequiredViewAsType(source, R.id.tv_delay_hint, "field 'tvDelayHint'", TextView.class);
        target.tvDelayDay = finder.findRequiredViewAsType(source, R.id.tv_delay_day, "field 'tvDelayDay'", TextView.class);
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is null only after an earlier unbind, so a repeated call is rejected.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.sdvHead = null;
        target.tvDealerName = null;
        target.tvDealerCompany = null;
        target.tvCount = null;
        target.ivLeftTriangle = null;
        target.llRightTriangle = null;
        target.tvDelayHint = null;
        target.tvDelayDay = null;
        this.target = null;
    }
}
