/*
 * Looks up a DealerChangeActivity's pager, its radio group and two radio buttons by id, and stores
 * them in the activity's fields. unbind sets those fields back to null. The binding holds the
 * activity until unbind, which may be called only once.
 */
package cn.evlarel.app.employee.ui.index;

import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.dodola.rocoo.Hack;

public class DealerChangeActivity_ViewBinding<T extends DealerChangeActivity> implements Unbinder {
    protected T target;

    public DealerChangeActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        target.mVpContentPager = finder.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContentPager'", ViewPager.class);
        // The field rgMineMngDealer is filled from the rg_dealer_change id. The names differ, but
        // the id decides which view gets bound.
        target.rgMineMngDealer = finder.findRequiredViewAsType(source, R.id.rg_dealer_change, "field 'rgMineMngDealer'", RadioGroup.class);
        target.rbCheck = finder.findRequiredViewAsType(source, R.id.rb_check, "field 'rbCheck'", RadioButton.class);
        target.rbMineMngDealer = finder.findRequiredViewAsType(source, R.id.rb_mine_mng_dealer, "field 'rbMineMngDealer'", RadioButton.class);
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
        target.mVpContentPager = null;
        target.rgMineMngDealer = null;
        target.rbCheck = null;
        target.rbMineMngDealer = null;
        this.target = null;
    }
}
