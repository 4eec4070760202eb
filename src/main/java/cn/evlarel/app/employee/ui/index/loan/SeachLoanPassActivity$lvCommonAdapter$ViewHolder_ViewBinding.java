/*
 * Fills a row holder's name and phone text views from a source view and clears them again in
 * unbind. One binding serves one holder, and unbind can run only once.
 */
package cn.evlarel.app.employee.ui.index.loan;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.dodola.rocoo.Hack;

public class SeachLoanPassActivity$lvCommonAdapter$ViewHolder_ViewBinding<T extends SeachLoanPassActivity.lvCommonAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public SeachLoanPassActivity$lvCommonAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        // Each required lookup throws if its id is missing or the view is not a TextView, so the
        // row layout must contain both ids.
        target.tvCustname = (TextView)finder.findRequiredViewAsType(source, R.id.tv_custname, "field 'tvCustname'", TextView.class);
        target.tvPhoneNumber = (TextView)finder.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }

    }

    public void unbind() {
        SeachLoanPassActivity.lvCommonAdapter.ViewHolder target = (SeachLoanPassActivity.lvCommonAdapter.ViewHolder)this.target;
        // A second unbind finds target already null and throws rather than clearing twice.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.tvCustname = null;
            target.tvPhoneNumber = null;
            this.target = null;
        }
    }
}
