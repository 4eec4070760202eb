/*
 * Fills every @BindView field of ReceivablesNotPassActivity from source, and unbind sets the same
 * twenty fields back to null. No listeners are attached here, so unlike the details screen's
 * binding there is nothing to detach. The retry click is registered by the activity itself.
 */
package cn.evlarel.app.employee.ui.index.loan;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.dodola.rocoo.Hack;

public class ReceivablesNotPassActivity_ViewBinding<T extends ReceivablesNotPassActivity> implements Unbinder {
    /**
     * The bound activity; unbind clears it, and that makes any later unbind throw.
     */
    protected T target;

    /**
     * Every lookup is required. If the layout set before binding lacks an id such as
     * R.id.txt_role, or has a view of another type there, Butter Knife fails with an error quoting
     * the field description, so all twenty ids must be present.
     */
    public ReceivablesNotPassActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.warningLoanStatus = finder.findRequiredViewAsType(source, R.id.warning_loan_status, "field 'warningLoanStatus'", TextView.class);
        target.txtDealerName = finder.findRequiredViewAsType(source, R.id.txt_dealer_name, "field 'txtDealerName'", TextView.class);
        target.txtPhoneNumber = finder.findRequiredViewAsType(source, R.id.txt_phone_number, "field 'txtPhoneNumber'", TextView.class);
        target.txtSite = finder.findRequiredViewAsType(source, R.id.txt_site, "field 'txtSite'", TextView.class);
        target.txtLoanType = finder.findRequiredViewAsType(source, R.id.txt_loan_type, "field 'txtLoanType'", TextView.class);
        target.txtLoanAmount = finder.findRequiredViewAsType(source, R.id.txt_loan_amount, "field 'txtLoanAmount'", TextView.class);
        target.txtLeaningRate = finder.findRequiredViewAsType(source, R.id.txt_leaning_rate, "field 'txtLeaningRate'", TextView.class);
        target.txtApplyDate = finder.findRequiredViewAsType(source, R.id.txt_apply_date, "field 'txtApplyDate'", TextView.class);
        target.titleRecovercarBrand = finder.findRequiredViewAsType(source, R.id.title_recovercar_brand, "field 'titleRecovercarBrand'", TextView.class);
        target.txtRecovercarBrand = finder.findRequiredViewAsType(source, R.id.txt_recovercar_brand, "field 'txtRecovercarBrand'", TextView.class);
        target.layDepositLoan = finder.findRequiredViewAsType(source, R.id.lay_deposit_loan, "field 'layDepositLoan'", LinearLayout.class);
        target.txtLongestDate = finder.findRequiredViewAsType(source, R.id.txt_longest_date, "field 'txtLongestDate'", TextView.class);
        target.txtSellCartypeNotEmplee = finder.findRequiredViewAsType(source, R.id.txt_sell_cartype_not_emplee, "field 'txtSellCartypeNotEmplee'", TextView.class);
        target.txtSellAmount = finder.findRequiredViewAsType(source, R.id.txt_sell_amount, "field 'txtSellAmount'", TextView.class);
        target.textSellNameNotEmplee = finder.findRequiredViewAsType(source, R.id.text_sell_name_not_emplee, "field 'textSellNameNotEmplee'", TextView.class);
        target.textIdCardNotEmplee = finder.findRequiredViewAsType(source, R.id.text_id_card_not_emplee, "field 'textIdCardNotEmplee'", TextView.class);
        // txtRole and txtReason are written by refreshUI, so binding must finish before any
        // presenter callback arrives.
        target.txtRole = finder.findRequiredViewAsType(source, R.id.txt_role, "field 'txtRole'", TextView.class);
        target.txtReason = finder.findRequiredViewAsType(source, R.id.txt_reason, "field 'txtReason'", TextView.class);
        target.llBaseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'llBaseLoading'", BaseLoadingView.class);
        target.hideInfo = finder.findRequiredViewAsType(source, R.id.hide_info, "field 'hideInfo'", LinearLayout.class);
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws IllegalStateException instead of repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After this, activity code that reads these fields, such as a late refreshUI calling
        // setText, would hit null.
        target.warningLoanStatus = null;
        target.txtDealerName = null;
        target.txtPhoneNumber = null;
        target.txtSite = null;
        target.txtLoanType = null;
        target.txtLoanAmount = null;
        target.txtLeaningRate = null;
        target.txtApplyDate = null;
        target.titleRecovercarBrand = null;
        target.txtRecovercarBrand = null;
        target.layDepositLoan = null;
        target.txtLongestDate = null;
        target.txtSellCartypeNotEmplee = null;
        target.txtSellAmount = null;
        target.textSellNameNotEmplee = null;
        target.textIdCardNotEmplee = null;
        target.txtRole = null;
        target.txtReason = null;
        target.llBaseLoading = null;
        target.hideInfo = null;

        // Cleared last so the null check above catches a second call.
        this.target = null;
    }
}
