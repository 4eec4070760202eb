/*
 * Binds the twenty view fields of a LoanAlreadyAdapter.ViewHolder to views inside the source by
 * id, and later clears them. Each field is checked against its declared class: TextView,
 * LinearLayout, Button or RelativeLayout. Construction followed by unbind is one-shot. After
 * unbind the object holds no target, and the holder's fields stay null until a new binding is
 * made.
 */
package cn.evlarel.app.employee.adaptor.loanmanager;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;

public class LoanAlreadyAdapter$ViewHolder_ViewBinding<T extends LoanAlreadyAdapter.ViewHolder>
        implements Unbinder {
  protected T target;

  /**
   * The target is kept so unbind can null the same holder's fields. Every lookup below is
   * required, so one missing id or wrong view class stops the constructor with the quoted field
   * name in the error.
   */
  public LoanAlreadyAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.txtLoanType = finder.findRequiredViewAsType(source, R.id.txt_loan_type, "field 'txtLoanType'", TextView.class);
    target.txtItemState = finder.findRequiredViewAsType(source, R.id.txt_item_state, "field 'txtItemState'", TextView.class);
    target.txtLmwaCarDealerName = finder.findRequiredViewAsType(source, R.id.txt_lmwa_car_dealer_name, "field 'txtLmwaCarDealerName'", TextView.class);
    target.txtLmwaPhoneNumber = finder.findRequiredViewAsType(source, R.id.txt_lmwa_phone_number, "field 'txtLmwaPhoneNumber'", TextView.class);
    target.txtLmwaLoanAmount = finder.findRequiredViewAsType(source, R.id.txt_lmwa_loan_amount, "field 'txtLmwaLoanAmount'", TextView.class);
    target.tvCarType = finder.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.txtLmwaRecoverBrand = finder.findRequiredViewAsType(source, R.id.txt_lmwa_recover_brand, "field 'txtLmwaRecoverBrand'", TextView.class);
    target.tvCalculateWay = finder.findRequiredViewAsType(source, R.id.tv_calculate_way, "field 'tvCalculateWay'", TextView.class);
    target.txtLmwaInterestWay = finder.findRequiredViewAsType(source, R.id.txt_lmwa_interest_way, "field 'txtLmwaInterestWay'", TextView.class);
    // Container groups such as the calculation-way, deposit-loan, interest and car-type rows are
    // bound as LinearLayout, so the layout must declare them with that class or a subclass.
    target.linCalculateWay = finder.findRequiredViewAsType(source, R.id.lin_calculate_way, "field 'linCalculateWay'", LinearLayout.class);
    target.layDepositLoan = finder.findRequiredViewAsType(source, R.id.lay_deposit_loan, "field 'layDepositLoan'", LinearLayout.class);
    target.txtLmwaLendingRate = finder.findRequiredViewAsType(source, R.id.txt_lmwa_lending_rate, "field 'txtLmwaLendingRate'", TextView.class);
    target.linInterest = finder.findRequiredViewAsType(source, R.id.lin_interest, "field 'linInterest'", LinearLayout.class);
    target.layRecovercarLoan = finder.findRequiredViewAsType(source, R.id.lay_recovercar_loan, "field 'layRecovercarLoan'", LinearLayout.class);
    target.txtLmwaApplyDate = finder.findRequiredViewAsType(source, R.id.txt_lmwa_apply_date, "field 'txtLmwaApplyDate'", TextView.class);
    target.lmwaInf = finder.findRequiredViewAsType(source, R.id.lmwa_inf, "field 'lmwaInf'", LinearLayout.class);
    // The check button is bound as a Button and the details block as a RelativeLayout.
    target.btnLmwaCheck = finder.findRequiredViewAsType(source, R.id.btn_lmwa_check, "field 'btnLmwaCheck'", Button.class);
    target.pieceViewDetails = finder.findRequiredViewAsType(source, R.id.piece_view_details, "field 'pieceViewDetails'", RelativeLayout.class);
    target.viewLoanManage = finder.findRequiredViewAsType(source, R.id.view_loan_manage, "field 'viewLoanManage'", LinearLayout.class);
    target.linCarType = finder.findRequiredViewAsType(source, R.id.lin_car_type, "field 'linCarType'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the holder's references to the row views; the order of these lines
    // carries no meaning.
    target.txtLoanType = null;
    target.txtItemState = null;
    target.txtLmwaCarDealerName = null;
    target.txtLmwaPhoneNumber = null;
    target.txtLmwaLoanAmount = null;
    target.tvCarType = null;
    target.txtLmwaRecoverBrand = null;
    target.tvCalculateWay = null;
    target.txtLmwaInterestWay = null;
    target.linCalculateWay = null;
    target.layDepositLoan = null;
    target.txtLmwaLendingRate = null;
    target.linInterest = null;
    target.layRecovercarLoan = null;
    target.txtLmwaApplyDate = null;
    target.lmwaInf = null;
    target.btnLmwaCheck = null;
    target.pieceViewDetails = null;
    target.viewLoanManage = null;
    target.linCarType = null;

    // Clearing target is what makes any later unbind throw.
    this.target = null;
  }
}
