/*
 * Shows one receivable loan application, with the list of checkers who handled it, and lets the
 * user submit a payout request for it. The credit id and customer id come from the intent and go
 * to ApplyLoanPresenter, whose resume() loads the data. The presenter answers through the
 * ApplyLoanView methods: refreshUI fills the detail fields, refreshChecker fills the checker list,
 * and the handle methods switch the BaseLoadingView state. The applyLoan button opens a
 * confirmation dialog, and confirming calls submitApply on the presenter.
 */
package cn.evlarel.app.employee.ui.index.loan;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.model.HistoryCheckerModel;
import cn.evlarel.app.employee.model.LoanDetailModel;
import cn.evlarel.app.employee.presenter.loanmanager.ApplyLoanPresenter;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.AikaHintUtil;
import cn.evlarel.app.employee.util.ArithmeticUtil;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.DoubleClickTools;
import cn.evlarel.app.employee.util.PixelUtil;
import cn.evlarel.app.employee.util.TimeUtil;
import cn.evlarel.app.employee.view.SimpleListView;
import cn.evlarel.app.employee.view.dialog.AikaDialogInterface;

import com.brivivo.app.commonlib.hint.T;
import com.brivivo.app.commonlib.view.BaseLoadingView;

import java.util.List;

/**
 * 申请信息
 */
public class ApplyLoanActivity extends BaseActivity implements ApplyLoanPresenter.ApplyLoanView {
    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;
    @BindView(R.id.txt_dealer_name)
    TextView txtDealerName;
    @BindView(R.id.txt_phone_number)
    TextView txtPhoneNumber;
    @BindView(R.id.txt_site)
    TextView txtSite;
    @BindView(R.id.txt_loan_type)
    TextView txtLoanType;
    @BindView(R.id.txt_loan_amount)
    TextView txtLoanAmount;
    @BindView(R.id.txt_leaning_rate)
    TextView txtLeaningRate;
    @BindView(R.id.txt_apply_date)
    TextView txtApplyDate;
    @BindView(R.id.txt_recovercar_brand)
    TextView txtRecovercarBrand;
    @BindView(R.id.title_recovercar_brand)
    TextView titleRecovercarBrand;
    @BindView(R.id.txt_longest_date)
    TextView txtLongestDate;
    @BindView(R.id.txt_sell_cartype_not_emplee)
    TextView txtSellCartypeNotEmplee;
    @BindView(R.id.txt_sell_amount)
    TextView txtSellAmount;
    @BindView(R.id.text_sell_name_not_emplee)
    TextView textSellNameNotEmplee;
    @BindView(R.id.text_id_card_not_emplee)
    TextView textIdCardNotEmplee;
    @BindView(R.id.lay_deposit_loan)
    LinearLayout layDepositLoan;
    @BindView(R.id.applyLoan)
    Button applyLoan;
    @BindView(R.id.text_checker)
    TextView textChecker;
    @BindView(R.id.simpleListView)
    SimpleListView simpleListView;


    /**
     * Backs simpleListView; it is created in initBaseLoading, and refreshChecker hands it each new
     * checker list.
     */
    private ListAdapter listAdapter;

