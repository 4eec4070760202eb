/*
 * Shows the rebate application form: read-only customer, loan and car details pushed in by the
 * presenter, a tappable dealer and rebate type, an editable amount and a collapsible check
 * history. Taps pass a double-click guard. The dealer comes back from RebateCarDealerActivity
 * through onActivityResult, and the rebate type is picked from an action sheet built from the
 * presenter's list. Submit validates the three inputs before handing off to the presenter. The
 * page type in the arguments sets the submit label and what follows a successful submit.
 */
package cn.evlarel.app.employee.ui.index.rebate.create;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.approvedlist.ApprovedCheckHistoryAdapter;
import cn.evlarel.app.employee.model.approvedlist.ApprovedCheckHistory;
import cn.evlarel.app.employee.ui.base.BaseFragment;
import cn.evlarel.app.employee.ui.index.approvedlist.approved.NewApprovedSelectEntity;
import cn.evlarel.app.employee.ui.index.rebate.RebateIndexActivity;
import cn.evlarel.app.employee.ui.index.rebate.cardealer.RebateCarDealerActivity;
import cn.evlarel.app.employee.ui.index.rebate.data.RebateDealer;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.DoubleClickTools;
import cn.evlarel.app.employee.util.Preconditions;
import cn.evlarel.app.employee.view.ClearEditText;
import cn.evlarel.app.employee.view.SimpleListView;

import com.brivivo.app.commonlib.util.ActionSheetUtil;
import com.brivivo.app.commonlib.util.actionsheet.IActionSheet;

import java.util.ArrayList;
import java.util.List;

public class RebateCreateFragment extends BaseFragment implements RebateCreateContract.View {

    @BindView(R.id.customer_name_label)
    TextView mCustomerNameLabel;
    @BindView(R.id.customer_phone_label)
    TextView mCustomerPhoneLabel;
    @BindView(R.id.customer_id_card_label)
    TextView mCustomerIdCardLabel;
    @BindView(R.id.customer_bank_label)
    TextView mCustomerBankLabel;
    @BindView(R.id.mortgage_term_label)
    TextView mMortgageTermLabel;
    @BindView(R.id.loan_price_label)
    TextView mLoanPriceLabel;
    @BindView(R.id.loan_date_label)
    TextView mLoanDateLabel;
    @BindView(R.id.sales_man_label)
    TextView mSalesManLabel;
    @BindView(R.id.car_dealer_name_label)
    TextView mCarDealerNameLabel;
    @BindView(R.id.loan_type_label)
    TextView mLoanTypeLabel;
    @BindView(R.id.car_info_label)
    TextView mCarInfoLabel;
    @BindView(R.id.car_attributes_label)
    TextView mCarAttributesLabel;
    @BindView(R.id.car_address_label)
    TextView mCarAddressLabel;
    @BindView(R.id.monthly_payment_label)
    TextView mMonthlyPaymentLabel;
    @BindView(R.id.loan_interest_label)
    TextView mLoanInterestLabel;
    @BindView(R.id.sales_message_label)
    TextView mSalesMessageLabel;
    @BindView(R.id.business_team_label)
    TextView mBusinessTeamLabel;
    @BindView(R.id.rebate_type_label)
    TextView mRebateTypeLabel;
    @BindView(R.id.rebate_amount_edit)
    ClearEditText mRebateAmountEdit;
    @BindView(R.id.arrow_image)
    ImageView mArrowImage;
    @BindView(R.id.check_history)
    SimpleListView mCheckHistory;
    @BindView(R.id.check_history_label)
    LinearLayout mCheckHistoryLabel;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    /**
     * Set through setPresenter; it must be set before onCreateView, because onCreateView, clicks
     * and onDestroyView all dereference it.
     */
    private RebateCreateContract.Presenter mPresenter;

    /**
     * Starts empty and is refilled by showChekHistory.
     */
    private ApprovedCheckHistoryAdapter mAdapter;
    /**
     * Holds only the most recent progress dialog, which is the one hideProgress dismisses.
     */
    private AlertDialog mAlertDialog;
    /**
     * Marks the dealer picker's result so onActivityResult can recognise it.
     */
    private static final int REQUEST_CODE = 18;

    /**
     * Created lazily on the first rebate type selection.
     */
    private ActionSheetUtil mActionSheetUtil;

    /**
     * The page type is kept in the arguments, so it survives fragment recreation and can be read
     * in onCreateView and submitSuccess.
     */
    public static RebateCreateFragment getInstance(int pageType) {
        RebateCreateFragment rebateCreateFragment = new RebateCreateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(RebateCreateActivity.PAGE_TYPE, pageType);
        rebateCreateFragment.setArguments(bundle);
        return rebateCreateFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_rebate_create, container, false);
        ButterKnife.bind(this, root);

        // The adapter exists before start runs, so a showChekHistory call made during start
        // already finds it.
        mAdapter = new ApprovedCheckHistoryAdapter(new ArrayList<ApprovedCheckHistory>());
        mCheckHistory.setAdapter(mAdapter);

