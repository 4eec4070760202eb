/*
 * Shows one rescue record as labelled text fields and, for non-query pages, a collapsible recovery
 * record list. getInstance stores the page flag in the arguments. onCreateView binds the views,
 * attaches the list adapter, hides or shows the recovery section by that flag, and then calls the
 * presenter's start(). The presenter drives the screen through the show methods, each writing one
 * string into one label, and through the progress dialog pair.
 */
package cn.evlarel.app.employee.ui.index.rescue.detail;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.rebate.RecoveryRecordAdapter;
import cn.evlarel.app.employee.ui.base.BaseFragment;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.Preconditions;
import cn.evlarel.app.employee.view.SimpleListView;

import com.dodola.rocoo.Hack;

/**
 * 救急客户详情 Fragment
 */
public class RescueDetailFragment extends BaseFragment implements RescueDetailContract.View {

    @BindView(R.id.customer_name_label)
    TextView mCustomerNameLabel;
    @BindView(R.id.id_card_label)
    TextView mIdCardLabel;
    @BindView(R.id.phone_number_label)
    TextView mPhoneNumberLabel;
    @BindView(R.id.repay_card_label)
    TextView mRepayCardLabel;
    @BindView(R.id.loan_price_label)
    TextView mLoanPriceLabel;
    @BindView(R.id.loan_balance_label)
    TextView mLoanBalanceLabel;
    @BindView(R.id.advance_deposit_label)
    TextView mAdvanceDepositLabel;
    @BindView(R.id.overdue_label)
    TextView mOverdueLabel;
    @BindView(R.id.car_number_label)
    TextView mCarNumberLabel;
    @BindView(R.id.car_frame_number_label)
    TextView mCarFrameNumberLabel;
    @BindView(R.id.car_color_label)
    TextView mCarColorLabel;
    @BindView(R.id.recovery_record_arrow_image)
    ImageView mRecoveryRecordArrowImage;
    @BindView(R.id.recovery_record_label)
    LinearLayout mRecoveryRecordLabel;
    @BindView(R.id.recovery_record_list)
    SimpleListView mRecoveryRecordList;
    @BindView(R.id.recovery_record_layout)
    LinearLayout mRecoveryRecordLayout;

    /**
     * The progress dialog currently shown, kept so that hideProgressView can dismiss it.
     */
    private AlertDialog mAlertDialog;
    private RecoveryRecordAdapter mAdapter;

    /**
     * Set through setPresenter. It must be non-null before onCreateView runs, because that method
     * calls start() on it.
     */
    private RescueDetailContract.Presenter mPresenter;

    public RescueDetailFragment() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * Create the fragment here. onCreateView reads getArguments() without a null check, so an
     * instance built with the plain constructor would fail there.
     */
    public static RescueDetailFragment getInstance(int flag) {
        Bundle bundle = new Bundle();
        bundle.putInt(RescueDetailActivity.PAGE_FLAG, flag);
        RescueDetailFragment rescueDetailFragment = new RescueDetailFragment();
        rescueDetailFragment.setArguments(bundle);
        return rescueDetailFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_rescue_detail, container, false);
        ButterKnife.bind(this, root);

        mAdapter = new RecoveryRecordAdapter();
        mRecoveryRecordList.setAdapter(mAdapter);

        // QUERY_CUSTOMER hides the recovery section and every other flag shows it; for example,
        // MANAGER_CUSTOMER shows it.
        if (getArguments().getInt(RescueDetailActivity.PAGE_FLAG, RescueDetailActivity.QUERY_CUSTOMER) == RescueDetailActivity.QUERY_CUSTOMER) {
            mRecoveryRecordLayout.setVisibility(View.GONE);
        } else {
            mRecoveryRecordLayout.setVisibility(View.VISIBLE);
        }

        // Called last, so every bound label exists before the presenter can write to it.
        mPresenter.start();

        return root;
    }

    @OnClick(R.id.recovery_record_label)
    public void OnClick(View view) {
        // Only the recovery record header is handled; clicks from other views fall through.
        switch (view.getId()) {
            case R.id.recovery_record_label:
                toogleLayout(mRecoveryRecordList, mRecoveryRecordArrowImage);
                break;
        }
    }

    private void toogleLayout(View contentLayout, ImageView imageView) {
        RotateAnimation rotateAnimation;
        // Each click flips the list. A shown list is hidden and the arrow turns from 0 to 180
        // degrees. A hidden list is shown and the arrow turns from 180 to 360, which ends where it
        // began.
        if (contentLayout.isShown()) {
            // Both rotations pivot on the arrow's centre, at 0.5 of its own width and height.
            rotateAnimation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            contentLayout.setVisibility(View.GONE);
        } else {
            rotateAnimation = new RotateAnimation(180, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            contentLayout.setVisibility(View.VISIBLE);
        }
        rotateAnimation.setDuration(200);
        // fillAfter keeps the arrow at its end angle after the 200 ms animation instead of
        // snapping back.
        rotateAnimation.setFillAfter(true);
        imageView.startAnimation(rotateAnimation);
    }

    @Override
    public void setPresenter(RescueDetailContract.Presenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showProgressView(String title) {
        mAlertDialog = DialogUtil.showProgressDialog(getMyActivity(),title);
    }

    @Override
    public void hideProgressView() {
        // Does nothing when no dialog has been shown yet. The reference is kept after dismissing.
        if (mAlertDialog != null) mAlertDialog.dismiss();
    }

    @Override
    public void showCustomerName(String name) {
        // Each show method writes its string unchanged into one label. A null value leaves the
        // label empty.
        mCustomerNameLabel.setText(name);
    }

    @Override
    public void showCustomerIdCard(String idCard) {
        mIdCardLabel.setText(idCard);
    }

    @Override
    public void showCustomerPhone(String phone) {
        mPhoneNumberLabel.setText(phone);
    }

    @Override
    public void showRepayCard(String repayCard) {
        mRepayCardLabel.setText(repayCard);
    }

    @Override
    public void showLoadPrice(String loadPrice) {
        mLoanPriceLabel.setText(loadPrice);
    }

    @Override
    public void showLoanBalance(String loanBalance) {
        mLoanBalanceLabel.setText(loanBalance);
    }

    @Override
    public void showAdvanceDeposit(String deposit) {
        mAdvanceDepositLabel.setText(deposit);
    }

    @Override
    public void showOverdue(String overdue) {
        mOverdueLabel.setText(overdue);
    }

    @Override
    public void showCarNumber(String carNumber) {
        mCarNumberLabel.setText(carNumber);
    }

    @Override
    public void showCarFrameNumber(String carFrameNumber) {
        mCarFrameNumberLabel.setText(carFrameNumber);
    }

    @Override
    public void showCarColor(String carColor) {
        mCarColorLabel.setText(carColor);
    }

    @Override
    public void showError(String error) {
        // Errors appear as a short toast rather than in the layout.
        showShortToast(error);
    }
}
