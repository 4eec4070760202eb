/*
 * Android fragment for the first step of a form that builds an approval record. It collects the
 * customer, spouse, guarantor and guarantor-spouse details, housing answers, car and dealer data,
 * business type, dates and a scanned barcode. The fragment acts as a passive view for a presenter:
 * taps ask the presenter for option lists, and the presenter answers through the showX(List)
 * methods, which open one reused action sheet. Each pick is written both to a label and to the
 * presenter's request entity. Child activities report back through onActivityResult, which updates
 * the same labels and entity fields. The Next button runs local validation before handing control
 * to the presenter with checkAndNext(1).
 */
package cn.evlarel.app.employee.ui.index.approvedlist.create;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.model.approvedlist.ChooseSpouseApproved;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.base.BaseFragment;
import cn.evlarel.app.employee.ui.index.approvedlist.approved.NewApprovedSelectEntity;
import cn.evlarel.app.employee.ui.index.approvedlist.choosebrand.ChooseBrandActivity;
import cn.evlarel.app.employee.ui.index.approvedlist.create.search.ChooseApprovedActivity;
import cn.evlarel.app.employee.ui.index.rebate.cardealer.RebateCarDealerActivity;
import cn.evlarel.app.employee.ui.index.rebate.data.RebateDealer;
import cn.evlarel.app.employee.util.AikaHintUtil;
import cn.evlarel.app.employee.util.DoubleClickTools;
import cn.evlarel.app.employee.util.Preconditions;
import cn.evlarel.app.employee.util.RegexUtils;
import cn.evlarel.app.employee.util.TimeUtil;
import cn.evlarel.app.employee.view.ClearEditText;
import cn.evlarel.app.employee.view.dialog.AikaDialogInterface;

import com.brivivo.app.commonlib.util.ActionSheetUtil;
import com.brivivo.app.commonlib.util.actionsheet.IActionSheet;
import com.google.zxing.client.android.result.QrResultBean;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pickerview.TimePopupWindow;

import qrcode.CaptureQrcodeActivity;

public class ApprovedFirstStepFragment extends BaseFragment implements NewApprovedListContract.FirstStepView {

    /**
     * Request codes for the child activities started by this fragment. onActivityResult dispatches
     * on them alone, so each value must stay distinct from the others.
     */
    private static final int CAR_BARND_STYLE_MODEL = 0x11;
    private static final int CHOOSE_SPOUSE = 0x12;
    private static final int CHOOSE_GUARANTOR = 0x13;
    private static final int CHOOSE_GUARANTOR_SPOUSE = 0x14;
    private static final int SCAN_BARCODE_REQUEST_CODE = 0x15;
    private static final int REQUEST_CUST_CODE = 0x16;

    @BindView(R.id.customer_id_card_label)
    TextView mCustomerIdCardLabel;
    @BindView(R.id.customer_name_label)
    TextView mCustomerNameLabel;
    @BindView(R.id.customer_phone_label)
    ClearEditText mCustomerPhoneLabel;
    @BindView(R.id.spouse_name_label)
    ClearEditText mSpouseNameLabel;
    @BindView(R.id.choose_spouse_name_label)
    ClearEditText mChooseSpouseNameLabel;
    @BindView(R.id.spouse_phone_label)
    TextView mSpousePhoneLabel;
    @BindView(R.id.spouse_id_card_label)
    ClearEditText mSpouseIdCardLabel;
    @BindView(R.id.btn_exchange)
    Button mBtnExchange;
    @BindView(R.id.spouse_choose_layout)
    LinearLayout mSpouseChooseLayout;
    @BindView(R.id.choose_spouse)
    TextView mChooseSpouse;
    @BindView(R.id.guarantor_name_label)
    ClearEditText mGuarantorNameLabel;
    @BindView(R.id.guarantor_choose_layout)
    LinearLayout mGuarantorChooseLayout;
    @BindView(R.id.choose_guarantor_name_label)
    ClearEditText mChooseGuarantorNameLabel;
    @BindView(R.id.choose_guarantor)
    TextView mChooseGuarantor;
    @BindView(R.id.guarantor_id_card_label)
    ClearEditText mGuarantorIdCardLabel;
    @BindView(R.id.guarantor_spouse_name_label)
    ClearEditText mGuarantorSpouseNameLabel;
    @BindView(R.id.choose_guarantor_spouse_name_label)
    ClearEditText mChooseGuarantorSpouseNameLabel;
    @BindView(R.id.choose_guarantor_spouse)
    TextView mChooseGuarantorSpouse;
    @BindView(R.id.guarantor_spouse_id_card_label)
    ClearEditText mGuarantorSpouseIdCardLabel;
    @BindView(R.id.guarantor_spouse_choose_layout)
    LinearLayout mGuarantorSpouseChooseLayout;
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
    @BindView(R.id.car_attributes_required)
    TextView mCarAttributesRequired;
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
    @BindView(R.id.contract_date_label)
    TextView mContractDateLabel;
    @BindView(R.id.barcode_edit)
    TextView mBarcodeEdit;
    @BindView(R.id.btn_next)
    Button mBtnNext;
    @BindView(R.id.contract_date_required)
    TextView mContractDateRequired;

    /**
     * A single date picker serves both the licensing date and the contract date. Each time it
     * opens, its select listener is replaced, so a pick is delivered only to the field that opened
     * it last.
     */
    private TimePopupWindow mTimePopupWindow;
    /**
     * The licensing date picked last. It is used to preset the picker when the picker is reopened.
     */
    private Date selectData;
    /**
     * The contract date picked last. It plays the same role for the contract-date picker.
     */
    private Date mContractDate;

