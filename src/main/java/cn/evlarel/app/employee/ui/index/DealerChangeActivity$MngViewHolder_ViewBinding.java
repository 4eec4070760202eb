/*
 * Fills the four view fields of a DealerChangeActivity.MngViewHolder by looking each one up by id
 * in source, and clears them on unbind. The constructor does all the lookups at once. unbind
 * reverses them and drops the held target, so a second call fails.
 */
package cn.evlarel.app.employee.ui.index;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.dodola.rocoo.Hack;
import com.facebook.drawee.view.SimpleDraweeView;

public class DealerChangeActivity$MngViewHolder_ViewBinding<T extends DealerChangeActivity.MngViewHolder> implements Unbinder {
    protected T target;

    /**
     * If any view is missing from source, or has another type, the matching lookup fails. The
     * quoted text names the field in that error.
     */
    public DealerChangeActivity$MngViewHolder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        target.sdvHead = finder.findRequiredViewAsType(source, R.id.sdv_head, "field 'sdvHead'", SimpleDraweeView.class);
        target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvAreaCompany = finder.findRequiredViewAsType(source, R.id.tv_area_company, "field 'tvAreaCompany'", TextView.class);
        target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.sdvHead = null;
        target.tvName = null;
        target.tvAreaCompany = null;
        target.tvStatus = null;
        // Dropping the target is what lets the null check above reject a repeated unbind.
        this.target = null;
    }
}
