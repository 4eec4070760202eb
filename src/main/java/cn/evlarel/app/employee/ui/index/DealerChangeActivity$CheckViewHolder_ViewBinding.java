/*
 * Binds the views of a DealerChangeActivity.CheckViewHolder from a source by resource id, and
 * clears them again on unbind. The constructor fills the holder's five view fields and keeps the
 * holder in target. unbind nulls those fields and drops the holder, so it can succeed only once
 * per binding.
 */
package cn.evlarel.app.employee.ui.index;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.dodola.rocoo.Hack;
import com.facebook.drawee.view.SimpleDraweeView;

public class DealerChangeActivity$CheckViewHolder_ViewBinding<T extends DealerChangeActivity.CheckViewHolder> implements Unbinder {
    /**
     * Holder being bound. unbind sets it to null, which marks this binding as cleared.
     */
    protected T target;

    /**
     * Each lookup requires a view with that id and type in source. The quoted field name is used
     * in the error raised when the view is missing.
     */
    public DealerChangeActivity$CheckViewHolder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        target.myImageView = finder.findRequiredViewAsType(source, R.id.my_image_view, "field 'myImageView'", SimpleDraweeView.class);
        target.tvRecommender = finder.findRequiredViewAsType(source, R.id.tv_recommender, "field 'tvRecommender'", TextView.class);
        target.tvDate = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvDealerName = finder.findRequiredViewAsType(source, R.id.tv_dealer_name, "field 'tvDealerName'", TextView.class);
        target.tvDealerCreditLine = finder.findRequiredViewAsType(source, R.id.tv_dealer_credit_line, "field 'tvDealerCreditLine'", TextView.class);
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target null and throws rather than doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.myImageView = null;
        target.tvRecommender = null;
        target.tvDate = null;
        target.tvDealerName = null;
        target.tvDealerCreditLine = null;
        this.target = null;
    }
}
