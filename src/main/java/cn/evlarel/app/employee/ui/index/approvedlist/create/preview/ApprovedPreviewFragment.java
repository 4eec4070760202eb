/*
 * Shows a read-only preview of an approval record, split into collapsible sections: base info,
 * loan base, loan credit, loan access and check history. The presenter pushes each value through
 * the show* methods. Most money fields turn empty or literal "null" input into blank text, and the
 * credit fields turn it into a fixed placeholder. The page flag stored by getInstance decides
 * which sections start expanded. Tapping a section header flips that panel's visibility and
 * rotates its arrow. setPresenter must run before onCreateView, because onCreateView calls
 * mPresenter.start() right after binding the views and filling in the adapter.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.create.preview;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.approvedlist.ApprovedCheckHistoryAdapter;
import cn.evlarel.app.employee.model.approvedlist.ApprovedCheckHistory;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.base.BaseFragment;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.Preconditions;
import cn.evlarel.app.employee.view.ClearEditText;
import cn.evlarel.app.employee.view.SimpleListView;

import com.brivivo.app.commonlib.hint.T;
import com.dodola.rocoo.Hack;

import java.util.ArrayList;
import java.util.List;

public class ApprovedPreviewFragment extends BaseFragment implements ApprovedPreviewContract.View {
    /**
     * Holds only the most recent progress dialog; hideProgressView dismisses this one, so a dialog
     * replaced by a second showProgressView call is never dismissed here.
     */
    private AlertDialog mAlertDialog;
    /**
     * Set only through setPresenter, which rejects null; onCreateView dereferences it, so it must
     * be assigned before the view is created.
     */
    private ApprovedPreviewContract.Presenter mPresenter;
    /**
     * Bundle key shared by getInstance, which writes the flag, and onCreateView, which reads it.
     */
    private static final String PAGE_FLAG = "PAGE_FLAG";
    @BindView(R.id.base_info_layout)
    LinearLayout mBaseInfoLayout;
    @BindView(R.id.base_info_label)
    LinearLayout mBaseInfoLabel;
    @BindView(R.id.base_info_arrow_image)
    ImageView mBaseInfoArrowImage;
    @BindView(R.id.loan_base_info_layout)
    LinearLayout mLoanBaseInfoLayout;
    @BindView(R.id.loan_base_info_label)
    LinearLayout mLoanBaseInfoLabel;
    @BindView(R.id.loan_base_arrow_image)
    ImageView mLoanBaseArrowImage;
    @BindView(R.id.loan_credit_info_layout)
    LinearLayout mLoanCreditInfoLayout;
    @BindView(R.id.loan_credit_info_label)
    LinearLayout mLoanCreditInfoLabel;
    @BindView(R.id.loan_credit_arrow_image)
    ImageView mLoanCreditArrowImage;
    @BindView(R.id.loan_access_info_layout)
    LinearLayout mLoanAccessInfoLayout;
    @BindView(R.id.loan_access_info_label)
    LinearLayout mLoanAccessInfoLabel;
    @BindView(R.id.loan_access_arrow_image)
    ImageView mLoanAccessArrowImage;
    @BindView(R.id.check_history)
    SimpleListView mCheckHistory;
    @BindView(R.id.customer_name_label)
    TextView mCustomerNameLabel;
    @BindView(R.id.customer_phone_label)
    TextView mCustomerPhoneLabel;
    @BindView(R.id.customer_id_card_label)
    TextView mCustomerIdCardLabel;
    @BindView(R.id.spouse_name_label)
    TextView mSpouseNameLabel;
    @BindView(R.id.spouse_phone_label)
    TextView mSpousePhoneLabel;
    @BindView(R.id.spouse_id_card_label)
    TextView mSpouseIdCardLabel;
    @BindView(R.id.guarantor_name_label)
    TextView mGuarantorNameLabel;
    @BindView(R.id.guarantor_spouse_name_label)
    TextView mGuarantorSpouseNameLabel;
    @BindView(R.id.guarantor_id_card_label)
    TextView mGuarantorIdCardLabel;
    @BindView(R.id.guarantor_spouse_id_card_label)
    TextView mGuarantorSpouseIdCardLabel;
    @BindView(R.id.marital_status_label)
    TextView mMaritalStatusLabel;
    @BindView(R.id.property_condition_label)
    TextView mPropertyConditionLabel;
    @BindView(R.id.homeowners_label)
    TextView mHomeownersLabel;
    @BindView(R.id.car_info_label)
    TextView mCarInfoLabel;
    @BindView(R.id.car_attributes_label)
    TextView mCarAttributesLabel;
    @BindView(R.id.car_years_label)
    TextView mCarYearsLabel;
    @BindView(R.id.location_label)
    TextView mLocationLabel;
    @BindView(R.id.car_evaluate_edit)
    ClearEditText mCarEvaluateEdit;
    @BindView(R.id.car_dealer_name_label)
    TextView mCarDealerNameLabel;
    @BindView(R.id.bussiness_type_label)
    TextView mBussinessTypeLabel;
    @BindView(R.id.barcode_label)
    TextView mBarcodeLabel;
    @BindView(R.id.loan_car_info_label)
    TextView mLoanCarInfoLabel;
    @BindView(R.id.car_price_edit)
    TextView mCarPriceEdit;
    @BindView(R.id.car_status_edit)
    TextView mCarStatusEdit;
    @BindView(R.id.loan_price_edit)
    TextView mLoanPriceEdit;
    @BindView(R.id.car_attributes_required)
    TextView mCarAttributesRequired;
    @BindView(R.id.contract_date_required)
    TextView mContractDateRequired;
    @BindView(R.id.mortgage_term_label)
    TextView mMortgageTermLabel;
    @BindView(R.id.pay_in_advance_edit)
    TextView mPayInAdvanceEdit;
    @BindView(R.id.advance_interest_layout)
    LinearLayout mAdvanceInterestLayout;
    @BindView(R.id.advance_interest_edit)
    TextView mAdvanceInterestEdit;
    @BindView(R.id.return_payment_edit)
    TextView mReturnPaymentEdit;
    @BindView(R.id.monthly_payment_edit)
    TextView mMonthlyPaymentEdit;
    @BindView(R.id.execution_rate_edit)
    TextView mExecutionRateEdit;
    @BindView(R.id.performance_bond_edit)
    TextView mPerformanceBondEdit;
    @BindView(R.id.notary_assessment_fee_edit)
    TextView mNotaryAssessmentFeeEdit;
    @BindView(R.id.fee_edit)
    TextView mFeeEdit;
    @BindView(R.id.pad_tariff_edit)
    TextView mPadTariffEdit;
    @BindView(R.id.car_address_label)
    TextView mCarAddressLabel;
    @BindView(R.id.bank_credit_label)
    TextView mBankCreditLabel;
    @BindView(R.id.court_info_label)
    TextView mCourtInfoLabel;
    @BindView(R.id.police_credit_label)
    TextView mPoliceCreditLabel;
    @BindView(R.id.sales_message_label)
    TextView mSalesMessageLabel;
    @BindView(R.id.check_history_arrow_image)
    ImageView mCheckHistoryArrowImage;
    @BindView(R.id.check_history_label)
    LinearLayout mCheckHistoryLabel;
    @BindView(R.id.need_company_data_label)
    TextView mNeedCompanyDataLabel;
    @BindView(R.id.home_visits_label)
    TextView mHomeVisitsLabel;
    @BindView(R.id.home_visits_access_label)
    TextView mHomeVisitsAccessLabel;
    @BindView(R.id.home_visits_situation_label)
    TextView mHomeVisitsSituationLabel;
    @BindView(R.id.contract_date_label)
    TextView mContractDateLabel;
    @BindView(R.id.overdraft_amount_edit)
    ClearEditText mOverdraftAmountEdit;
    @BindView(R.id.scroll_view)
    ScrollView mScrollView;
    /**
     * Created empty in onCreateView and refilled by showChekHistory; it backs the check-history
     * list.
     */
    private ApprovedCheckHistoryAdapter mAdapter;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which ties the
     * bound fields to the lifetime of the view.
     */
    private Unbinder mUnbinder;

    public ApprovedPreviewFragment() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * Factory that puts the page flag into the arguments bundle; onCreateView reads
     * getArguments(), which is null for an instance made with the bare constructor, so instances
     * should come from here.
     */
    public static ApprovedPreviewFragment getInstance(int pageFlag) {
        Bundle bundle = new Bundle();
        bundle.putInt(PAGE_FLAG, pageFlag);
        ApprovedPreviewFragment approvedPreviewFragment = new ApprovedPreviewFragment();
        approvedPreviewFragment.setArguments(bundle);
        return approvedPreviewFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_approved_preview, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mAdapter = new ApprovedCheckHistoryAdapter(new ArrayList<ApprovedCheckHistory>());
        mCheckHistory.setAdapter(mAdapter);
        // Chooses which sections start open. A missing flag reads as 0. Flags 0, 1, 3 and any
        // unknown value open all five sections; case 1 falls through to case 3. Flags 2, 4 and 5
        // fall through to case 6, so for example flag 4 gives (true, false, false, false, false):
        // only base info stays open.
        switch (getArguments().getInt(PAGE_FLAG, 0)) {
            case 0:
                toogleLayout(true, true, true, true, true);
                break;
            case 1:

            case 3:
                toogleLayout(true, true, true, true, true);
                break;

            case 2:
            case 4:
            case 5:

            case 6:
                toogleLayout(true, false, false, false, false);
                break;
            default:
                toogleLayout(true, true, true, true, true);
                break;
        }
        // Runs after the adapter is attached and the sections are set, so any show* or
        // showChekHistory call the presenter makes during start finds live views and a non-null
        // adapter.
        mPresenter.start();
        // Makes the customer name label focusable and requests focus on it, so focus starts on
        // this label when the view appears.
        mCustomerNameLabel.setFocusable(true);
        mCustomerNameLabel.setFocusableInTouchMode(true);
        mCustomerNameLabel.requestFocus();
        return view;
    }

    /**
     * One handler for all five section headers; each header maps to its own panel and arrow pair,
     * and the check-history header toggles the list view itself.
     */
    @OnClick({R.id.check_history_label, R.id.base_info_label, R.id.loan_base_info_label, R.id.loan_credit_info_label, R.id.loan_access_info_label})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.base_info_label:
                toogleLayout(mBaseInfoLayout, mBaseInfoArrowImage);
                break;
            case R.id.loan_base_info_label:
                toogleLayout(mLoanBaseInfoLayout, mLoanBaseArrowImage);
                break;
            case R.id.loan_credit_info_label:
                toogleLayout(mLoanCreditInfoLayout, mLoanCreditArrowImage);
                break;
            case R.id.loan_access_info_label:
                toogleLayout(mLoanAccessInfoLayout, mLoanAccessArrowImage);
                break;
            case R.id.check_history_label:
                toogleLayout(mCheckHistory, mCheckHistoryArrowImage);
                break;

            default:
                break;
        }

    }

    /**
     * 点击箭头 收起/展开面板
     *
     * @param layout          面板
     * @param arrowImageView 箭头
     */
    private void toogleLayout(View layout, ImageView arrowImageView) {
        // isShown() is true only when the panel and every ancestor are visible, so a panel inside
        // a hidden parent counts as closed and gets opened.
        if (layout.isShown()) {
            toogleCloseLayout(layout, arrowImageView);
        } else {
            toogleOpenLayout(layout, arrowImageView);
        }
    }

    /**
     * 点击箭头 收起面板
     *
     * @param layout          面板
     * @param arrowImageView 箭头
     */
    private void toogleCloseLayout(View layout, ImageView arrowImageView) {
        // Closing sets the panel GONE, so it takes no space, and rotates the arrow about its
        // centre from 0 to 180 degrees over 200 ms.
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 180f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        layout.setVisibility(View.GONE);
        rotateAnimation.setDuration(200);
        // Keeps the arrow at the final angle after the animation ends; without it the arrow would
        // snap back to its layout orientation.
        rotateAnimation.setFillAfter(true);
        arrowImageView.startAnimation(rotateAnimation);
    }

    /**
     * 点击箭头 展开面板
     *
     * @param layout          面板
     * @param arrowImageView 箭头
     */
    private void toogleOpenLayout(View layout, ImageView arrowImageView) {
        // Opening turns the arrow from 180 to 360 degrees, which looks the same as the 0-degree
        // start of a close, so the arrow alternates correctly as a panel opens and closes
        // repeatedly.
        RotateAnimation rotateAnimation = new RotateAnimation(180f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        layout.setVisibility(View.VISIBLE);
        rotateAnimation.setDuration(200);
        rotateAnimation.setFillAfter(true);
        arrowImageView.startAnimation(rotateAnimation);
    }

    /**
     * ButterKnife's unbind clears the bound view fields, so presenter calls that reach the show*
     * methods after this point would find null views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    /**
     * Sets all five sections at once, in a fixed order. Each section plays its open or close arrow
     * animation even when it is already in that state, which is why onCreateView's initial call
     * also sets the arrows' starting angles.
     */
    @Override
    public void toogleLayout(boolean isBaseInfoOpen, boolean isLoanBaseInfoOpen, boolean isLoanCreditInfoOpen, boolean isLoanAccessInfoOpen, boolean isCheckHistoryOpen) {
        if (isBaseInfoOpen) {
            toogleOpenLayout(mBaseInfoLayout, mBaseInfoArrowImage);
        } else {
            toogleCloseLayout(mBaseInfoLayout, mBaseInfoArrowImage);
        }
        if (isLoanBaseInfoOpen) {
            toogleOpenLayout(mLoanBaseInfoLayout, mLoanBaseArrowImage);
        } else {
            toogleCloseLayout(mLoanBaseInfoLayout, mLoanBaseArrowImage);
        }
        if (isLoanCreditInfoOpen) {
            toogleOpenLayout(mLoanCreditInfoLayout, mLoanCreditArrowImage);
        } else {
            toogleCloseLayout(mLoanCreditInfoLayout, mLoanCreditArrowImage);
        }
        if (isLoanAccessInfoOpen) {
            toogleOpenLayout(mLoanAccessInfoLayout, mLoanAccessArrowImage);
        } else {
            toogleCloseLayout(mLoanAccessInfoLayout, mLoanAccessArrowImage);
        }
        if (isCheckHistoryOpen) {
            toogleOpenLayout(mCheckHistory, mCheckHistoryArrowImage);
        } else {
            toogleCloseLayout(mCheckHistory, mCheckHistoryArrowImage);
        }
    }

    @Override
    public void setPresenter(ApprovedPreviewContract.Presenter presenter) {
        // Preconditions.checkNotNull makes a null presenter fail here, at assignment, rather than
        // later in onCreateView.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showProgressView(String message) {
        // Replaces the stored dialog reference with the new one; the previous reference is dropped
        // without being dismissed.
        mAlertDialog = DialogUtil.showProgressDialog(getMyActivity(), message);
    }

    @Override
    public void hideProgressView() {
        // The null check covers hideProgressView being called before any progress was shown; the
        // reference is kept after dismiss, so a second hide dismisses the same dialog again.
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
    }

    @Override
    public void showCustomerName(String name) {
        mCustomerNameLabel.setText(name);
    }

    @Override
    public void showCustomerPhone(String phone) {
        mCustomerPhoneLabel.setText(phone);
    }

    @Override
    public void showCustomerIdCard(String idCard) {
        mCustomerIdCardLabel.setText(idCard);
    }

    @Override
    public void showSpouseName(String name) {
        mSpouseNameLabel.setText(name);
    }

    @Override
    public void showSpousePhone(String phone) {
        mSpousePhoneLabel.setText(phone);
    }

    @Override
    public void showSpouseIdCard(String idCard) {
        mSpouseIdCardLabel.setText(idCard);
    }

    @Override
    public void showGuarantorName(String name) {
        mGuarantorNameLabel.setText(name);
    }

    @Override
    public void showGuarantorIdCard(String idCard) {
        mGuarantorIdCardLabel.setText(idCard);
    }

    @Override
    public void showGuarantorSpouseName(String name) {
        mGuarantorSpouseNameLabel.setText(name);
    }

    @Override
    public void showGuarantorSpouseIdCard(String idCard) {
        mGuarantorSpouseIdCardLabel.setText(idCard);
    }

    @Override
    public void showMaritalStatus(String marital) {
        mMaritalStatusLabel.setText(marital);
    }

    @Override
    public void showPropertyCondition(String condition) {
        mPropertyConditionLabel.setText(condition);
    }

    @Override
    public void showHomeOwner(String homeOwner) {
        mHomeownersLabel.setText(homeOwner);
    }

    @Override
    public void showCarInfo(String carInfo) {
        mCarInfoLabel.setText(carInfo);
    }

    @Override
    public void showCarAttributes(String carAttributes) {
        mCarAttributesLabel.setText(carAttributes);

    }

    @Override
    public void showCarYears(String carYears) {
        mCarYearsLabel.setText(carYears);
    }

    @Override
    public void showLocation(String location) {
        mLocationLabel.setText(location);
    }

    @Override
    public void showCarEvaluate(String evaluate) {
        try {
            // Parses the value as a double: "12.5" is shown as is, while "0" or "-3" gives the
            // placeholder because they are zero or below.
            if (Double.valueOf(evaluate) <= 0) {
                mCarEvaluateEdit.setText("暂无");
            } else {
                mCarEvaluateEdit.setText(evaluate);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            mCarEvaluateEdit.setText("暂无");
        }
    }

    @Override
    public void showCarDealerName(String name) {
        mCarDealerNameLabel.setText(name);
    }

    @Override
    public void showBusinessType(String type) {
        mBussinessTypeLabel.setText(type);
    }

    @Override
    public void showBarCode(String code) {
        mBarcodeLabel.setText(code);
    }

    @Override
    public void showSecondCarInfo(String carInfo) {
        mLoanCarInfoLabel.setText(carInfo);
    }

    @Override
    public void showCarPrice(String price) {
        // TextUtils.isEmpty covers both null and "", and the literal string "null" is also
        // blanked: "null" shows "", while "35000" shows "35000". The other money and rate fields
        // below follow the same rule.
        if ("null".equals(price) || TextUtils.isEmpty(price)) {
            mCarPriceEdit.setText("");
        } else {
            mCarPriceEdit.setText(price);
        }
    }

    @Override
    public void showCarStatus(String carStatus) {
        mCarStatusEdit.setText(carStatus);
    }

    @Override
    public void showLoanPrice(String price) {
        if ("null".equals(price) || TextUtils.isEmpty(price)) {
            mLoanPriceEdit.setText("");
        } else {
            mLoanPriceEdit.setText(price);
        }
    }

    @Override
    public void showCarAttributesRequired(boolean visi) {
        // INVISIBLE keeps the marker's space in the layout, so toggling the required marker does
        // not shift the neighbouring views.
        mCarAttributesRequired.setVisibility(visi ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void showContractDateRequired(boolean visi) {
        mContractDateRequired.setVisibility(visi ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void showMortgageTerm(String mortgageTerm) {
        mMortgageTermLabel.setText(mortgageTerm);
    }

    @Override
    public void showPayInAdvance(String money) {
        if ("null".equals(money) || TextUtils.isEmpty(money)) {
            mPayInAdvanceEdit.setText("");
        } else {
            mPayInAdvanceEdit.setText(money);
        }
    }

    @Override
    public void showAdvanceInterest(String advanceInterest) {
        if ("null".equals(advanceInterest) || TextUtils.isEmpty(advanceInterest)) {
            mAdvanceInterestEdit.setText("");
        } else {
            mAdvanceInterestEdit.setText(advanceInterest);
        }
    }

    /**
     * Returns the displayed text, so a value pushed as "null" or empty reads back as "".
     */
    @Override
    public String getAdvanceInterest() {
        return mAdvanceInterestEdit.getText().toString();
    }

    @Override
    public void showReturnPayment(String returnPayment) {
        if ("null".equals(returnPayment) || TextUtils.isEmpty(returnPayment)) {
            mReturnPaymentEdit.setText("");
        } else {
            mReturnPaymentEdit.setText(returnPayment);
        }
    }

    @Override
    public String getReturnPayment() {
        return mReturnPaymentEdit.getText().toString();
    }

    @Override
    public void showAdvanceInterest(boolean isShow) {
        // This overload controls the visibility of the whole advance-interest row rather than its
        // text. GONE removes the row's space, unlike the INVISIBLE used for the required markers.
        mAdvanceInterestLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showMonthlyPayment(String money) {
        if ("null".equals(money) || TextUtils.isEmpty(money)) {
            mMonthlyPaymentEdit.setText("");
        } else {
            mMonthlyPaymentEdit.setText(money);
        }
    }

    @Override
    public void showExecutionRate(String rate) {
        if ("null".equals(rate) || TextUtils.isEmpty(rate)) {
            mExecutionRateEdit.setText("");
        } else {
            mExecutionRateEdit.setText(rate);
        }
    }

    @Override
    public void showPerformanceBond(String bond) {
        if ("null".equals(bond) || TextUtils.isEmpty(bond)) {
            mPerformanceBondEdit.setText("");
        } else {
            mPerformanceBondEdit.setText(bond);
        }
    }

    @Override
    public void showNotaryFee(String fee) {
        if ("null".equals(fee) || TextUtils.isEmpty(fee)) {
            mNotaryAssessmentFeeEdit.setText("");
        } else {
            mNotaryAssessmentFeeEdit.setText(fee);
        }
    }

    @Override
    public void showFee(String fee) {
        if ("null".equals(fee) || TextUtils.isEmpty(fee)) {
            mFeeEdit.setText("");
        } else {
            mFeeEdit.setText(fee);
        }
    }

    @Override
    public void showPadTariff(String padTariff) {
        if ("null".equals(padTariff) || TextUtils.isEmpty(padTariff)) {
            mPadTariffEdit.setText("");
        } else {
            mPadTariffEdit.setText(padTariff);
        }
    }

    @Override
    public void showCarAddress(String address) {
        mCarAddressLabel.setText(address);
    }

    @Override
    public void showBankCredit(String bankCredit) {
        // An empty or literal "null" credit result shows a fixed placeholder instead of a blank;
        // the court and police fields below use the same rule.
        if (TextUtils.isEmpty(bankCredit) || "null".equals(bankCredit)) {
            mBankCreditLabel.setText("结果未出");
        } else {
            mBankCreditLabel.setText(bankCredit);
        }
    }

    @Override
    public void showCourtCredit(String courtCredit) {
        if (TextUtils.isEmpty(courtCredit) || "null".equals(courtCredit)) {
            mCourtInfoLabel.setText("结果未出");
        } else {
            mCourtInfoLabel.setText(courtCredit);
        }
    }

    @Override
    public void showPoliceCredit(String policeCredit) {
        if (TextUtils.isEmpty(policeCredit) || "null".equals(policeCredit)) {
            mPoliceCreditLabel.setText("结果未出");
        } else {
            mPoliceCreditLabel.setText(policeCredit);
        }
    }

    @Override
    public void showEmpAdvice(String empAdvice) {
        mSalesMessageLabel.setText(empAdvice);
    }

    @Override
    public void showCompanyDate(String companyDate) {
        mNeedCompanyDataLabel.setText(companyDate);
    }

    @Override
    public void showHomeVisits(String homeVisits) {
        mHomeVisitsLabel.setText(homeVisits);
    }

    @Override
    public void showHomeVisitsAccess(String access) {
        mHomeVisitsAccessLabel.setText(access);
    }

    @Override
    public void showHomeVisitsSituation(String situation) {
        mHomeVisitsSituationLabel.setText(situation);
    }

    @Override
    public void showContractDate(String contractDate) {
        mContractDateLabel.setText(contractDate);
    }

    @Override
    public void showChekHistory(List<ApprovedCheckHistory> histories) {
        // A null list is ignored and the current rows stay; an empty list replaces them and clears
        // the history.
        if (histories != null) {
            mAdapter.replaceData(histories);
        }
    }

    @Override
    public void showOverDraftAmount(String fRealLoanAmount) {
        if ("null".equals(fRealLoanAmount) || TextUtils.isEmpty(fRealLoanAmount)) {
            mOverdraftAmountEdit.setText("");
        } else {
            mOverdraftAmountEdit.setText(fRealLoanAmount);
        }
    }

    @Override
    public void finishActivity() {
        // Reports RESULT_OK to whatever started the host activity before closing it.
        getMyActivity().setResult(Activity.RESULT_OK);
        getMyActivity().finish();
    }

    @Override
    public void showSuccessMessage(String message, final ApprovedPreviewContract.OnSuccessEvent event) {
        // 重置uuid
        ((BaseActivity) getMyActivity()).resetUUID();
        // The host must be a BaseActivity for this cast to succeed. An empty message is shown as a
        // single space, so the toast still has text.
        T.showImg(getMyActivity(), R.mipmap.ic_alert_success, TextUtils.isEmpty(message) ? " " : message);
        // Uses the name label's postDelayed to run the callback on the UI thread 1500 ms later,
        // after the toast has had time to show.
        mCustomerNameLabel.postDelayed(new Runnable() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void run() {
                // The event is optional; a null event means nothing runs after the delay.
                if (event != null) {
                    event.event();
                }
            }
        }, 1500);
    }

    @Override
    public void showError(String message) {
        // Errors are shown only as a short toast through the base fragment; this does not dismiss
        // any open progress dialog.
        showShortToast(message);
    }
}
