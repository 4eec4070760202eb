/*
 * Displays one rebate application: a label for each field and the check history in a collapsible
 * list with a rotating arrow. The labels stay empty until the presenter calls the View methods.
 * onCreateView binds the layout, installs an empty history adapter and only then calls start() on
 * the presenter, so setPresenter must come first. Progress dialogs, success toasts with a delayed
 * follow-up, error toasts and finishing the host activity are also routed through here.
 */
package cn.evlarel.app.employee.ui.index.rebate.detail;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.approvedlist.ApprovedCheckHistoryAdapter;
import cn.evlarel.app.employee.model.approvedlist.ApprovedCheckHistory;
import cn.evlarel.app.employee.ui.base.BaseFragment;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.Preconditions;
import cn.evlarel.app.employee.view.SimpleListView;

import com.brivivo.app.commonlib.hint.T;
import com.dodola.rocoo.Hack;

import java.util.ArrayList;
import java.util.List;

public class RebateDetailFragment extends BaseFragment implements RebateDetailContract.View {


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
    @BindView(R.id.loan_type_label)
    TextView mLoanTypeLabel;
    @BindView(R.id.loan_price_label)
    TextView mLoanPriceLabel;
    @BindView(R.id.loan_date_label)
    TextView mLoanDateLabel;
    @BindView(R.id.sales_man_label)
    TextView mSalesManLabel;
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
    @BindView(R.id.car_dealer_name_label)
    TextView mCarDealerNameLabel;
    @BindView(R.id.rebate_type_label)
    TextView mRebateTypeLabel;
    @BindView(R.id.business_team_label)
    TextView mBusinessTeamLabel;
    /**
     * Bound as a TextView, so the amount is only displayed through setText here.
     */
    @BindView(R.id.rebate_amount_edit)
    TextView mRebateAmountEdit;
    /**
     * Header row whose clicks open or close the history list.
     */
    @BindView(R.id.check_history_label)
    LinearLayout mCheckHistoryLabel;
    /**
     * The collapsible history list; whether it is currently shown decides if a tap opens or closes
     * it.
     */
    @BindView(R.id.check_history)
    SimpleListView mCheckHistory;
    /**
     * Arrow that turns from 0 to 180 degrees when the list opens and from 180 to 360 when it
     * closes.
     */
    @BindView(R.id.arrow_image)
    ImageView mArrowImage;
    @BindView(R.id.sales_message_label)
    TextView mSalesMessageLabel;

    /**
     * Created in onCreateView with an empty list; showChekHistory later hands it the presenter's
     * data.
     */
    private ApprovedCheckHistoryAdapter mAdapter;

    /**
     * Set by showProgressView and dismissed by hideProgress; only the most recent dialog is kept,
     * so each hideProgress needs an earlier showProgressView.
     */
    private AlertDialog mAlertDialog;

    /**
     * Set through setPresenter and read in onCreateView, so it must be set before the view is
     * created.
     */
    private RebateDetailContract.Presenter mPresenter;

    public RebateDetailFragment() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * The page mode goes into the arguments bundle under PAGE_FLAG, which the fragment manager
     * keeps when it recreates the fragment.
     */
    public static RebateDetailFragment getInstance(int state) {
        RebateDetailFragment rebateDetailFragment = new RebateDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PAGE_FLAG", state);
        rebateDetailFragment.setArguments(bundle);
        return rebateDetailFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_rebate_detail, container, false);
        ButterKnife.bind(this, root);