    /**
     * Created lazily by showSelectView and then reused for every option list. Each use overwrites
     * its item data and listeners. onDestroyView detaches them.
     */
    private ActionSheetUtil mActionSheetUtil;
    /**
     * Injected through setPresenter. It must be set before onCreateView runs, because onCreateView
     * dereferences it right away. Every click handler and result handler depends on it.
     */
    private NewApprovedListContract.Presenter mPresenter;
    private Unbinder mUnbinder;

    public ApprovedFirstStepFragment() {
    }

    /**
     * Stores fId under the "fid" argument key. onCreateView later copies it into the request
     * entity as FSelCreditID. checkExchangeData refuses a swap while that value is 0, so
     * getInstance(0) leaves the swap button always blocked.
     */
    public static ApprovedFirstStepFragment getInstance(int fId) {
        ApprovedFirstStepFragment approvedFirstStepF = new ApprovedFirstStepFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("fid", fId);
        approvedFirstStepF.setArguments(bundle);
        return approvedFirstStepF;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The views are inflated and bound before the presenter is started, so any show call made
        // during onFirstStepStart writes into bound views rather than null fields.
        View rootView = inflater.inflate(R.layout.fragment_approved_first_step, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);

        mTimePopupWindow = new TimePopupWindow(getMyActivity(), TimePopupWindow.Type.YEAR_MONTH_DAY);
        // The picker's year range runs from 2007 up to the current year plus 100. For example, if
        // the current year is Y, the range is 2007 to Y+100.
        mTimePopupWindow.setRange(2007, Calendar.getInstance().get(Calendar.YEAR) + 100);
        // The fid argument must reach the request entity before onFirstStepStart, so the presenter
        // sees the selected credit id from its first call.
        mPresenter.getRequestEntity().setFSelCreditID(getArguments().getInt("fid"));
        mPresenter.onFirstStepStart();

        return rootView;
    }

