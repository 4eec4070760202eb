/*
 * Wires the views of a loan-details screen into the fields of a LoanDetailsActivity and later
 * releases them. The constructor looks up each listed view in source through the Finder and
 * assigns it to the matching target field. It also attaches click listeners to three buttons that
 * all call target.onClickButton, and keeps those three views in private fields. unbind clears
 * every field it set, removes those listeners and drops the target, so it must run once, after
 * construction.
 */
package cn.evlarel.app.employee.ui.index.loan;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.CustomTitle;

import com.brivivo.app.commonlib.view.BaseLoadingView;

/**
 * Typed on T so a subclass of LoanDetailsActivity can be bound with the same code while its fields
 * stay reachable through target.
 */
public class LoanDetailsActivity_ViewBinding<T extends LoanDetailsActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null; a null here marks the bindings as
   * already cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from the btn_view_all view; the two fields
   * below do the same for btn_not_passed and btn_passed.
   */
  private View view2131691106;

  private View view2131689718;

  private View view2131689719;

  /**
   * Each lookup below throws an exception carrying the quoted field description when the view is
   * missing from source or has another type. Fields assigned before that point stay set, so a
   * layout lacking one of these ids stops binding part way through.
   */
  public LoanDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.ctTitle = finder.findRequiredViewAsType(source, R.id.ct_title, "field 'ctTitle'", CustomTitle.class);
    target.llBaseLoading = finder.findRequiredViewAsType(source, R.id.ll_base_loading, "field 'llBaseLoading'", BaseLoadingView.class);
    target.stateLoan = finder.findRequiredViewAsType(source, R.id.state_loan, "field 'stateLoan'", LinearLayout.class);
    target.txtDealerName = finder.findRequiredViewAsType(source, R.id.txt_dealer_name, "field 'txtDealerName'", TextView.class);
    target.txtPhoneNumber = finder.findRequiredViewAsType(source, R.id.txt_phone_number, "field 'txtPhoneNumber'", TextView.class);
    target.txtSite = finder.findRequiredViewAsType(source, R.id.txt_site, "field 'txtSite'", TextView.class);
    target.txtLoanType = finder.findRequiredViewAsType(source, R.id.txt_loan_type, "field 'txtLoanType'", TextView.class);
    target.txtLoanAmount = finder.findRequiredViewAsType(source, R.id.txt_loan_amount, "field 'txtLoanAmount'", TextView.class);
    target.txtLeaningRate = finder.findRequiredViewAsType(source, R.id.txt_leaning_rate, "field 'txtLeaningRate'", TextView.class);
    target.txtApplyDate = finder.findRequiredViewAsType(source, R.id.txt_apply_date, "field 'txtApplyDate'", TextView.class);
    target.titleMortgageVehicle = finder.findRequiredViewAsType(source, R.id.title_mortgage_vehicle, "field 'titleMortgageVehicle'", TextView.class);
    target.titleVehicleToGet = finder.findRequiredViewAsType(source, R.id.title_vehicle_to_get, "field 'titleVehicleToGet'", TextView.class);
    target.layMortageVehicle = finder.findRequiredViewAsType(source, R.id.lay_mortage_vehicle, "field 'layMortageVehicle'", LinearLayout.class);
    target.txtVehicleToGet = finder.findRequiredViewAsType(source, R.id.txt_vehicle_to_get, "field 'txtVehicleToGet'", TextView.class);
    target.layVehicleToGet = finder.findRequiredViewAsType(source, R.id.lay_vehicle_to_get, "field 'layVehicleToGet'", LinearLayout.class);
    target.txtInterestWay = finder.findRequiredViewAsType(source, R.id.txt_interest_way, "field 'txtInterestWay'", TextView.class);
    target.txtMaximumPeriod = finder.findRequiredViewAsType(source, R.id.txt_maximum_period, "field 'txtMaximumPeriod'", TextView.class);
    target.txtDailyInterset = finder.findRequiredViewAsType(source, R.id.txt_daily_interset, "field 'txtDailyInterset'", TextView.class);
    target.rejectPersonName = finder.findRequiredViewAsType(source, R.id.reject_person_name, "field 'rejectPersonName'", TextView.class);
    target.txtRejectReson = finder.findRequiredViewAsType(source, R.id.txt_reject_reson, "field 'txtRejectReson'", TextView.class);
    // btn_view_all is fetched once as a plain View, then cast for the field and reused as the
    // listener host, because it serves both the btnViewAll field and the onClickButton handler.
    View view = finder.findRequiredView(source, R.id.btn_view_all, "field 'btnViewAll' and method 'onClickButton'");
    target.btnViewAll = finder.castView(view, R.id.btn_view_all, "field 'btnViewAll'", TextView.class);
    view2131691106 = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so a
    // fast double tap reaches onClickButton once; target is the final constructor argument
    // captured here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    // Assigned as the plain View returned by the lookup, with no type check beyond the view being
    // present.
    target.pieceRejectReason = finder.findRequiredView(source, R.id.piece_reject_reason, "field 'pieceRejectReason'");
    // The local view variable is reused for the next button; the previous one stays reachable
    // through view2131691106 for unbind.
    view = finder.findRequiredView(source, R.id.btn_not_passed, "field 'btnNotPassed' and method 'onClickButton'");
    target.btnNotPassed = finder.castView(view, R.id.btn_not_passed, "field 'btnNotPassed'", Button.class);
    view2131689718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    // Same pattern for btn_passed; all three buttons call the one onClickButton, which has to tell
    // them apart by the View it receives.
    view = finder.findRequiredView(source, R.id.btn_passed, "field 'btnPassed' and method 'onClickButton'");
    target.btnPassed = finder.castView(view, R.id.btn_passed, "field 'btnPassed'", Button.class);
    view2131689719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    target.llOperation = finder.findRequiredViewAsType(source, R.id.ll_operation, "field 'llOperation'", LinearLayout.class);
    target.warningLoanStatus = finder.findRequiredViewAsType(source, R.id.warning_loan_status, "field 'warningLoanStatus'", TextView.class);
    target.layRecovercarLoan = finder.findRequiredViewAsType(source, R.id.lay_recovercar_loan, "field 'layRecovercarLoan'", LinearLayout.class);
    target.titleRecovercarBrand = finder.findRequiredViewAsType(source, R.id.title_recovercar_brand, "field 'titleRecovercarBrand'", TextView.class);
    target.txtRecovercarBrand = finder.findRequiredViewAsType(source, R.id.txt_recovercar_brand, "field 'txtRecovercarBrand'", TextView.class);
    target.layDepositLoan = finder.findRequiredViewAsType(source, R.id.lay_deposit_loan, "field 'layDepositLoan'", LinearLayout.class);
    target.optionTariffStatus = finder.findRequiredViewAsType(source, R.id.option_tariff_status, "field 'optionTariffStatus'", LinearLayout.class);
  }

  /**
   * Meant to be called once when the screen is torn down; a second call finds target null and
   * throws.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments the activity no longer references the bound views, and any later use
    // of these fields fails with a NullPointerException instead of touching stale views.
    target.ctTitle = null;
    target.llBaseLoading = null;
    target.stateLoan = null;
    target.txtDealerName = null;
    target.txtPhoneNumber = null;
    target.txtSite = null;
    target.txtLoanType = null;
    target.txtLoanAmount = null;
    target.txtLeaningRate = null;
    target.txtApplyDate = null;
    target.titleMortgageVehicle = null;
    target.titleVehicleToGet = null;
    target.layMortageVehicle = null;
    target.txtVehicleToGet = null;
    target.layVehicleToGet = null;
    target.txtInterestWay = null;
    target.txtMaximumPeriod = null;
    target.txtDailyInterset = null;
    target.rejectPersonName = null;
    target.txtRejectReson = null;
    target.btnViewAll = null;
    target.pieceRejectReason = null;
    target.btnNotPassed = null;
    target.btnPassed = null;
    target.llOperation = null;
    target.warningLoanStatus = null;
    target.layRecovercarLoan = null;
    target.titleRecovercarBrand = null;
    target.txtRecovercarBrand = null;
    target.layDepositLoan = null;
    target.optionTariffStatus = null;

    // Removing each listener breaks the link from the view back to target through the anonymous
    // listener, then the stored view is released.
    view2131691106.setOnClickListener(null);
    view2131691106 = null;
    view2131689718.setOnClickListener(null);
    view2131689718 = null;
    view2131689719.setOnClickListener(null);
    view2131689719 = null;

    // Cleared last so the null check at the top of unbind catches any repeat call.
    this.target = null;
  }
}
