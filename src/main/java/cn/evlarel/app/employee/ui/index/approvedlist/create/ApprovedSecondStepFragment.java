/*
 * Second step of the new credit form: a fragment that shows and reads vehicle and loan fields for
 * a presenter, which pushes values in through the show methods and reads them back through the
 * getters. Text watchers on car price, loan amount and monthly payment recompute the down payment
 * and ask the presenter for the overdraft amount. Changes to advance interest, or a new overdraft
 * amount, recompute the return payment. The mortgage term and licensing place are picked from an
 * action sheet and an address popup, and both write their choices straight into the presenter's
 * request entity. Pressing next runs checkData and moves on only when every required field passes.
 * setPresenter must run before the view gets input, since the handlers call mPresenter without a
 * null check.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.create;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.model.TRegion;
import cn.evlarel.app.employee.ui.base.BaseFragment;
import cn.evlarel.app.employee.ui.index.approvedlist.approved.NewApprovedSelectEntity;
import cn.evlarel.app.employee.util.AddressPopHelper;
import cn.evlarel.app.employee.util.BigDecimalUtil;
import cn.evlarel.app.employee.util.DoubleClickTools;
import cn.evlarel.app.employee.util.EditTextDecimalUtil;
import cn.evlarel.app.employee.util.Preconditions;
import cn.evlarel.app.employee.view.ClearEditText;

import com.brivivo.app.commonlib.util.ActionSheetUtil;
import com.brivivo.app.commonlib.util.actionsheet.IActionSheet;
import com.dodola.rocoo.Hack;

import java.util.List;

/**
 * @desc 新建授信
 */
public class ApprovedSecondStepFragment extends BaseFragment implements NewApprovedListContract.SecondStepView {

    // 车辆信息
    @BindView(R.id.car_info_label)
    TextView mCarInfoLabel;
    // 车辆价格
    @BindView(R.id.car_price_edit)
    ClearEditText mCarPriceEdit;
    // 车辆状态
    @BindView(R.id.car_status_edit)
    EditText mCarStatusEdit;
    // 贷款金额
    @BindView(R.id.loan_price_edit)
    ClearEditText mLoanPriceEdit;
    // 按揭期限
    @BindView(R.id.mortgage_term_label)
    TextView mMortgageTermLabel;
    // 首付款
    @BindView(R.id.pay_in_advance_edit)
    ClearEditText mPayInAdvanceEdit;
    // 提前收取利息
    @BindView(R.id.advance_interest_edit)
    ClearEditText mAdvanceInterestEdit;
    // 回款
    @BindView(R.id.return_payment_edit)
    ClearEditText mReturnPaymentEdit;
    // 透支额度
    @BindView(R.id.overdraft_amount_edit)
    ClearEditText mOverdraftAmountEdit;
    // 月还款额
    @BindView(R.id.monthly_payment_edit)
    ClearEditText mMonthlyPaymentEdit;
    // 执行利率
    @BindView(R.id.execution_rate_edit)
    ClearEditText mExecutionRateEdit;
    // 履约保证金
    @BindView(R.id.performance_bond_edit)
    ClearEditText mPerformanceBondEdit;
    // 公正评估费
    @BindView(R.id.notary_assessment_fee_edit)
    ClearEditText mNotaryAssessmentFeeEdit;
    @BindView(R.id.fee_edit)
    ClearEditText mFeeEdit;
    @BindView(R.id.pad_tariff_edit)
    ClearEditText mPadTariffEdit;
    // 上牌地
    @BindView(R.id.car_address_label)
    TextView mCarAddressLabel;


    /**
     * Wraps the advance interest row. showAdvanceInterest(boolean) toggles it, and checkData
     * requires advance interest and return payment only while it is shown.
     */
    @BindView(R.id.advance_interest_layout)
    LinearLayout mAdvanceInterestLayout;

    // 上一步|下一步
    @BindView(R.id.btn_layout)
    LinearLayout mBtnLayout;
    @BindView(R.id.btn_previous)
    Button mBtnPrevious;
    @BindView(R.id.btn_next)
    Button mBtnNext;

    /**
     * Set each time onCreateView binds the layout and released in onDestroyView.
     */
    private Unbinder mUnbinder;
    /**
     * Set only through setPresenter, which rejects null via Preconditions.checkNotNull.
     */
    private NewApprovedListContract.Presenter mPresenter;
    /**
     * Created by the first showMortgageTerm(List) call and reused after that; onDestroyView
     * removes its listeners if it exists.
     */
    private ActionSheetUtil mActionSheetUtil;
    /**
     * Becomes true once onCreateView has bound the views, so setUserVisibleHint does not start the
     * step against unbound views.
     */
    private boolean isInitViews;
    /**
     * A new helper is made for each created view; it shows the region popup for the licensing
     * place.
     */
    private AddressPopHelper mAddressPopHelper;


