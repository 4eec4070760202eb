/*
 * Connects an ApprovedPreviewFragment to its layout with ButterKnife. The constructor asks the
 * Finder to look up each view by resource id in the given source, casts it to the declared type
 * and stores it on the target's fields. Five header views also get a debounced click listener, and
 * every one of those listeners forwards to the target's single OnClick method. The binding keeps
 * the target and those five header views, so unbind can later null the fields it set, detach the
 * header listeners and drop its own references. Build it only after the layout exists, and call
 * unbind once.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.create.preview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.view.ClearEditText;
import cn.evlarel.app.employee.view.SimpleListView;

import com.dodola.rocoo.Hack;

/**
 * The type parameter lets a subclass of ApprovedPreviewFragment reuse this binding while the
 * fields stay typed to T; it implements Unbinder so the owner can release all bindings through one
 * call.
 */
public class ApprovedPreviewFragment_ViewBinding<T extends ApprovedPreviewFragment> implements Unbinder {
  /**
   * Holds the bound fragment until unbind sets it to null; that null is also the marker that makes
   * a second unbind throw.
   */
  protected T target;

  /**
   * The raw header view is kept here, apart from the target's LinearLayout field, because unbind
   * nulls the target's fields before it detaches listeners and needs its own reference to do so;
   * the next four fields play the same role for the other headers.
   */
  private View baseInfoLabelView;

  private View loanBaseInfoLabelView;

  private View loanCreditInfoLabelView;

  private View loanAccessInfoLabelView;

  private View checkHistoryLabelView;