    @OnClick({R.id.btn_next, R.id.btn_exchange, R.id.choose_spouse, R.id.choose_guarantor, R.id.choose_guarantor_spouse, R.id.marital_status_label, R.id.property_condition_label,
            R.id.homeowners_label, R.id.car_info_label, R.id.car_attributes_label, R.id.car_years_label, R.id.location_label, R.id.car_dealer_name_label,
            R.id.bussiness_type_label, R.id.contract_date_label, R.id.barcode_edit})
    public void OnClick(View v) {
        // A tap that DoubleClickTools judges to be a fast repeat is dropped. This stops a double
        // tap from launching two activities or sending two presenter requests.
        if (DoubleClickTools.isFastDoubleClick()) {
            return;
        }
        // A fresh bundle is made for each tap. Only the branches that start an activity with
        // extras fill it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.btn_next:

                //判断
                if (checkData()) {
                    // checkAndNext(1) is reached only after every rule in checkData passes. A
                    // failed rule has already shown its own toast.
                    mPresenter.checkAndNext(1);
                }

                break;
            case R.id.btn_exchange:

                //判断
                if (!checkExchangeData()) {
                    // checkExchangeData returns true when the swap must be refused, and it shows
                    // the reason itself. So the presenter's swap check runs only on a false
                    // result.
                    mPresenter.checkPersonSwap();
                }
                break;
            case R.id.choose_spouse:

                // PAGE_FLAG 1, 2 and 3 tell ChooseApprovedActivity which role is being picked. The
                // matching request code decides which branch of onActivityResult handles the
                // result.
                bundle.putInt("PAGE_FLAG", 1);
                bundle.putString("REQUEST_ID", mPresenter.getChooseSpouseRequest());
                openActivityForResult(ChooseApprovedActivity.class, bundle, CHOOSE_SPOUSE);
                break;
            case R.id.choose_guarantor:

                bundle.putInt("PAGE_FLAG", 2);
                bundle.putString("REQUEST_ID", mPresenter.getChooseSpouseRequest());
                openActivityForResult(ChooseApprovedActivity.class, bundle, CHOOSE_GUARANTOR);
                break;
            case R.id.choose_guarantor_spouse:

                bundle.putInt("PAGE_FLAG", 3);
                bundle.putString("REQUEST_ID", mPresenter.getChooseSpouseRequest());
                openActivityForResult(ChooseApprovedActivity.class, bundle, CHOOSE_GUARANTOR_SPOUSE);
                break;
            case R.id.marital_status_label:

                mPresenter.getMaritalData();

                break;
            case R.id.property_condition_label:

                mPresenter.getPropertyConditionData();

                break;
            case R.id.homeowners_label:

                mPresenter.getHomeOwnersData();

                break;
            case R.id.car_years_label:
                // The picker opens on today's date and is then moved to the earlier pick, if there
                // is one. The listener is reinstalled on every open because the contract-date
                // field shares the popup.
                mTimePopupWindow.showAtLocation(mCarYearsLabel, Gravity.BOTTOM, 0, 0, new Date());

                if (selectData != null) {
                    mTimePopupWindow.setTime(selectData);
                }

                mTimePopupWindow.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        selectData = date;
                        mCarYearsLabel.setText(TimeUtil.getTimeYMDStr(date.getTime()));
                        // The licensing date goes into the entity as epoch milliseconds. The label
                        // holds only the formatted year-month-day string, which is what the
                        // validation and evaluation checks read.
                        mPresenter.getRequestEntity().setFLicensedPeriod(date.getTime());

                        // This can trigger an evaluation request. getSystemEvaluatePrice proceeds
                        // only when car info is also filled, so whichever of the two is set second
                        // fires the request.
                        getSystemEvaluatePrice();
                    }
                });
                break;

            case R.id.car_info_label:
                // The brand picker returns ids and names under the CAR_BARND_STYLE_MODEL code.
                // They are handled in onActivityResult.
                openActivityForResult(ChooseBrandActivity.class, CAR_BARND_STYLE_MODEL);
                break;

            case R.id.car_attributes_label:

                mPresenter.getCarAttributesData();

                break;
            case R.id.location_label:
                mPresenter.getLocationData();
                break;
            case R.id.car_dealer_name_label:

                // The dealer list is opened in selection mode and given the person's credit id as
                // a string. For example, an id of 42 is sent as "42".
                bundle.putBoolean("IS_APPROVED_CHOOSE_CUST", true);
                bundle.putString("SEL_CREDIT_ID", String.valueOf(mPresenter.getRequestEntity().getFPersonSelCreditID()));
                openActivityForResult(RebateCarDealerActivity.class, bundle, REQUEST_CUST_CODE);

                break;
            case R.id.bussiness_type_label:
                mPresenter.getBussinessData();
                break;
            case R.id.contract_date_label:

                // Uses the same popup and preset pattern as the licensing date. A contract-date
                // pick only stores the date and does not request an evaluation.
                mTimePopupWindow.showAtLocation(mContractDateLabel, Gravity.BOTTOM, 0, 0, new Date());

                if (mContractDate != null) {
                    mTimePopupWindow.setTime(mContractDate);
                }

                mTimePopupWindow.setOnTimeSelectListener(new TimePopupWindow.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        mContractDate = date;
                        mContractDateLabel.setText(TimeUtil.getTimeYMDStr(date.getTime()));
                        mPresenter.getRequestEntity().setFContractDate(date.getTime());
                    }
                });

                break;
            case R.id.barcode_edit:

                // The scanned content comes back under SCAN_BARCODE_REQUEST_CODE and is written
                // only to the barcode label.
                openActivityForResult(CaptureQrcodeActivity.class, SCAN_BARCODE_REQUEST_CODE);

                break;
        }

    }

    /**
     * View callback used once the presenter accepts a swap. It resets the host activity's UUID, so
     * the host must be a BaseActivity or the cast fails. It then swaps the customer and spouse
     * texts and the two person credit ids, and finally asks the presenter to refresh the guarantor
     * section.
     */
    @Override
    public void exchangePersonSwap() {

        ((BaseActivity) getMyActivity()).resetUUID();
        // The spouse name lives in whichever of the two spouse name fields is currently shown.
        // This uses the same isShown choice as getSpuseName, so the swapped text lands in the
        // field the user sees.
        exchangeTextViewStr(mCustomerNameLabel, mSpouseNameLabel.isShown() ? mSpouseNameLabel : mChooseSpouseNameLabel);
        exchangeTextViewStr(mCustomerPhoneLabel, mSpousePhoneLabel);
        exchangeTextViewStr(mCustomerIdCardLabel, mSpouseIdCardLabel);

        // Swaps the ids through a temporary value. For example, person 10 and mate 20 become
        // person 20 and mate 10.
        int tempCreditId = mPresenter.getRequestEntity().getFMatePersonSelCreditID();
        mPresenter.getRequestEntity().setFMatePersonSelCreditID(mPresenter.getRequestEntity().getFPersonSelCreditID());
        mPresenter.getRequestEntity().setFPersonSelCreditID(tempCreditId);

        mPresenter.setGuarantorView();

    }

    /**
     * 对等两组数据
     *
     * @param textView1
     * @param textView2
     */
    private void exchangeTextViewStr(TextView textView1, TextView textView2) {
        if (textView1 == null || textView2 == null) {
            return;
        }
        String temp = textView2.getText().toString();
        textView2.setText(textView1.getText().toString());
        textView1.setText(temp);
    }

    /**
     * 检查对调数据
     *
     * @return
     */
    private boolean checkExchangeData() {

        if (mPresenter.getRequestEntity().getFSelCreditID() != 0 && !TextUtils.isEmpty(getCustomerName()) && !TextUtils.isEmpty(getCustomerIdCard())) {

            if (TextUtils.isEmpty(getSpuseName())) {

                showShortToast("配偶姓名为空,不能完成对调");
                return true;
            } else if (TextUtils.isEmpty(getSpouseIdCard())) {

                showShortToast("配偶身份证号码为空,不能完成对调");
                return true;
            } else if (!"".equals(RegexUtils.checkIdCard(getSpouseIdCard()))) {

                showShortToast("配偶身份证号码无效,不能完成对调");
                return true;
            }

        } else {
            showShortToast("客户信息为空,不能完成对调");
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Routes on requestCode, and each branch acts only on RESULT_OK. On RESULT_OK, each branch
        // reads extras from data without a null check.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == CAR_BARND_STYLE_MODEL) {
            if (resultCode == Activity.RESULT_OK) {
                //品牌
                mPresenter.getRequestEntity().setFCarBrandID(data.getIntExtra("EXTRA_BRAND_ID", 0));
                //车系
                mPresenter.getRequestEntity().setFCarSeriesID(data.getIntExtra("EXTRA_CAR_MODEL_ID", 0));
                //车型
                mPresenter.getRequestEntity().setFCarModelID(data.getIntExtra("EXTRA_CAR_STYLE_ID", 0));

                // Shows "brand series style" joined with single spaces. The style part is blanked
                // when it is empty or the literal string "null". For example, brand "X", series
                // "Y" and style "null" give "X Y " with a trailing space.
                mCarInfoLabel.setText(String.format("%1$s %2$s %3$s",
                        data.getStringExtra("EXTRA_BRAND_NAME"),
                        data.getStringExtra("EXTRA_CAR_MODEL_NAME"), (!"null".equals(data.getStringExtra("EXTRA_CAR_STYLE_NAME")) && !TextUtils.isEmpty(data.getStringExtra("EXTRA_CAR_STYLE_NAME"))) ? data.getStringExtra("EXTRA_CAR_STYLE_NAME") : ""));
                // FCarInfo copies the label text exactly as formatted, including any trailing
                // space left by a blank style.
                mPresenter.getRequestEntity().setFCarInfo(mCarInfoLabel.getText().toString());

                // A new car choice can change the valuation. The request fires only if a licensing
                // date is already shown.
                getSystemEvaluatePrice();

            }
        } else if (requestCode == CHOOSE_SPOUSE) {
            if (resultCode == Activity.RESULT_OK) {

                // An "isClear" result means the user removed the spouse. The texts are blanked and
                // both mate credit ids are reset to 0.
                if (data.getBooleanExtra("isClear", false)) {
                    showChooseSpouseName("");
                    showSpouseIdCard("");
                    showSpousePhone("");

                    mPresenter.getRequestEntity().setFMateName("");
                    mPresenter.getRequestEntity().setFMateMobile("");
                    mPresenter.getRequestEntity().setFMateIDCard("");
                    mPresenter.getRequestEntity().setFMateSelCreditID(0);
                    mPresenter.getRequestEntity().setFMatePersonSelCreditID(0);

                } else {
                    // Otherwise the chosen person arrives as the "data" parcel. Its FID is written
                    // to both FMateSelCreditID and FMatePersonSelCreditID.
                    ChooseSpouseApproved spouseApproved = data.getParcelableExtra("data");
                    showChooseSpouseName(spouseApproved.getFPersonName());
                    showSpouseIdCard(spouseApproved.getFPersonIDCard());
                    showSpousePhone(spouseApproved.getFPersonMobile());

                    mPresenter.getRequestEntity().setFMateName(spouseApproved.getFPersonName());
                    mPresenter.getRequestEntity().setFMateMobile(spouseApproved.getFPersonMobile());
                    mPresenter.getRequestEntity().setFMateIDCard(spouseApproved.getFPersonIDCard());
                    mPresenter.getRequestEntity().setFMateSelCreditID(spouseApproved.getFID());
                    mPresenter.getRequestEntity().setFMatePersonSelCreditID(spouseApproved.getFID());
                }

                // The guarantor section is refreshed after any spouse change, whether the spouse
                // was cleared or set.
                mPresenter.setGuarantorView();

            }
        } else if (requestCode == CHOOSE_GUARANTOR) {
            if (resultCode == Activity.RESULT_OK) {

                // For the guarantor only the name and ID card number are shown and stored. No
                // phone number is involved in this branch.
                if (data.getBooleanExtra("isClear", false)) {

                    showChooseGuarantorName("");
                    showGuarantorIdCard("");

                    mPresenter.getRequestEntity().setFGuarantorName("");
                    mPresenter.getRequestEntity().setFGuarantorIDCard("");
                    mPresenter.getRequestEntity().setFGuarantorSelCreditID(0);

                } else {
                    ChooseSpouseApproved spouseApproved = data.getParcelableExtra("data");
                    showChooseGuarantorName(spouseApproved.getFPersonName());
                    showGuarantorIdCard(spouseApproved.getFPersonIDCard());

                    mPresenter.getRequestEntity().setFGuarantorName(spouseApproved.getFPersonName());
                    mPresenter.getRequestEntity().setFGuarantorIDCard(spouseApproved.getFPersonIDCard());
                    mPresenter.getRequestEntity().setFGuarantorSelCreditID(spouseApproved.getFID());

                }

                mPresenter.setGuarantorView();

            }
        } else if (requestCode == CHOOSE_GUARANTOR_SPOUSE) {
            if (resultCode == Activity.RESULT_OK) {

                // Clears or sets the guarantor spouse's name, ID card number and credit id,
                // following the same pattern as the guarantor branch.
                if (data.getBooleanExtra("isClear", false)) {

                    showChooseGuarantorSpouseName("");
                    showGuarantorSpouseIdCard("");

                    //Guarantor
                    mPresenter.getRequestEntity().setFGuarantorMateName("");
                    mPresenter.getRequestEntity().setFGuarantorMateIDCard("");
                    mPresenter.getRequestEntity().setFGuarantorMateSelCreditID(0);

                } else {
                    ChooseSpouseApproved spouseApproved = data.getParcelableExtra("data");
                    showChooseGuarantorSpouseName(spouseApproved.getFPersonName());
                    showGuarantorSpouseIdCard(spouseApproved.getFPersonIDCard());
                    //Guarantor
                    mPresenter.getRequestEntity().setFGuarantorMateName(spouseApproved.getFPersonName());
                    mPresenter.getRequestEntity().setFGuarantorMateIDCard(spouseApproved.getFPersonIDCard());
                    mPresenter.getRequestEntity().setFGuarantorMateSelCreditID(spouseApproved.getFID());
                }

                mPresenter.setGuarantorView();

            }
        } else if (requestCode == SCAN_BARCODE_REQUEST_CODE) {
            if (Activity.RESULT_OK == resultCode) {
                // Only the scanned content is shown. A missing parcel leaves the barcode label
                // unchanged.
                QrResultBean bean = (QrResultBean) data.getParcelableExtra("RESULT_QRCODE");
                if (bean != null) {
                    mBarcodeEdit.setText(bean.getContent());
                }
            }
        } else if (requestCode == REQUEST_CUST_CODE) {
            if (Activity.RESULT_OK == resultCode) {
                if (data.getBooleanExtra("isClear", false)) {
                    // A cleared dealer stores FCustID as "-1", unlike the 0 used for cleared
                    // person ids. It returns early so the parcel is never read.
                    mPresenter.getRequestEntity().setFCustID("-1");
                    mPresenter.getRequestEntity().setFCustName("");
                    showCarDealerName("");
                    return;
                }
                // A null dealer parcel is ignored, so the earlier dealer stays in place.
                RebateDealer rebateDealer = data.getParcelableExtra("data");
                if (rebateDealer != null) {
                    mPresenter.getRequestEntity().setFCustID(String.valueOf(rebateDealer.getFID()));
                    mPresenter.getRequestEntity().setFCustName(rebateDealer.getFName());
                    showCarDealerName(rebateDealer.getFName());
                }
            }
        }
    }

    /**
     * 获取车辆评估金额
     */
    private void getSystemEvaluatePrice() {
        // Both the licensing-date text and the car info text must be non-empty before the
        // presenter is asked for a valuation.
        if (!TextUtils.isEmpty(getCarYears()) && !TextUtils.isEmpty(getCarInfo()))
            mPresenter.getCarEvaluate();
    }

    @Override
    public void onDestroyView() {
        // Unbinds the views and then detaches the action sheet listeners, so later sheet callbacks
        // cannot reach views that are no longer bound.
        super.onDestroyView();
        mUnbinder.unbind();

        if (mActionSheetUtil != null) {
            mActionSheetUtil.removeAllListener();
        }
    }

    /**
     * 验证用户输入是否完整
     */
    private boolean checkData() {

        if (TextUtils.isEmpty(getCustomerName()) || TextUtils.isEmpty(getCustomerIdCard())) {
            showShortToast("客户信息不完整");
            return false;
        }
        if (TextUtils.isEmpty(getCustomerPhone())) {
            showShortToast("请填写客户手机号码");
            return false;
        }
        // RegexUtils.checkMobile returning true means the phone number is accepted.
        if (!RegexUtils.checkMobile(getCustomerPhone())) {
            showShortToast("请填写正确的客户手机号码");
            return false;
        }

        if (!TextUtils.isEmpty(getSpousePhone()) && !RegexUtils.checkMobile(getSpousePhone())) {
            showShortToast("请填写正确的配偶手机号码");
            return false;
        }

        // A non-empty result from checkIdCard is treated as an invalid number. This is the same
        // convention checkExchangeData uses.
        if (mSpouseIdCardLabel.isEnabled() && !TextUtils.isEmpty(getSpouseIdCard()) && !TextUtils.isEmpty(RegexUtils.checkIdCard(getSpouseIdCard()))) {
            showShortToast("请填写正确的配偶身份证号码");
            return false;
        }

        if (mGuarantorIdCardLabel.isEnabled() && !TextUtils.isEmpty(getGuarantorIdCard()) && !TextUtils.isEmpty(RegexUtils.checkIdCard(getGuarantorIdCard()))) {
            showShortToast("请填写正确的担保人身份证号码");
            return false;
        }

        if (mGuarantorSpouseIdCardLabel.isEnabled() && !TextUtils.isEmpty(getGuarantorSpouseIdCard()) && !TextUtils.isEmpty(RegexUtils.checkIdCard(getGuarantorSpouseIdCard()))) {
            showShortToast("请填写正确的担保人2身份证号码");
            return false;
        }

        if (TextUtils.isEmpty(getMaritalStatus())) {
            showShortToast("请选择婚姻状况");
            return false;
        }
        if (TextUtils.isEmpty(getPropertyCondition())) {
            showShortToast("请选择房产状况");
            return false;
        }
        if (TextUtils.isEmpty(getHomeowner())) {
            showShortToast("请选择房屋所有人");
            return false;
        }
        if (TextUtils.isEmpty(getCarInfo())) {
            showShortToast("请选择车辆信息");
            return false;
        }
        if (TextUtils.isEmpty(getCarAttributes())) {
            showShortToast("请选择车辆属性");
            return false;
        }
        //非新车，上牌年月属于必填
        if (!"1".equals(mPresenter.getRequestEntity().getFCarTypeID()) && TextUtils.isEmpty(getCarYears())) {
            showShortToast("请选择上牌年月");
            return false;
        }
        if (TextUtils.isEmpty(getBusinessType())) {
            showShortToast("请选择业务种类");
            return false;
        }
        // The contract date is required only while FLoanType is "3". This mirrors the required
        // marker set in showBusinessType and in the business-type sheet.
        if ("3".equals(mPresenter.getRequestEntity().getFLoanType())
                && TextUtils.isEmpty(getContractDate())) {
            showShortToast("请选择合同签订日期");
            return false;
        }

        return true;
    }

    @Override
    public void showCustomerIdCard(String customerIdCard) {
        mCustomerIdCardLabel.setText(customerIdCard);
    }

    @Override
    public String getCustomerIdCard() {
        return mCustomerIdCardLabel.getText().toString();
    }

    @Override
    public void setPresenter(NewApprovedListContract.Presenter newCreditApprovedEntity) {
        // Stores the presenter that every handler in this fragment uses. It must be called before
        // the fragment creates its view.
        mPresenter = Preconditions.checkNotNull(newCreditApprovedEntity);
    }

    @Override
    public void showCustomerName(String customerName) {
        mCustomerNameLabel.setText(customerName);
    }

    @Override
    public String getCustomerName() {
        return mCustomerNameLabel.getText().toString();
    }

    @Override
    public void showCustomerPhone(String customerPhone) {
        mCustomerPhoneLabel.setText(customerPhone);
    }

    @Override
    public String getCustomerPhone() {
        return mCustomerPhoneLabel.getText().toString();
    }

    /**
     * An empty name hides the editable field and shows the choose layout. A non-empty name does
     * the reverse. Which of the two is visible then decides what getSpuseName reads, what
     * setSpouseCanEdit toggles and what the swap exchanges.
     */
    @Override
    public void showSpouseName(String spouseName) {

        if (TextUtils.isEmpty(spouseName)) {

            mSpouseNameLabel.setVisibility(View.GONE);
            mSpouseChooseLayout.setVisibility(View.VISIBLE);

        } else {

            mSpouseNameLabel.setText(spouseName);
            mSpouseNameLabel.setVisibility(View.VISIBLE);
            mSpouseChooseLayout.setVisibility(View.GONE);

        }

    }

    @Override
    public void setSpouseCanEdit(boolean canEdit) {
        // Only the visible name field is enabled or disabled. isShown also depends on parent
        // visibility, so this should run after showSpouseName has settled which field is visible.
        // The ID card field is always toggled.
        if (mSpouseNameLabel.isShown()) {
            mSpouseNameLabel.setFocusable(canEdit);
            mSpouseNameLabel.setFocusableInTouchMode(canEdit);
            mSpouseNameLabel.setEnabled(canEdit);
        } else {
            mChooseSpouseNameLabel.setFocusable(canEdit);
            mChooseSpouseNameLabel.setFocusableInTouchMode(canEdit);
            mChooseSpouseNameLabel.setEnabled(canEdit);
        }
        mSpouseIdCardLabel.setFocusable(canEdit);
        mSpouseIdCardLabel.setFocusableInTouchMode(canEdit);
        mSpouseIdCardLabel.setEnabled(canEdit);
    }

    @Override
    public String getSpuseName() {

        // Reads whichever spouse name field is visible. That makes the result depend on the last
        // showSpouseName call.
        return mSpouseNameLabel.isShown() ? mSpouseNameLabel.getText().toString() : mChooseSpouseNameLabel.getText().toString();
    }

    @Override
    public void showChooseSpouseName(String spouseName) {
        mChooseSpouseNameLabel.setText(spouseName);
    }

    @Override
    public void showSpousePhone(String spousePhone) {
        mSpousePhoneLabel.setText(spousePhone);
    }

    @Override
    public String getSpousePhone() {
        return mSpousePhoneLabel.getText().toString();
    }

    @Override
    public void showSpouseIdCard(String spouseIdCard) {
        mSpouseIdCardLabel.setText(spouseIdCard);
    }

    @Override
    public String getSpouseIdCard() {
        return mSpouseIdCardLabel.getText().toString();
    }

    /**
     * Works like showSpouseName: an empty name shows the choose layout, while a non-empty name
     * shows the editable guarantor field.
     */
    @Override
    public void showGuarantorName(String guarantorName) {
        if (TextUtils.isEmpty(guarantorName)) {
            mGuarantorNameLabel.setVisibility(View.GONE);
            mGuarantorChooseLayout.setVisibility(View.VISIBLE);
        } else {
            mGuarantorChooseLayout.setVisibility(View.GONE);
            mGuarantorNameLabel.setText(guarantorName);
            mGuarantorNameLabel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setGuarantorCanEdit(boolean canEdit) {
        // Follows the same rule as setSpouseCanEdit. Only the visible guarantor name field is
        // toggled, and the ID card field is always toggled.
        if (mGuarantorNameLabel.isShown()) {
            mGuarantorNameLabel.setFocusable(canEdit);
            mGuarantorNameLabel.setFocusableInTouchMode(canEdit);
            mGuarantorNameLabel.setEnabled(canEdit);
        } else {
            mChooseGuarantorNameLabel.setFocusable(canEdit);
            mChooseGuarantorNameLabel.setFocusableInTouchMode(canEdit);
            mChooseGuarantorNameLabel.setEnabled(canEdit);
        }
        mGuarantorIdCardLabel.setFocusable(canEdit);
        mGuarantorIdCardLabel.setFocusableInTouchMode(canEdit);
        mGuarantorIdCardLabel.setEnabled(canEdit);
    }

    @Override
    public String getGuarantorName() {
        return mGuarantorNameLabel.isShown() ? mGuarantorNameLabel.getText().toString() : mChooseGuarantorNameLabel.getText().toString();
    }

    @Override
    public void showChooseGuarantorName(String guarantorName) {
        mChooseGuarantorNameLabel.setText(guarantorName);
    }

    @Override
    public void showGuarantorIdCard(String guarantorIdCard) {
        mGuarantorIdCardLabel.setText(guarantorIdCard);
    }

    @Override
    public String getGuarantorIdCard() {
        return mGuarantorIdCardLabel.getText().toString();
    }

    /**
     * Follows the same visibility switch for the guarantor's spouse.
     */
    @Override
    public void showGuarantorSpouseName(String guarantorSpouseName) {
        if (TextUtils.isEmpty(guarantorSpouseName)) {
            mGuarantorSpouseNameLabel.setVisibility(View.GONE);
            mGuarantorSpouseChooseLayout.setVisibility(View.VISIBLE);
        } else {
            mGuarantorSpouseChooseLayout.setVisibility(View.GONE);
            mGuarantorSpouseNameLabel.setText(guarantorSpouseName);
            mGuarantorSpouseNameLabel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setGuarantorSpouseCanEdit(boolean canEdit) {
        // Only the visible guarantor-spouse name field is toggled. The ID card field is always
        // toggled.
        if (mGuarantorSpouseNameLabel.isShown()) {
            mGuarantorSpouseNameLabel.setFocusable(canEdit);
            mGuarantorSpouseNameLabel.setFocusableInTouchMode(canEdit);
            mGuarantorSpouseNameLabel.setEnabled(canEdit);
        } else {
            mChooseGuarantorSpouseNameLabel.setFocusable(canEdit);
            mChooseGuarantorSpouseNameLabel.setFocusableInTouchMode(canEdit);
            mChooseGuarantorSpouseNameLabel.setEnabled(canEdit);
        }
        mGuarantorSpouseIdCardLabel.setFocusable(canEdit);
        mGuarantorSpouseIdCardLabel.setFocusableInTouchMode(canEdit);
        mGuarantorSpouseIdCardLabel.setEnabled(canEdit);
    }

    @Override
    public String getGuarantorSpouseName() {
        return mGuarantorSpouseNameLabel.isShown() ? mGuarantorSpouseNameLabel.getText().toString() : mChooseGuarantorSpouseNameLabel.getText().toString();
    }

    @Override
    public void showChooseGuarantorSpouseName(String guarantorSpouseName) {
        mChooseGuarantorSpouseNameLabel.setText(guarantorSpouseName);
    }

    @Override
    public void showGuarantorSpouseIdCard(String guarantorSpouseIdCard) {
        mGuarantorSpouseIdCardLabel.setText(guarantorSpouseIdCard);
    }

    @Override
    public String getGuarantorSpouseIdCard() {
        return mGuarantorSpouseIdCardLabel.getText().toString();
    }

    @Override
    public void showMaritalStatus(String maritalStatus) {
        mMaritalStatusLabel.setText(maritalStatus);
    }

    @Override
    public String getMaritalStatus() {
        return mMaritalStatusLabel.getText().toString();
    }

    @Override
    public void showMaritalChoose(final List<NewApprovedSelectEntity> dataList) {
        //对应Marital
        Preconditions.checkNotNull(dataList);
        // The callback stores the chosen value and then the display name read back from the label.
        // showSelectView updates the label before calling back, so the name matches the pick. A
        // clear stores "0" and an empty name.
        showSelectView(dataList, mMaritalStatusLabel, new ActionsSheetSelect() {
            @Override
            public void onSelectItem(String bean) {
                mPresenter.getRequestEntity().setFPersonMarriage(bean);
                mPresenter.getRequestEntity().setFPersonMarriageShowName(getMaritalStatus());
            }
        });
    }

    /**
     * Copies each entry's FName into an array used as the sheet items. A pick sets the given label
     * to that name and then passes the entry's FValue to the callback. Clear empties the label and
     * passes "0". For example, the list [{FName "A", FValue "5"}] with item 0 picked gives the
     * label "A" and the callback value "5".
     */
    private void showSelectView(final List<NewApprovedSelectEntity> dataList, final TextView textView, final ActionsSheetSelect actionsSheetSelect) {
        if (mActionSheetUtil == null) {
            mActionSheetUtil = ActionSheetUtil.getInstant();
        }
        final String[] datas = new String[dataList.size()];
        for (int i = 0; i < dataList.size(); i++) {
            datas[i] = dataList.get(i).getFName();
        }

        mActionSheetUtil.setItemData(datas);
        mActionSheetUtil.setOnItemClickListner(new IActionSheet.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The label is set before the callback runs, so callbacks that read the label back
                // get the new name.
                textView.setText(datas[position]);

                actionsSheetSelect.onSelectItem(dataList.get(position).getFValue());

            }

            @Override
            public void onCancelClick(IActionSheet.ActionSheetInterface sheet) {
                sheet.dismiss();
            }
        });
        mActionSheetUtil.setClearTextColor(R.color.aika_ef4836);
        mActionSheetUtil.showClear(true);

        mActionSheetUtil.setOnClearClickListener(new IActionSheet.OnClearClickListener() {
            @Override
            public void onClearClick(IActionSheet.ActionSheetInterface sheet) {
                textView.setText("");
                // "0" is the value reported for a cleared choice, and it is written straight into
                // the request entity by the callbacks.
                actionsSheetSelect.onSelectItem("0");
                sheet.dismiss();
            }
        });
        mActionSheetUtil.show(getMyActivity());
    }

    @Override
    public void showPropertyCondition(String propertyCondition) {
        mPropertyConditionLabel.setText(propertyCondition);
    }

    @Override
    public void showPropertyCondition(final List<NewApprovedSelectEntity> dataList) {
        Preconditions.checkNotNull(dataList);
        // Stores the property-condition value and its label text in the request entity.
        showSelectView(dataList, mPropertyConditionLabel, new ActionsSheetSelect() {
            @Override
            public void onSelectItem(String bean) {
                mPresenter.getRequestEntity().setFPersonHouse(bean);
                mPresenter.getRequestEntity().setFPersonHouseName(getPropertyCondition());
            }
        });

    }

    @Override
    public String getPropertyCondition() {
        return mPropertyConditionLabel.getText().toString();
    }

    @Override
    public void showHomeOwner(String homeOwner) {
        mHomeownersLabel.setText(homeOwner);
    }

    @Override
    public void showHomeOwner(final List<NewApprovedSelectEntity> dataList) {
        Preconditions.checkNotNull(dataList);
        // Stores the home-owner value and its label text in the request entity.
        showSelectView(dataList, mHomeownersLabel, new ActionsSheetSelect() {
            @Override
            public void onSelectItem(String bean) {
                mPresenter.getRequestEntity().setFPersonHouseOwner(bean);
                mPresenter.getRequestEntity().setFPersonHouseShowName(getHomeowner());
            }
        });
    }

    @Override
    public String getHomeowner() {
        return mHomeownersLabel.getText().toString();
    }

    @Override
    public void showCarInfo(String carInfo) {
        mCarInfoLabel.setText(carInfo);
    }

    @Override
    public String getCarInfo() {
        return mCarInfoLabel.getText().toString();
    }

    /**
     * After showing the text, the required marker is hidden when FCarTypeID is "1" and shown
     * otherwise. This is the same test checkData applies to the licensing date.
     */
    @Override
    public void showCarAttributes(String carAttributes) {
        mCarAttributesLabel.setText(carAttributes);

        if ("1".equals(mPresenter.getRequestEntity().getFCarTypeID())) {
            mCarAttributesRequired.setVisibility(View.INVISIBLE);
        } else {
            mCarAttributesRequired.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void showCarAttributes(final List<NewApprovedSelectEntity> dataList) {

        Preconditions.checkNotNull(dataList);
        showSelectView(dataList, mCarAttributesLabel, new ActionsSheetSelect() {
            @Override
            public void onSelectItem(String bean) {

                mPresenter.getRequestEntity().setFCarTypeID(bean);
                mPresenter.getRequestEntity().setFCarTypeShowName(getCarAttributes());

                // Applies the same rule at pick time. A cleared choice passes "0", so the marker
                // becomes visible.
                if ("1".equals(bean)) {
                    mCarAttributesRequired.setVisibility(View.INVISIBLE);
                } else {
                    mCarAttributesRequired.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public String getCarAttributes() {
        return mCarAttributesLabel.getText().toString();
    }

    @Override
    public void showCarYears(String carYears) {
        mCarYearsLabel.setText(carYears);
    }

    @Override
    public String getCarYears() {
        return mCarYearsLabel.getText().toString();
    }

    @Override
    public void showLocation(String location) {
        mLocationLabel.setText(location);
    }

    @Override
    public void showLocation(final List<NewApprovedSelectEntity> dataList) {
        Preconditions.checkNotNull(dataList);
        // Stores the location value and its label text in the request entity.
        showSelectView(dataList, mLocationLabel, new ActionsSheetSelect() {
            @Override
            public void onSelectItem(String bean) {
                mPresenter.getRequestEntity().setFPersonArea(bean);
                mPresenter.getRequestEntity().setFPersonAreaShowName(getLocation());
            }
        });
    }

    @Override
    public String getLocation() {
        return mLocationLabel.getText().toString();
    }

    @Override
    public void showCarEvaluate(String carEvaluate) {
        mCarEvaluateEdit.setText(carEvaluate);
    }

    @Override
    public String getCarEvaluate() {
        return mCarEvaluateEdit.getText().toString();
    }

    @Override
    public void showCarDealerName(String carDealerName) {
        // Both the literal string "null" and empty input display as a blank dealer name.
        if ("null".equals(carDealerName) || (TextUtils.isEmpty(carDealerName))) {
            mCarDealerNameLabel.setText("");
        } else {
            mCarDealerNameLabel.setText(carDealerName);
        }
    }

    @Override
    public String getCarDealerName() {
        return mCarDealerNameLabel.getText().toString();
    }

    @Override
    public void showBusinessType(String businessType) {
        mBussinessTypeLabel.setText(businessType);
        // The contract-date required marker is visible only while FLoanType is "3", which keeps it
        // in step with checkData.
        if ("3".equals(mPresenter.getRequestEntity().getFLoanType())) {
            mContractDateRequired.setVisibility(View.VISIBLE);
        } else {
            mContractDateRequired.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showBusinessType(final List<NewApprovedSelectEntity> dataList) {
        Preconditions.checkNotNull(dataList);
        showSelectView(dataList, mBussinessTypeLabel, new ActionsSheetSelect() {
            @Override
            public void onSelectItem(String bean) {
                // Stores the business-type value and its name, and then updates the contract-date
                // marker according to the same "3" rule.
                mPresenter.getRequestEntity().setFLoanType(bean);
                mPresenter.getRequestEntity().setFLoanTypeName(getBusinessType());

                if ("3".equals(bean)) {
                    mContractDateRequired.setVisibility(View.VISIBLE);
                } else {
                    mContractDateRequired.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    public String getBusinessType() {
        return mBussinessTypeLabel.getText().toString();
    }

    @Override
    public void showContractDate(String contractDate) {
        mContractDateLabel.setText(contractDate);
    }

    @Override
    public String getContractDate() {
        return mContractDateLabel.getText().toString();
    }

    @Override
    public void showBarCode(String barCode) {
        mBarcodeEdit.setText(barCode);
    }

    @Override
    public String getBarCode() {
        return mBarcodeEdit.getText().toString();
    }

    @Override
    public void showBarCodeMessage(String message) {

        // Shows a one-button dialog. On confirm it sets the entity's qBarcodeRequestType to 2 and
        // calls checkAndNext(1) again, without running checkData a second time.
        AikaHintUtil.getInstance().showAS3(getMyActivity(), message, "确认", new AikaDialogInterface.OnClickListener() {
            @Override
            public void onClick(AikaDialogInterface dialog) {

                dialog.dismiss();

                //标示跳转到下一步
                mPresenter.getRequestEntity().setqBarcodeRequestType(2);
                mPresenter.checkAndNext(1);

            }
        });

    }

    /**
     * Callback used by showSelectView. It receives the chosen entry's FValue, or "0" when the user
     * clears the choice.
     */
    interface ActionsSheetSelect {
        void onSelectItem(String value);
    }
}