        mAdapter = new ApprovedCheckHistoryAdapter(new ArrayList<ApprovedCheckHistory>());
        mCheckHistory.setAdapter(mAdapter);
        // start() comes last so any View call the presenter makes finds the bound labels and the
        // adapter ready.
        mPresenter.start();
        return root;
    }

    @OnClick(R.id.check_history_label)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.check_history_label:
                toogleLayout(mCheckHistory, mArrowImage);

                break;
        }
    }

    /**
     * isShown is true only when the list and all its ancestors are visible in an attached window,
     * so a tap on a hidden list opens it and a tap on a shown one closes it.
     */
    private void toogleLayout(View view, ImageView arrow) {
        if (view.isShown())
            toogleCloseLayout(view, arrow);
        else
            toogleOpenLayout(view, arrow);
    }

    /**
     * Hides the list at once and turns the arrow from 180 to 360 degrees about its centre over 200
     * ms. setFillAfter holds the arrow at 360, which looks the same as 0, so the next open starts
     * from the matching angle.
     */
    private void toogleCloseLayout(View view, ImageView arrow) {
        RotateAnimation rotateAnimation =
                new RotateAnimation(180.0f, 360.0f,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        view.setVisibility(View.GONE);
        rotateAnimation.setDuration(200);
        rotateAnimation.setFillAfter(true);
        arrow.startAnimation(rotateAnimation);
    }

    /**
     * Mirror of the close step: shows the list and turns the arrow from 0 to 180 degrees, holding
     * it there while the list stays open.
     */
    private void toogleOpenLayout(View view, ImageView arrow) {
        RotateAnimation rotateAnimation =
                new RotateAnimation(0.0f, 180.0f,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        view.setVisibility(View.VISIBLE);
        rotateAnimation.setDuration(200);
        rotateAnimation.setFillAfter(true);
        arrow.startAnimation(rotateAnimation);
    }

    @Override
    public void setPresenter(RebateDetailContract.Presenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showCustomerName(String customerName) {
        mCustomerNameLabel.setText(customerName);
    }

    @Override
    public void showCustomerPhone(String customerPhone) {
        mCustomerPhoneLabel.setText(customerPhone);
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
    public void showSalesMane(String salesMane) {
        mSalesManLabel.setText(salesMane);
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
    public void showCarDealerName(String carDealerName) {
        mCarDealerNameLabel.setText(carDealerName);
    }

    @Override
    public void showRebateType(String rebateType) {
        mRebateTypeLabel.setText(rebateType);
    }

    @Override
    public void showRebateAmount(String rebateAmount) {
        mRebateAmountEdit.setText(rebateAmount);
    }

    @Override
    public void showChekHistory(List<ApprovedCheckHistory> checkHistorys) {
        // Goes through the adapter made in onCreateView, so it works only after the view exists.
        mAdapter.replaceData(checkHistorys);
    }

    @Override
    public void showProgressView(String message) {
        // Keeps only the newest dialog, so each call should be paired with one hideProgress.
        mAlertDialog = DialogUtil.showProgressDialog(getMyActivity(), message);
    }

    @Override
    public void hideProgress() {
        // mAlertDialog stays null until showProgressView has run, so this call requires an earlier
        // showProgressView.
        mAlertDialog.dismiss();
    }

    @Override
    public void backAdoptSuccess() {
        // Finishing the host activity ends the detail screen after a reversal; the activity's
        // onDestroy then unbinds the presenter.
        getMyActivity().finish();

    }

    @Override
    public void showSuccessToast(final String str, final RebateDetailContract.OnSuccessEvent event) {
        // A null or empty message is replaced by a single space, so the toast always gets some
        // text.
        T.showImg(getMyActivity(), R.mipmap.ic_alert_success, TextUtils.isEmpty(str) ? " " : str);
        // Posting on a bound label runs the callback on the UI thread 1500 ms after the toast
        // appears.
        mCustomerNameLabel.postDelayed(new Runnable() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void run() {
                if (event != null)
                    event.event();
            }
        }, 1500);
    }

    @Override
    public void toogleLayout(boolean isOpen) {
        // Lets the presenter set the panel to an explicit state with the same animations a tap
        // uses, instead of flipping its current state.
        if (isOpen) {
            toogleOpenLayout(mCheckHistory, mArrowImage);
        } else {
            toogleCloseLayout(mCheckHistory, mArrowImage);
        }
    }

    @Override
    public void showError(String error) {
        // Errors are shown as a short toast through the base fragment.
        showShortToast(error);
    }
}
