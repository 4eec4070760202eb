/*
 * Binds the views of one loan-record list row to the fields of its view holder, and releases them
 * again. The constructor looks up each view by id under the given source through the Finder,
 * checks its type and stores it on the holder. unbind later sets every one of those fields back to
 * null and then drops the holder itself. Each instance supports one bind followed by one unbind,
 * and a second unbind throws IllegalStateException.
 */
package cn.evlarel.app.employee.ui.index.loan;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

import com.dodola.rocoo.Hack;

public class LoanManageLoanRecordActivity$LoanManageLoanRecordAdapter$ViewHolder_ViewBinding<T extends LoanManageLoanRecordActivity.LoanManageLoanRecordAdapter.ViewHolder> implements Unbinder {
    /**
     * Kept so that unbind can reach the holder's fields. A null value means the bindings have
     * already been cleared.
     */
    protected T target;

    /**
     * The source is the view searched for each id, such as the row's item view. A lookup fails
     * with the quoted field description if the id is absent or the view has a different type, so
     * the holder is never left with only part of its views bound.
     */
    public LoanManageLoanRecordActivity$LoanManageLoanRecordAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        target.txtLoanType = finder.findRequiredViewAsType(source, R.id.txt_loan_type, "field 'txtLoanType'", TextView.class);
        target.txtItemState = finder.findRequiredViewAsType(source, R.id.txt_item_state, "field 'txtItemState'", TextView.class);
        target.txtLmwaCarDealerName = finder.findRequiredViewAsType(source, R.id.txt_lmwa_car_dealer_name, "field 'txtLmwaCarDealerName'", TextView.class);
        target.txtLmwaPhoneNumber = finder.findRequiredViewAsType(source, R.id.txt_lmwa_phone_number, "field 'txtLmwaPhoneNumber'", TextView.class);
        target.txtLmwaLoanAmount = finder.findRequiredViewAsType(source, R.id.txt_lmwa_loan_amount, "field 'txtLmwaLoanAmount'", TextView.class);
        target.txtLmwaRecoverBrand = finder.findRequiredViewAsType(source, R.id.txt_lmwa_recover_brand, "field 'txtLmwaRecoverBrand'", TextView.class);
        target.txtLmwaInterestWay = finder.findRequiredViewAsType(source, R.id.txt_lmwa_interest_way, "field 'txtLmwaInterestWay'", TextView.class);
        target.layDepositLoan = finder.findRequiredViewAsType(source, R.id.lay_deposit_loan, "field 'layDepositLoan'", LinearLayout.class);
        target.txtLmwaLendingRate = finder.findRequiredViewAsType(source, R.id.txt_lmwa_lending_rate, "field 'txtLmwaLendingRate'", TextView.class);
        target.layRecovercarLoan = finder.findRequiredViewAsType(source, R.id.lay_recovercar_loan, "field 'layRecovercarLoan'", LinearLayout.class);
        target.txtLmwaApplyDate = finder.findRequiredViewAsType(source, R.id.txt_lmwa_apply_date, "field 'txtLmwaApplyDate'", TextView.class);
        target.lmwaInf = finder.findRequiredViewAsType(source, R.id.lmwa_inf, "field 'lmwaInf'", LinearLayout.class);
        target.btnLmwaCheck = finder.findRequiredViewAsType(source, R.id.btn_lmwa_check, "field 'btnLmwaCheck'", Button.class);
        target.pieceViewDetails = finder.findRequiredViewAsType(source, R.id.piece_view_details, "field 'pieceViewDetails'", RelativeLayout.class);
        target.viewLoanManage = finder.findRequiredViewAsType(source, R.id.view_loan_manage, "field 'viewLoanManage'", LinearLayout.class);
    if (Boolean.FALSE) System.out.println(Hack.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Stops a repeated unbind from touching a holder that has already been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling each field keeps the holder from holding on to the row's views once the binding
        // is released.
        target.txtLoanType = null;
        target.txtItemState = null;
        target.txtLmwaCarDealerName = null;
        target.txtLmwaPhoneNumber = null;
        target.txtLmwaLoanAmount = null;
        target.txtLmwaRecoverBrand = null;
        target.txtLmwaInterestWay = null;
        target.layDepositLoan = null;
        target.txtLmwaLendingRate = null;
        target.layRecovercarLoan = null;
        target.txtLmwaApplyDate = null;
        target.lmwaInf = null;
        target.btnLmwaCheck = null;
        target.pieceViewDetails = null;
        target.viewLoanManage = null;

        // This is cleared last so that any later unbind call hits the guard above.
        this.target = null;
    }
}
