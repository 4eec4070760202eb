/*
 * Finds the six child views of a recharge row by resource id and stores them in the fields of
 * RechargeAdapter.ViewHolder, then clears those fields again on unbind. All lookups happen in the
 * constructor, and unbind works only once, because it nulls the kept target and a second call
 * throws.
 */
package cn.evlarel.app.employee.adaptor;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class RechargeAdapter$ViewHolder_ViewBinding<T extends RechargeAdapter.ViewHolder> implements Unbinder {
    protected T target;

    /**
     * Each lookup is required, so a missing id or a view of the wrong type fails here, with the
     * quoted field name in the message.
     */
    public RechargeAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.itemLogo = finder.findRequiredViewAsType(source, R.id.item_logo, "field 'itemLogo'", SimpleDraweeView.class);
        target.itemTitle = finder.findRequiredViewAsType(source, R.id.item_title, "field 'itemTitle'", TextView.class);
        target.itemCheck = finder.findRequiredViewAsType(source, R.id.item_check, "field 'itemCheck'", CheckBox.class);
        target.itemContent = finder.findRequiredViewAsType(source, R.id.item_content, "field 'itemContent'", TextView.class);
        target.itemArrow = finder.findRequiredViewAsType(source, R.id.item_arrow, "field 'itemArrow'", ImageView.class);
        target.itemDivider = finder.findRequiredView(source, R.id.item_divider, "field 'itemDivider'");
    }

    @Override
    public void unbind() {
        // Copied to a local so that the null check and the clearing act on the same reference.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.itemLogo = null;
        target.itemTitle = null;
        target.itemCheck = null;
        target.itemContent = null;
        target.itemArrow = null;
        target.itemDivider = null;

        this.target = null;
    }
}