  /**
   * Each findRequiredViewAsType call throws when the id is absent from source or the view is not
   * of the requested class. The quoted description string only feeds that error message, so a
   * layout change that drops or retypes a view fails here instead of leaving a null field.
   */
  public ApprovedPreviewFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused scratch variable for the five header lookups, which need the uncast view for the
    // listener and for the binding's own field.
    View view;
    target.mCustomerNameLabel = finder.findRequiredViewAsType(source, R.id.customer_name_label, "field 'mCustomerNameLabel'", TextView.class);
    target.mCustomerPhoneLabel = finder.findRequiredViewAsType(source, R.id.customer_phone_label, "field 'mCustomerPhoneLabel'", TextView.class);
    target.mCustomerIdCardLabel = finder.findRequiredViewAsType(source, R.id.customer_id_card_label, "field 'mCustomerIdCardLabel'", TextView.class);
    target.mSpouseNameLabel = finder.findRequiredViewAsType(source, R.id.spouse_name_label, "field 'mSpouseNameLabel'", TextView.class);
    target.mSpousePhoneLabel = finder.findRequiredViewAsType(source, R.id.spouse_phone_label, "field 'mSpousePhoneLabel'", TextView.class);
    target.mSpouseIdCardLabel = finder.findRequiredViewAsType(source, R.id.spouse_id_card_label, "field 'mSpouseIdCardLabel'", TextView.class);
    target.mGuarantorNameLabel = finder.findRequiredViewAsType(source, R.id.guarantor_name_label, "field 'mGuarantorNameLabel'", TextView.class);
    target.mGuarantorIdCardLabel = finder.findRequiredViewAsType(source, R.id.guarantor_id_card_label, "field 'mGuarantorIdCardLabel'", TextView.class);
    target.mGuarantorSpouseNameLabel = finder.findRequiredViewAsType(source, R.id.guarantor_spouse_name_label, "field 'mGuarantorSpouseNameLabel'", TextView.class);
    target.mGuarantorSpouseIdCardLabel = finder.findRequiredViewAsType(source, R.id.guarantor_spouse_id_card_label, "field 'mGuarantorSpouseIdCardLabel'", TextView.class);
    target.mBaseInfoArrowImage = finder.findRequiredViewAsType(source, R.id.base_info_arrow_image, "field 'mBaseInfoArrowImage'", ImageView.class);
    // The header is found and cast in two steps because the same view fills a field and receives a
    // listener; the description names both the field and the OnClick method so a missing id
    // reports both users.
    view = finder.findRequiredView(source, R.id.base_info_label, "field 'mBaseInfoLabel' and method 'OnClick'");
    target.mBaseInfoLabel = finder.castView(view, R.id.base_info_label, "field 'mBaseInfoLabel'", LinearLayout.class);
    // Saved before the listener is attached so unbind can reach this view even after the target's
    // field has been nulled.
    baseInfoLabelView = view;
    // ButterKnife's DebouncingOnClickListener passes a click on to doClick only while its shared
    // enabled flag is set, so a burst of rapid taps results in one OnClick call rather than
    // several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        // Never runs; references Hack so the class is not pre-verified (hotfix support).
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        // The argument is the clicked header itself, and all five headers route to this same
        // method, so OnClick has only this view to tell the sections apart.
        target.OnClick(p0);
      }
    });
    // From here to the next header the lookups are plain field bindings; their order does not
    // matter except that every id must exist in source or construction stops at the first missing
    // one.
    target.mMaritalStatusLabel = finder.findRequiredViewAsType(source, R.id.marital_status_label, "field 'mMaritalStatusLabel'", TextView.class);
    target.mPropertyConditionLabel = finder.findRequiredViewAsType(source, R.id.property_condition_label, "field 'mPropertyConditionLabel'", TextView.class);
    target.mHomeownersLabel = finder.findRequiredViewAsType(source, R.id.homeowners_label, "field 'mHomeownersLabel'", TextView.class);
    target.mCarInfoLabel = finder.findRequiredViewAsType(source, R.id.car_info_label, "field 'mCarInfoLabel'", TextView.class);
    target.mCarAttributesLabel = finder.findRequiredViewAsType(source, R.id.car_attributes_label, "field 'mCarAttributesLabel'", TextView.class);
    target.mCarYearsLabel = finder.findRequiredViewAsType(source, R.id.car_years_label, "field 'mCarYearsLabel'", TextView.class);
    target.mLocationLabel = finder.findRequiredViewAsType(source, R.id.location_label, "field 'mLocationLabel'", TextView.class);
    target.mCarDealerNameLabel = finder.findRequiredViewAsType(source, R.id.car_dealer_name_label, "field 'mCarDealerNameLabel'", TextView.class);
    target.mBussinessTypeLabel = finder.findRequiredViewAsType(source, R.id.bussiness_type_label, "field 'mBussinessTypeLabel'", TextView.class);
    target.mBarcodeLabel = finder.findRequiredViewAsType(source, R.id.barcode_label, "field 'mBarcodeLabel'", TextView.class);
    target.mBaseInfoLayout = finder.findRequiredViewAsType(source, R.id.base_info_layout, "field 'mBaseInfoLayout'", LinearLayout.class);
    target.mLoanBaseArrowImage = finder.findRequiredViewAsType(source, R.id.loan_base_arrow_image, "field 'mLoanBaseArrowImage'", ImageView.class);
    // Second header: same find, cast, save and listen sequence as the first, with its own saved
    // view for unbind.
    view = finder.findRequiredView(source, R.id.loan_base_info_label, "field 'mLoanBaseInfoLabel' and method 'OnClick'");
    target.mLoanBaseInfoLabel = finder.castView(view, R.id.loan_base_info_label, "field 'mLoanBaseInfoLabel'", LinearLayout.class);
    loanBaseInfoLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mLoanCarInfoLabel = finder.findRequiredViewAsType(source, R.id.loan_car_info_label, "field 'mLoanCarInfoLabel'", TextView.class);
    // Fields named as edits are bound with TextView as the required class, so any TextView
    // subclass in the layout passes the cast, and the fragment sees them only through the TextView
    // type.
    target.mCarPriceEdit = finder.findRequiredViewAsType(source, R.id.car_price_edit, "field 'mCarPriceEdit'", TextView.class);
    target.mCarStatusEdit = finder.findRequiredViewAsType(source, R.id.car_status_edit, "field 'mCarStatusEdit'", TextView.class);
    target.mLoanPriceEdit = finder.findRequiredViewAsType(source, R.id.loan_price_edit, "field 'mLoanPriceEdit'", TextView.class);
    target.mMortgageTermLabel = finder.findRequiredViewAsType(source, R.id.mortgage_term_label, "field 'mMortgageTermLabel'", TextView.class);
    target.mPayInAdvanceEdit = finder.findRequiredViewAsType(source, R.id.pay_in_advance_edit, "field 'mPayInAdvanceEdit'", TextView.class);
    target.mMonthlyPaymentEdit = finder.findRequiredViewAsType(source, R.id.monthly_payment_edit, "field 'mMonthlyPaymentEdit'", TextView.class);
    target.mExecutionRateEdit = finder.findRequiredViewAsType(source, R.id.execution_rate_edit, "field 'mExecutionRateEdit'", TextView.class);
    target.mPerformanceBondEdit = finder.findRequiredViewAsType(source, R.id.performance_bond_edit, "field 'mPerformanceBondEdit'", TextView.class);
    target.mNotaryAssessmentFeeEdit = finder.findRequiredViewAsType(source, R.id.notary_assessment_fee_edit, "field 'mNotaryAssessmentFeeEdit'", TextView.class);
    target.mFeeEdit = finder.findRequiredViewAsType(source, R.id.fee_edit, "field 'mFeeEdit'", TextView.class);
    target.mPadTariffEdit = finder.findRequiredViewAsType(source, R.id.pad_tariff_edit, "field 'mPadTariffEdit'", TextView.class);
    target.mCarAddressLabel = finder.findRequiredViewAsType(source, R.id.car_address_label, "field 'mCarAddressLabel'", TextView.class);
    target.mLoanBaseInfoLayout = finder.findRequiredViewAsType(source, R.id.loan_base_info_layout, "field 'mLoanBaseInfoLayout'", LinearLayout.class);
    target.mLoanCreditArrowImage = finder.findRequiredViewAsType(source, R.id.loan_credit_arrow_image, "field 'mLoanCreditArrowImage'", ImageView.class);
    // Third header, wired the same way; its click also goes to the shared OnClick.
    view = finder.findRequiredView(source, R.id.loan_credit_info_label, "field 'mLoanCreditInfoLabel' and method 'OnClick'");
    target.mLoanCreditInfoLabel = finder.castView(view, R.id.loan_credit_info_label, "field 'mLoanCreditInfoLabel'", LinearLayout.class);
    loanCreditInfoLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mBankCreditLabel = finder.findRequiredViewAsType(source, R.id.bank_credit_label, "field 'mBankCreditLabel'", TextView.class);
    target.mCourtInfoLabel = finder.findRequiredViewAsType(source, R.id.court_info_label, "field 'mCourtInfoLabel'", TextView.class);
    target.mPoliceCreditLabel = finder.findRequiredViewAsType(source, R.id.police_credit_label, "field 'mPoliceCreditLabel'", TextView.class);
    target.mSalesMessageLabel = finder.findRequiredViewAsType(source, R.id.sales_message_label, "field 'mSalesMessageLabel'", TextView.class);
    target.mNeedCompanyDataLabel = finder.findRequiredViewAsType(source, R.id.need_company_data_label, "field 'mNeedCompanyDataLabel'", TextView.class);
    target.mLoanCreditInfoLayout = finder.findRequiredViewAsType(source, R.id.loan_credit_info_layout, "field 'mLoanCreditInfoLayout'", LinearLayout.class);
    target.mLoanAccessArrowImage = finder.findRequiredViewAsType(source, R.id.loan_access_arrow_image, "field 'mLoanAccessArrowImage'", ImageView.class);
    // Fourth header, wired the same way.
    view = finder.findRequiredView(source, R.id.loan_access_info_label, "field 'mLoanAccessInfoLabel' and method 'OnClick'");
    target.mLoanAccessInfoLabel = finder.castView(view, R.id.loan_access_info_label, "field 'mLoanAccessInfoLabel'", LinearLayout.class);
    loanAccessInfoLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mHomeVisitsLabel = finder.findRequiredViewAsType(source, R.id.home_visits_label, "field 'mHomeVisitsLabel'", TextView.class);
    target.mHomeVisitsAccessLabel = finder.findRequiredViewAsType(source, R.id.home_visits_access_label, "field 'mHomeVisitsAccessLabel'", TextView.class);
    target.mHomeVisitsSituationLabel = finder.findRequiredViewAsType(source, R.id.home_visits_situation_label, "field 'mHomeVisitsSituationLabel'", TextView.class);
    target.mLoanAccessInfoLayout = finder.findRequiredViewAsType(source, R.id.loan_access_info_layout, "field 'mLoanAccessInfoLayout'", LinearLayout.class);
    target.mCheckHistoryArrowImage = finder.findRequiredViewAsType(source, R.id.check_history_arrow_image, "field 'mCheckHistoryArrowImage'", ImageView.class);
    // Fifth and last header; after this line all five saved header views are non-null, which
    // unbind relies on.
    view = finder.findRequiredView(source, R.id.check_history_label, "field 'mCheckHistoryLabel' and method 'OnClick'");
    target.mCheckHistoryLabel = finder.castView(view, R.id.check_history_label, "field 'mCheckHistoryLabel'", LinearLayout.class);
    checkHistoryLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      {
        if (Boolean.FALSE) {
          System.out.println(Hack.class);
        }
      }

      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // SimpleListView is a project view type; if the layout puts a different class at this id, the
    // cast check throws instead of assigning.
    target.mCheckHistory = finder.findRequiredViewAsType(source, R.id.check_history, "field 'mCheckHistory'", SimpleListView.class);
    target.mScrollView = finder.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mContractDateLabel = finder.findRequiredViewAsType(source, R.id.contract_date_label, "field 'mContractDateLabel'", TextView.class);
    target.mAdvanceInterestEdit = finder.findRequiredViewAsType(source, R.id.advance_interest_edit, "field 'mAdvanceInterestEdit'", TextView.class);
    target.mReturnPaymentEdit = finder.findRequiredViewAsType(source, R.id.return_payment_edit, "field 'mReturnPaymentEdit'", TextView.class);
    target.mAdvanceInterestLayout = finder.findRequiredViewAsType(source, R.id.advance_interest_layout, "field 'mAdvanceInterestLayout'", LinearLayout.class);
    // Unlike the TextView-typed fields above, these two require ClearEditText, so the layout must
    // use that class or a subclass at these ids.
    target.mCarEvaluateEdit = finder.findRequiredViewAsType(source, R.id.car_evaluate_edit, "field 'mCarEvaluateEdit'", ClearEditText.class);
    target.mOverdraftAmountEdit = finder.findRequiredViewAsType(source, R.id.overdraft_amount_edit, "field 'mOverdraftAmountEdit'", ClearEditText.class);
    target.mCarAttributesRequired = finder.findRequiredViewAsType(source, R.id.car_attributes_required, "field 'mCarAttributesRequired'", TextView.class);
    target.mContractDateRequired = finder.findRequiredViewAsType(source, R.id.contract_date_required, "field 'mContractDateRequired'", TextView.class);
    // Boolean.FALSE unboxes to false, so this branch is never taken; it is the same Hack reference
    // pattern as inside the listeners, placed in the binding class's own constructor.
    if (Boolean.FALSE) {
      System.out.println(Hack.class);
    }
  }

  /**
   * Releases everything the constructor set up; it must run at most once per binding instance.
   */
  @Override
  public void unbind() {
    // Reads the field into a local so the guard and the clearing below all work on one reference,
    // even though this.target is nulled at the end.
    T target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of touching
    // the header views, which would then also be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments the fragment's view fields are null, so any fragment code that runs
    // after unbind must not dereference them without a check.
    target.mCustomerNameLabel = null;
    target.mCustomerPhoneLabel = null;
    target.mCustomerIdCardLabel = null;
    target.mSpouseNameLabel = null;
    target.mSpousePhoneLabel = null;
    target.mSpouseIdCardLabel = null;
    target.mGuarantorNameLabel = null;
    target.mGuarantorIdCardLabel = null;
    target.mGuarantorSpouseNameLabel = null;
    target.mGuarantorSpouseIdCardLabel = null;
    target.mBaseInfoArrowImage = null;
    target.mBaseInfoLabel = null;
    target.mMaritalStatusLabel = null;
    target.mPropertyConditionLabel = null;
    target.mHomeownersLabel = null;
    target.mCarInfoLabel = null;
    target.mCarAttributesLabel = null;
    target.mCarYearsLabel = null;
    target.mLocationLabel = null;
    target.mCarDealerNameLabel = null;
    target.mBussinessTypeLabel = null;
    target.mBarcodeLabel = null;
    target.mBaseInfoLayout = null;
    target.mLoanBaseArrowImage = null;
    target.mLoanBaseInfoLabel = null;
    target.mLoanCarInfoLabel = null;
    target.mCarPriceEdit = null;
    target.mCarStatusEdit = null;
    target.mLoanPriceEdit = null;
    target.mMortgageTermLabel = null;
    target.mPayInAdvanceEdit = null;
    target.mMonthlyPaymentEdit = null;
    target.mExecutionRateEdit = null;
    target.mPerformanceBondEdit = null;
    target.mNotaryAssessmentFeeEdit = null;
    target.mFeeEdit = null;
    target.mPadTariffEdit = null;
    target.mCarAddressLabel = null;
    target.mLoanBaseInfoLayout = null;
    target.mLoanCreditArrowImage = null;
    target.mLoanCreditInfoLabel = null;
    target.mBankCreditLabel = null;
    target.mCourtInfoLabel = null;
    target.mPoliceCreditLabel = null;
    target.mSalesMessageLabel = null;
    target.mNeedCompanyDataLabel = null;
    target.mLoanCreditInfoLayout = null;
    target.mLoanAccessArrowImage = null;
    target.mLoanAccessInfoLabel = null;
    target.mHomeVisitsLabel = null;
    target.mHomeVisitsAccessLabel = null;
    target.mHomeVisitsSituationLabel = null;
    target.mLoanAccessInfoLayout = null;
    target.mCheckHistoryArrowImage = null;
    target.mCheckHistoryLabel = null;
    target.mCheckHistory = null;
    target.mScrollView = null;
    target.mContractDateLabel = null;
    target.mAdvanceInterestEdit = null;
    target.mReturnPaymentEdit = null;
    target.mAdvanceInterestLayout = null;
    target.mCarEvaluateEdit = null;
    target.mOverdraftAmountEdit = null;
    target.mCarAttributesRequired = null;
    target.mContractDateRequired = null;

    // Each anonymous listener captures the final target parameter, so a header view that outlives
    // unbind would keep the fragment reachable. Clearing the listener breaks that link, and
    // nulling the saved view drops the binding's own hold on it.
    baseInfoLabelView.setOnClickListener(null);
    baseInfoLabelView = null;
    loanBaseInfoLabelView.setOnClickListener(null);
    loanBaseInfoLabelView = null;
    loanCreditInfoLabelView.setOnClickListener(null);
    loanCreditInfoLabelView = null;
    loanAccessInfoLabelView.setOnClickListener(null);
    loanAccessInfoLabelView = null;
    checkHistoryLabelView.setOnClickListener(null);
    checkHistoryLabelView = null;

    // Cleared last so that the guard above rejects any later call; until this line a failure in
    // the steps above would leave target set.
    this.target = null;
  }
}