    private ApplyLoanPresenter mApplyLoanPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_loan);
        ButterKnife.bind(this);
        // Created before initData and initBaseLoading, because both call into it.
        mApplyLoanPresenter = new ApplyLoanPresenter(this);
        initView();
        initData();
        initBaseLoading();
    }

    private void initBaseLoading() {
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mApplyLoanPresenter.resume();
            }
        });
        // The checker adapter is also created and attached to simpleListView here.
        listAdapter = new ListAdapter();
        simpleListView.setAdapter(listAdapter);

    }

    private void initData() {

        // A missing SELCREDIT_ID gives 0 and a missing custId gives -1; both reach the presenter
        // before resume() starts the load.
        int mApplyId = getIntent().getIntExtra("SELCREDIT_ID", 0);
        int custId = getIntent().getIntExtra("custId", -1);
        mApplyLoanPresenter.setmApplyIdAndCustId(mApplyId, custId);
        mApplyLoanPresenter.resume();
    }

    private void initView() {


    }

    @OnClick(R.id.applyLoan)
    public void applyLoan() {
        // A tap that isFastDoubleClick flags is ignored, so a quick double tap opens only one
        // confirmation dialog.
        if (!DoubleClickTools.isFastDoubleClick()) {
            showAS1();
        }
    }

    @Override
    public void hideCheckView() {

        // Hides both the submit button and the checker list.
        applyLoan.setVisibility(View.GONE);
        simpleListView.setVisibility(View.GONE);
    }

    @Override
    public void showCompanyHeadquartOrderFrom() {

    }

    @Override
    public void showCompanyPartnerOrderFrom() {

    }

    @Override
    public void showPanterOrderFrom() {

    }

    @Override
    public void handleNoData() {
        llBaseLoading.handleNoData();
        // With no data the submit button is hidden so nothing can be submitted; the two error
        // handlers below do the same.
        applyLoan.setVisibility(View.GONE);
    }

    @Override
    public void handleHasData() {
        llBaseLoading.handleSuccess();
    }

    @Override
    public void showCallDialog(String phoneNum) {
        DialogUtil.getInstance().showCallDialog(this, phoneNum);
    }

    @OnItemClick(R.id.simpleListView)
    public void onItemClick(int position) {
        if (!DoubleClickTools.isFastDoubleClick()) {
            mApplyLoanPresenter.handleItemClick(position);
        }
    }

    @Override
    public void showAS1() {

        // The cancel side gets a null listener; confirming dismisses the dialog first and then
        // asks the presenter to submit.
        AikaHintUtil.getInstance().showAS1(this, getString(R.string.apply_loan_alert), getString(R.string.cancel), "确定", null, new AikaDialogInterface.OnClickListener() {
            @Override
            public void onClick(AikaDialogInterface dialogInterface) {
                dialogInterface.dismiss();
                mApplyLoanPresenter.submitApply();
            }
        });

    }

    @Override
    public void showAS6() {
        T.showShort(this, "申请成功");
    }

    @Override
    public void changeState() {
        // Shows the same label refreshUI sets when isApplyPay is 1, and disables the button.
        applyLoan.setText("已申请消费贷打款");
        applyLoan.setEnabled(false);
    }

    @Override
    public void refreshUI(LoanDetailModel mLoanDetailModel) {

        // The checker header is shown only when the history list is non-null and non-empty.
        textChecker.setVisibility((mLoanDetailModel.getHistoryCheckerz() != null && mLoanDetailModel.getHistoryCheckerz().size() != 0) ? View.VISIBLE : View.GONE);
        txtDealerName.setText(mLoanDetailModel.getCustName());
        txtPhoneNumber.setText(mLoanDetailModel.getPhone());
        txtSite.setText(mLoanDetailModel.getAddress());
        txtLoanType.setText("应收宝");
        // Amounts are shown as the formatted number followed by the 万元 unit.
        txtLoanAmount.setText(ArithmeticUtil.formatCommaAnd2Point(mLoanDetailModel.getLoanAmount()) + "万元");
        txtLoanAmount.setTextColor(getResources().getColor(R.color.aika_ef4836));
        // The rate is multiplied by 100 before formatting, so 0.085 becomes 8.5 and then gets a %
        // suffix.
        txtLeaningRate.setText(ArithmeticUtil.formatCommaAnd2Point(mLoanDetailModel.getInRate() * 100.0) + "%");
        txtApplyDate.setText(TimeUtil.getTimerYMDStr(mLoanDetailModel.getApplyTime()));
        txtRecovercarBrand.setText(mLoanDetailModel.getInterestMode());
        txtLongestDate.setText(TimeUtil.getTimerYMDStr(mLoanDetailModel.getDeadlineDate()));
        // Brand and model are joined with nothing between them, and two spaces come before the
        // style name.
        txtSellCartypeNotEmplee.setText(mLoanDetailModel.getBrandName() + mLoanDetailModel.getModelName() + "  " + mLoanDetailModel.getStyleName());
        txtSellAmount.setText(ArithmeticUtil.formatCommaAnd2Point(mLoanDetailModel.getSalePrice()) + "万元");
        textSellNameNotEmplee.setText(mLoanDetailModel.getQuerierName());
        textIdCardNotEmplee.setText(mLoanDetailModel.getQuerierPID());
        int applyPay = mLoanDetailModel.getIsApplyPay();
        // The button is only ever made visible here, never hidden, so when isShowButton is not 1
        // it keeps whatever visibility it had.
        boolean isShow = mLoanDetailModel.getIsShowButton() == 1 ? true : false;
        if (isShow) {
            applyLoan.setVisibility(View.VISIBLE);
        }
        // Enabled only when isApplyPay is 0. For 1 it is disabled and relabelled, and any other
        // value disables it but keeps the current text.
        applyLoan.setEnabled(applyPay == 0);
        if (applyPay == 1) {
            applyLoan.setText("已申请消费贷打款");
        }
    }

    @Override
    public void refreshChecker(List<HistoryCheckerModel> data) {

        listAdapter.setData(data);

    }

    @Override
    public void callChecker(String data) {


        // Opens the same call dialog as showCallDialog for the number string the presenter passes.
        DialogUtil.getInstance().showCallDialog(this, data);
    }

    @Override
    public void handleNetWorkErr() {
        llBaseLoading.handleNetworkFailed();
        applyLoan.setVisibility(View.GONE);
    }

    @Override
    public void handleRequestErr() {
        llBaseLoading.handleRequestFailed();
        applyLoan.setVisibility(View.GONE);
    }

    @Override
    public void showError(String message) {
        T.showShort(this, message);
    }

    /**
     * Adapter over the checker history list. A null list counts as empty, so getView is not
     * reached until setData supplies a list.
     */
    class ListAdapter extends BaseAdapter {

        private List<HistoryCheckerModel> historyCheckers;


        @Override
        public int getCount() {
            return historyCheckers == null ? 0 : historyCheckers.size();
        }

        @Override
        public Object getItem(int position) {
            return historyCheckers == null ? null : historyCheckers.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is simply the position.
            return position;

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // A recycled row reuses the ViewHolder stored in its tag; a new row is inflated with
            // no parent and stores its new holder in the tag.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_checker_list, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Every row except the last gets a 15dp left margin on its divider; with three rows,
            // positions 0 and 1 are indented and position 2 is left untouched.
            if (position != historyCheckers.size() - 1) {

                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) viewHolder.spiltLine.getLayoutParams();
                lp.leftMargin = PixelUtil.dp2px(15);
                viewHolder.spiltLine.setLayoutParams(lp);

            }
            HistoryCheckerModel historyCheckerModel = historyCheckers.get(position);
            viewHolder.bindItem(historyCheckerModel);
            return convertView;
        }

        public void setData(List<HistoryCheckerModel> models) {
            // Keeps the given list reference and tells the list view to redraw.
            historyCheckers = models;
            notifyDataSetChanged();
        }

        /**
         * Holds one checker row's views, which ButterKnife fills from the row view in the
         * constructor.
         */
        class ViewHolder {
            @BindView(R.id.text_role)
            TextView textRole;
            @BindView(R.id.txt_employee)
            TextView txtEmployee;
            @BindView(R.id.call)
            ImageView call;
            @BindView(R.id.spilt_line)
            View spiltLine;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }

            public void bindItem(HistoryCheckerModel historyCheckerModel) {
                // Sets only the role and the name; the call icon and the divider are not changed
                // here.
                textRole.setText(historyCheckerModel.getCheckerIdentity());
                txtEmployee.setText(historyCheckerModel.getCheckerName());

            }
        }
    }
}