    public ApprovedSecondStepFragment() {
        if(Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * Returns a fresh fragment with no arguments; all data arrives later through the presenter.
     */
    public static ApprovedSecondStepFragment getInstance() {
        return new ApprovedSecondStepFragment();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser && isInitViews) {
            mPresenter.onSecondStepStart();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_approved_second_step, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mAddressPopHelper = AddressPopHelper.newInstance();
        isInitViews = true;

        EditTextDecimalUtil.setPricePoint(mExecutionRateEdit);
        EditTextDecimalUtil.setPricePoint(mAdvanceInterestEdit);

        // Each of the three fields gets its own watcher instance with the same logic, so editing
        // car price, loan amount or monthly payment recomputes the down payment and may refetch
        // the overdraft amount.
        mCarPriceEdit.addTextChangedListener(getloanWatcher());
        mLoanPriceEdit.addTextChangedListener(getloanWatcher());
        mMonthlyPaymentEdit.addTextChangedListener(getloanWatcher());
        mAdvanceInterestEdit.addTextChangedListener(new TextWatcher() {
            {
                if(Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Return payment depends on advance interest, so every edit here reruns the
                // calculation.
                caculateReturnPayment();
            }
        });
        return view;
    }

    @NonNull
    private TextWatcher getloanWatcher() {
        return new TextWatcher() {
                {
                    if(Boolean.FALSE) {
                        System.out.println(Hack.class);
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if(!TextUtils.isEmpty(getLoanPrice()) && !TextUtils.isEmpty(getCarPrice())) {
                        try {
                            if((int)(Double.valueOf(getCarPrice()) - Double.valueOf(getLoanPrice())) < 0) {
                                showPayInAdvance("0");
                            } else {
                                showPayInAdvance(String.valueOf((int)(Double.valueOf(getCarPrice()) - Double.valueOf(getLoanPrice()))));
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                    if(!TextUtils.isEmpty(getLoanPrice()) && !TextUtils.isEmpty(getMonthlyPayment()) && !TextUtils.isEmpty(mMortgageTermLabel.getText().toString())) {
                        mPresenter.getOverDraftAmount();
                    }
                }
        };
    }

    /**
     * Return payment is advance interest plus overdraft amount minus loan amount, formatted by
     * BigDecimalUtil.Number2: 500 + 80000 − 70000 gives 10500 before formatting. Only advance
     * interest and overdraft are checked for emptiness. An empty or non-numeric loan amount makes
     * Double.valueOf throw NumberFormatException, which is caught, so the return payment keeps its
     * old text.
     */
    private void caculateReturnPayment() {
        if (!TextUtils.isEmpty(getAdvanceInterest()) && !TextUtils.isEmpty(getOverDraftAmount())) {
            try {
                showReturnPayment(BigDecimalUtil.Number2(String.valueOf(Double.valueOf(getAdvanceInterest()) + Double.valueOf(getOverDraftAmount())-Double.valueOf(getLoanPrice()))));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    @OnClick({R.id.btn_next, R.id.mortgage_term_label, R.id.btn_previous,
            R.id.car_address_label})
    public void OnClick(View view) {
        // Fast repeated taps, as judged by DoubleClickTools, are dropped before any branch runs.
        if(DoubleClickTools.isFastDoubleClick()) {
            return;
        }
        switch(view.getId()) {
            case R.id.btn_previous:
                mPresenter.previousPage();
                break;
            case R.id.btn_next:
                // The presenter is asked to check and advance only after checkData passes, and it
                // is given 2.
                if(checkData()) {
                    mPresenter.checkAndNext(2);
                }
                break;
            case R.id.mortgage_term_label:
                mPresenter.getMortgageTermData();
                break;
            case R.id.car_address_label:
                // The region listener is registered on every tap, just after the popup is shown.
                mAddressPopHelper.show(getMyActivity(), mCarAddressLabel, true, true);
                mAddressPopHelper.setOnFinishSelRegion(new AddressPopHelper.OnFinishSelectRegion() {
                    {
                        if(Boolean.FALSE) {
                            System.out.println(Hack.class);
                        }
                    }

                    @Override
                    public void onFinishSelRegion(TRegion selProvince, TRegion selCity, TRegion selCounty) {
                        // A county whose FID is 0 adds an empty name, so the label ends with a
                        // trailing space. The county's server ID is still stored below.
                        mCarAddressLabel.setText(String.format("%1$s %2$s %3$s", selProvince.getFName(), selCity.getFName(), selCounty.getFID() == 0 ? "" : selCounty.getFName()));
                        // The stored address is the label text just set, so it matches what the
                        // user sees.
                        mPresenter.getRequestEntity().setFLicensedAddress(mCarAddressLabel.getText().toString());
                        mPresenter.getRequestEntity().setFLicensedProvinceID(selProvince.getFServerID());
                        mPresenter.getRequestEntity().setFLicensedCityID(selCity.getFServerID());
                        mPresenter.getRequestEntity().setFLicensedCountyID(selCounty.getFServerID());
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Runs the required-field checks in a fixed order, shows a toast for the first one that fails
     * and returns false; it returns true only when all pass. Car price must also parse as a number
     * above zero. Overdraft and execution rate must be above zero, and so must advance interest
     * and return payment while the advance interest row is shown. Fee and pad tariff are not
     * checked here.
     */
    private boolean checkData() {

        if(TextUtils.isEmpty(mCarInfoLabel.getText().toString())) {
            showShortToast("请填写车辆信息");
        } else if(TextUtils.isEmpty(getCarPrice())) {
            showShortToast("请填写车辆价格");
        } else if(!BigDecimalUtil.isNumber(getCarPrice()) || Double.valueOf(getCarPrice()) <= 0) {
            showShortToast("车辆价格不能为0");
        } else if(TextUtils.isEmpty(getLoanPrice())) {
            showShortToast("请填写贷款金额");
        } else if(TextUtils.isEmpty(getMortgageTerm())) {
            showShortToast("请选择按揭期限");
        } else if(TextUtils.isEmpty(getPayInAdvance())) {
            showShortToast("请填写首付款");
        } else if(TextUtils.isEmpty(getMonthlyPayment())) {
            showShortToast("请填写月还款");
        } else if(TextUtils.isEmpty(getOverDraftAmount()) || Double.valueOf(getOverDraftAmount()) <= 0) {
            showShortToast("透支金额不能小于等于0");
        } else if(mAdvanceInterestLayout.isShown() && TextUtils.isEmpty(getAdvanceInterest())) {
            showShortToast("请填写提前收取利息");
        } else if(mAdvanceInterestLayout.isShown() && Double.valueOf(getAdvanceInterest()) <= 0) {
            showShortToast("提前收取利息不能小于等于0");
        } else if(mAdvanceInterestLayout.isShown() && (TextUtils.isEmpty(getReturnPayment()) || Double.valueOf(getReturnPayment()) <= 0)) {
            showShortToast("回款不能小于等于0");
        } else if(TextUtils.isEmpty(getExecutionRate())) {
            showShortToast("请填写执行利率");
        } else if(Double.valueOf(getExecutionRate()) <= 0) {
            showShortToast("请填写正确的执行利率");
        } else if(TextUtils.isEmpty(getPerformanceBond())) {
            showShortToast("请填写履约保证金");
        } else if(TextUtils.isEmpty(getNotaryFee())) {
            showShortToast("请填写公正评估费");
        } else if(TextUtils.isEmpty(getCarAddress())) {
            showShortToast("请选择上牌地");
        } else {
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; the bound views must not be used after this.
        mUnbinder.unbind();
        // Drops the action sheet listeners, which refer to this fragment's views and presenter.
        if(mActionSheetUtil != null) {
            mActionSheetUtil.removeAllListener();
        }
    }

    @Override
    public void setPresenter(NewApprovedListContract.Presenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showSecondCarInfo(String carInfo) {
        mCarInfoLabel.setText(carInfo);
        // After the car info is shown, a local broadcast with this action goes to in-process
        // receivers registered for it.
        LocalBroadcastManager.getInstance(getMyActivity()).sendBroadcast(new Intent("ChooseCustomerFragment.BROAD_CAST_REFRESH"));
    }

    @Override
    public void showCarPrice(String price) {
        // A literal "null" string is treated like an empty value and clears the field; the other
        // text show methods follow the same rule. Setting car price fires the loan watcher.
        if ("null".equals(price) || TextUtils.isEmpty(price)) {
            mCarPriceEdit.setText("");
        } else {
            mCarPriceEdit.setText(price);
        }
    }

    @Override
    public String getCarPrice() {
        return mCarPriceEdit.getText().toString();
    }

    @Override
    public void showCarStatus(String carStatus) {
        if ("null".equals(carStatus) || TextUtils.isEmpty(carStatus)) {
            mCarStatusEdit.setText("");
        } else {
            mCarStatusEdit.setText(carStatus);
        }
    }

    @Override
    public String getCarStatus() {
        return mCarStatusEdit.getText().toString();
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
    public String getLoanPrice() {
        return mLoanPriceEdit.getText().toString();
    }

    @Override
    public void showMortgageTerm(String mortgageTerm) {
        // Sets the label directly; unlike the picker, this does not touch the request entity.
        mMortgageTermLabel.setText(mortgageTerm);
    }

    @Override
    public void showMortgageTerm(final List<NewApprovedSelectEntity> selectEntities) {
        if(mActionSheetUtil == null) {
            mActionSheetUtil = ActionSheetUtil.getInstant();
        }
        final String[] datas = new String[selectEntities.size()];
        for(int i = 0; i < selectEntities.size(); i++) {
            datas[i] = selectEntities.get(i).getFName();
        }
        mActionSheetUtil.setItemData(datas);
        mActionSheetUtil.setOnItemClickListner(new IActionSheet.OnItemClickListener() {
            {
                if(Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onItemClick(int position) {
                mMortgageTermLabel.setText(datas[position]);
                mPresenter.getRequestEntity().setFLoanPeriodShowName(datas[position]);
                mPresenter.getRequestEntity().setFLoanPeriod(selectEntities.get(position).getFValue());
            }

            @Override
            public void onCancelClick(IActionSheet.ActionSheetInterface actionSheetInterface) {
                actionSheetInterface.dismiss();
            }
        });
        mActionSheetUtil.setClearTextColor(R.color.aika_ef4836);
        mActionSheetUtil.showClear(true);
        mActionSheetUtil.setOnClearClickListener(new IActionSheet.OnClearClickListener() {
            {
                if(Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onClearClick(IActionSheet.ActionSheetInterface actionSheetInterface) {
                // Clearing does not rerun the loan watcher, because the mortgage term is a label
                // without one.
                mMortgageTermLabel.setText("");
                mPresenter.getRequestEntity().setFLoanPeriodShowName("");
                mPresenter.getRequestEntity().setFLoanPeriod("0");
                actionSheetInterface.dismiss();
            }
        });
        mActionSheetUtil.show(getMyActivity());
    }

    @Override
    public String getMortgageTerm() {
        return mMortgageTermLabel.getText().toString();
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
    public String getPayInAdvance() {
        return mPayInAdvanceEdit.getText().toString();
    }

    @Override
    public void showAdvanceInterest(String advanceInterest) {
        if ("null".equals(advanceInterest) || TextUtils.isEmpty(advanceInterest)) {
            mAdvanceInterestEdit.setText("");
        } else {
            mAdvanceInterestEdit.setText(advanceInterest);
        }
    }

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
    public void showOverDraftAmount(String overDraftAmount) {
        if ("null".equals(overDraftAmount) || TextUtils.isEmpty(overDraftAmount)) {
            mOverdraftAmountEdit.setText("");
        } else {
            mOverdraftAmountEdit.setText(overDraftAmount);
            // The overdraft field has no watcher, so the return payment is recomputed here
            // directly. Clearing the overdraft skips this and leaves the old return payment.
            caculateReturnPayment();
        }
    }

    @Override
    public String getOverDraftAmount() {
        return mOverdraftAmountEdit.getText().toString();
    }

    @Override
    public void showAdvanceInterest(boolean isShow) {
        // GONE takes the row out of the layout, and checkData then skips the advance interest
        // checks.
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
    public String getMonthlyPayment() {
        return mMonthlyPaymentEdit.getText().toString();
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
    public String getExecutionRate() {
        return mExecutionRateEdit.getText().toString();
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
    public String getPerformanceBond() {
        return mPerformanceBondEdit.getText().toString();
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
    public String getNotaryFee() {
        return mNotaryAssessmentFeeEdit.getText().toString();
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
    public String getFee() {
        return mFeeEdit.getText().toString();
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
    public String getPadTariff() {
        return mPadTariffEdit.getText().toString();
    }


    @Override
    public void showCarAddress(String address) {
        if ("null".equals(address) || TextUtils.isEmpty(address)) {
            mCarAddressLabel.setText("");
        } else {
            mCarAddressLabel.setText(address);
        }
    }

    @Override
    public String getCarAddress() {
        return mCarAddressLabel.getText().toString();
    }
}