        mPresenter.start();

        // Only UNPASSED_TYPE changes the button label; other types keep the layout's text.
        if(getArguments().getInt(RebateCreateActivity.PAGE_TYPE) == RebateCreateActivity.UNPASSED_TYPE){
            mBtnSubmit.setText("重新提交");
        }

        return root;
    }

    @OnClick({R.id.check_history_label, R.id.btn_submit, R.id.rebate_type_label, R.id.car_dealer_name_label})
    public void OnClick(View view) {
        // Taps that DoubleClickTools judges too close to the previous one are dropped for all four
        // targets.
        if (DoubleClickTools.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.check_history_label:
                toogleLayout(mCheckHistory, mArrowImage);
                break;
            case R.id.rebate_type_label:
                //获取返利类型
                mPresenter.getRebateTypeList();
                break;
            case R.id.car_dealer_name_label:
                Bundle bundle = new Bundle();
                // The picker receives the presenter's credit id and is started with REQUEST_CODE,
                // so its result is matched in onActivityResult.
                bundle.putString("SEL_CREDIT_ID", mPresenter.getFSelCreditID());
                openActivityForResult(RebateCarDealerActivity.class, bundle, REQUEST_CODE);
                break;
            case R.id.btn_submit:
                // Submission reaches the presenter only after the dealer, rebate type and amount
                // are all non-empty.
                if (checkData()) {
                    mPresenter.submitData();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this fragment's request code with RESULT_OK is handled; a cancelled picker leaves
        // the current dealer unchanged.
        if (requestCode == REQUEST_CODE && Activity.RESULT_OK == resultCode) {
            RebateDealer rebateDealer = data.getParcelableExtra("data");
            if (rebateDealer != null) {
                // The dealer id goes to the presenter for submission. The name goes to the label
                // that checkData later reads, so both reflect the same pick.
                mPresenter.setCustId(rebateDealer.getFID());

                showCarDealerName(rebateDealer.getFName());
            }
        }
    }


    /**
     * @return 检查输入数据的正确性
     */
    private boolean checkData() {
        // Checks run in screen order and stop at the first empty field, so only one toast appears.
        // For example, an empty dealer is reported even when the amount is also empty. Empty means
        // null or zero length, so text made only of spaces passes.
        if (TextUtils.isEmpty(getCarDealerName())) {
            showShortToast("请选择车商");
            return false;
        } else if (TextUtils.isEmpty(getRebateType())) {
            showShortToast("请选择返利类型");
            return false;
        } else if (TextUtils.isEmpty(getRebateAmount())) {
            showShortToast("请填写申请返利金额");
            return false;
        }
        return true;
    }

    private void toogleLayout(View view, ImageView imageView) {
        // isShown is false when the list or any ancestor is hidden, and in that case the list is
        // opened.
        if (view.isShown()) {
            toogleCloseLayout(view, imageView);
        } else {
            toogleOpenLayout(view, imageView);
        }
    }

    private void toogleCloseLayout(View view, ImageView imageView) {
        // The arrow turns from 180 to 360 degrees about its centre, back to its resting look.
        // fillAfter keeps the final angle after the 200 ms animation.
        RotateAnimation rotateAnimation = new RotateAnimation(180, 360,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        view.setVisibility(View.GONE);
        rotateAnimation.setDuration(200);
        rotateAnimation.setFillAfter(true);
        imageView.startAnimation(rotateAnimation);
    }

    private void toogleOpenLayout(View view, ImageView imageView) {
        // Turns the arrow a half turn, from 0 to 180 degrees about its centre, and keeps it there
        // while the list is open.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 180,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        view.setVisibility(View.VISIBLE);
        rotateAnimation.setDuration(200);
        rotateAnimation.setFillAfter(true);
        imageView.startAnimation(rotateAnimation);
    }

    @Override
    public void setPresenter(RebateCreateContract.Presenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }


    @Override
    public void showCustomerName(String customerName) {
        mCustomerNameLabel.setText(customerName);
    }

    @Override
    public void showCustomerPhone(String string) {
        mCustomerPhoneLabel.setText(string);
    }

    @Override
    public void showCustomerIdCard(String customerIdCard) {
        mCustomerIdCardLabel.setText(customerIdCard);
    }

    @Override
    public void showCustomerBank(String customerBank) {
        mCustomerBankLabel.setText(customerBank);
    }

    @Override
    public void showMortgageTerm(String mortgageTerm) {
        mMortgageTermLabel.setText(mortgageTerm);
    }

    @Override
    public void showLoanPrice(String loanPrice) {
        mLoanPriceLabel.setText(loanPrice);
    }

    @Override
    public void showLoanDate(String loanDate) {
        mLoanDateLabel.setText(loanDate);
    }

    @Override
    public void showSalesMane(String salesMan) {
        mSalesManLabel.setText(salesMan);
    }

    @Override
    public void showCarDealerName(String carDealerName) {
        mCarDealerNameLabel.setText(carDealerName);
    }

    @Override
    public void showLoanType(String loanType) {
        mLoanTypeLabel.setText(loanType);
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
    public void showCarAddress(String carAddress) {
        mCarAddressLabel.setText(carAddress);
    }

    @Override
    public void showMonthlyPayment(String monthlyPayment) {
        mMonthlyPaymentLabel.setText(monthlyPayment);
    }

    @Override
    public void showLoanInterest(String loanInterest) {
        mLoanInterestLabel.setText(loanInterest);
    }

    @Override
    public void showBusinessTeam(String bussinessTeam) {
        mBusinessTeamLabel.setText(bussinessTeam);
    }

    @Override
    public void showSalesMessage(String salesMessage) {
        mSalesMessageLabel.setText(salesMessage);
    }

    @Override
    public String getCarDealerName() {
        // Validation reads this label's text, so a dealer counts as chosen whenever the label
        // holds any text.
        return mCarDealerNameLabel.getText().toString();
    }

    @Override
    public void showRebateType(String rebateType) {
        mRebateTypeLabel.setText(rebateType);
    }

    @Override
    public String getRebateType() {
        // The type counts as set whenever its label has text; the value sent to the presenter is
        // the entity's FValue, not this text.
        return mRebateTypeLabel.getText().toString();
    }

    @Override
    public void showRebateAmount(String rebateAmount) {
        mRebateAmountEdit.setText(rebateAmount);
    }

    @Override
    public String getRebateAmount() {
        return mRebateAmountEdit.getText().toString();
    }

    @Override
    public void showChekHistory(List<ApprovedCheckHistory> checkHistoryList) {
        mAdapter.replaceData(checkHistoryList);
    }

    @Override
    public void showProgressView(String message) {
        // Only the latest dialog is tracked, so show and hide calls are expected to alternate.
        mAlertDialog = DialogUtil.showProgressDialog(getMyActivity(), message);
    }

    @Override
    public void hideProgress() {
        // Does nothing if no dialog was ever shown.
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
    }

    @Override
    public void toogleLayout(boolean checkHistoryOpened) {
        // Lets the presenter open or close the check history directly, with the same arrow
        // animation as a tap.
        if (checkHistoryOpened) {
            toogleOpenLayout(mCheckHistory, mArrowImage);
        } else {
            toogleCloseLayout(mCheckHistory, mArrowImage);
        }
    }

    @Override
    public void showRebateType(List<NewApprovedSelectEntity> list) {
        // The action sheet callback writes the chosen item's name into the rebate type label.
        showSelectView(list, mRebateTypeLabel);
    }

    @Override
    public void submitSuccess(String message) {
        // A null or empty message skips the toast, but the navigation below still runs.
        if (!TextUtils.isEmpty(message)) {
            showShortToast(message);
        }

        // A resubmission just closes this screen. A new application returns to RebateIndexActivity
        // instead: CLEAR_TOP removes activities above an existing instance in the task, and
        // SINGLE_TOP hands the intent to that instance rather than creating another.
        if (getArguments().getInt(RebateCreateActivity.PAGE_TYPE) == RebateCreateActivity.UNPASSED_TYPE) {
            getMyActivity().finish();
        } else {
            Intent intent = new Intent(getMyActivity(), RebateIndexActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    private void showSelectView(final List<NewApprovedSelectEntity> entities, final TextView mTextView) {
        if (mActionSheetUtil == null) {
            mActionSheetUtil = ActionSheetUtil.getInstant();
        }
        // datas is index-aligned with entities, so one position picks both the shown name and the
        // sent value. For example, with entities [A, B], tapping position 1 shows B's FName and
        // sends B's FValue.
        final String[] datas = new String[entities.size()];
        for (int i = 0; i < entities.size(); i++) {
            datas[i] = entities.get(i).getFName();
        }
        mActionSheetUtil.setItemData(datas);
        // The listener captures this call's list and text view, so each opening of the sheet
        // answers for its own data.
        mActionSheetUtil.setOnItemClickListner(new IActionSheet.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                mTextView.setText(datas[position]);
                //返利类型
                mPresenter.setRebateType(entities.get(position).getFValue());
            }

            @Override
            public void onCancelClick(IActionSheet.ActionSheetInterface actionSheetInterface) {
                actionSheetInterface.dismiss();
            }
        });
        mActionSheetUtil.show(getMyActivity());
    }

    @Override
    public void showError(String message) {
        showShortToast(message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is told the view is gone once the view hierarchy is destroyed, since the
        // fragment itself can outlive its views.
        mPresenter.unbindUIView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Listeners are removed only when the fragment itself is destroyed, and only if a sheet
        // was ever opened.
        if (mActionSheetUtil != null) {
            mActionSheetUtil.removeAllListener();
        }
    }
}
