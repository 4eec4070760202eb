/*
 * Screen showing a loan application that was rejected. onCreate binds the layout and builds a
 * ReceivableNotPassPersenter with this activity as its view. It then passes the application and
 * customer ids from the launching intent to the presenter and asks it to resume. The presenter
 * answers through the callbacks below: refreshUI fills the text fields from a LoanDetailModel, and
 * the handle methods switch BaseLoadingView between success, empty and failure states. The
 * remaining callbacks show progress and messages, the retry button resumes the presenter again,
 * and onDestroy destroys the presenter.
 */
package cn.evlarel.app.employee.ui.index.loan;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.model.LoanDetailModel;
import cn.evlarel.app.employee.model.NewCreditConnectPModel;
import cn.evlarel.app.employee.presenter.loanmanager.ReceivableNotPassPersenter;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.ArithmeticUtil;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.TimeUtil;

import com.brivivo.app.commonlib.hint.T;
import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.dodola.rocoo.Hack;

public class ReceivablesNotPassActivity extends BaseActivity implements ReceivableNotPassPersenter.ReceivableNotPassView {
    @BindView(R.id.warning_loan_status)
    TextView warningLoanStatus;
    @BindView(R.id.txt_role)
    TextView txtRole;
    @BindView(R.id.txt_reason)
    TextView txtReason;
    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;
    @BindView(R.id.hide_info)
    LinearLayout hideInfo;
    @BindView(R.id.txt_dealer_name)
    TextView txtDealerName;
    @BindView(R.id.txt_phone_number)
    TextView txtPhoneNumber;
    @BindView(R.id.txt_site)
    TextView txtSite;
    @BindView(R.id.title_recovercar_brand)
    TextView titleRecovercarBrand;
    @BindView(R.id.txt_recovercar_brand)
    TextView txtRecovercarBrand;
    @BindView(R.id.lay_deposit_loan)
    LinearLayout layDepositLoan;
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
    /**
     * Created by startShowProgressDliaog; each call replaces this reference, so only the most
     * recent dialog can be dismissed.
     */
    private AlertDialog alertDialog;
    private ReceivableNotPassPersenter mReceivableNotPassPersenter;
    @BindView(R.id.txt_loan_type)
    TextView txtLoanType;
    @BindView(R.id.txt_loan_amount)
    TextView txtLoanAmount;
    @BindView(R.id.txt_leaning_rate)
    TextView txtLeaningRate;
    @BindView(R.id.txt_apply_date)
    TextView txtApplyDate;

    public ReceivablesNotPassActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receivables_notpass);
        // Binding must follow setContentView because the views are looked up in the layout it has
        // just inflated.
        ButterKnife.bind(this);
        mReceivableNotPassPersenter = new ReceivableNotPassPersenter(this);
        // initBoseLoading calls into the presenter, so the presenter has to be created first.
        initBoseLoading();
    }

    /**
     * Registers the retry handler, then hands the ids to the presenter; a missing intent extra
     * reaches the presenter as -1.
     */
    private void initBoseLoading() {
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onClick(View v) {
                // Retry repeats the initial step by resuming the presenter with the ids that were
                // already set.
                mReceivableNotPassPersenter.resume();
            }
        });
        mReceivableNotPassPersenter.setmApplyIDAndCustId(getIntent().getIntExtra("SELCREDIT_ID", -1), getIntent().getIntExtra("custId", -1));
        mReceivableNotPassPersenter.resume();
    }

    @Override
    public void showError(String msg) {
        T.showShort(this, msg);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tears down the presenter created in onCreate.
        mReceivableNotPassPersenter.destroy();
    }

    @Override
    public void refreshUI(LoanDetailModel mLoanDetailModel) {
        warningLoanStatus.setText(mLoanDetailModel.getStatusDesc());
        txtDealerName.setText(mLoanDetailModel.getCustName());
        txtPhoneNumber.setText(mLoanDetailModel.getPhone());
        txtSite.setText(mLoanDetailModel.getAddress());
        txtLoanAmount.setTextColor(getResources().getColor(R.color.aika_ef4836));
        // Amounts are shown in units of ten thousand yuan: the value goes through
        // formatCommaAnd2Point and gets the suffix 万元.
        txtLoanAmount.setText(ArithmeticUtil.formatCommaAnd2Point(mLoanDetailModel.getLoanAmount()) + "万元");
        // The rate is held as a fraction and multiplied by 100 before formatting, e.g. 0.085
        // becomes 8.5 and is shown with a % sign.
        txtLeaningRate.setText(ArithmeticUtil.formatCommaAnd2Point(mLoanDetailModel.getInRate() * 100.0) + "%");
        txtApplyDate.setText(TimeUtil.getTimerYMDStr(mLoanDetailModel.getApplyTime()));
        txtRecovercarBrand.setText(mLoanDetailModel.getInterestMode());//计息方式
        txtLongestDate.setText(TimeUtil.getTimerYMDStr(mLoanDetailModel.getDeadlineDate()));
        String statusDesc = mLoanDetailModel.getStatusDesc();
        // Brand and model are joined with no separator, and two spaces come before the style name.
        txtSellCartypeNotEmplee.setText(mLoanDetailModel.getBrandName() + mLoanDetailModel.getModelName() + "  " + mLoanDetailModel.getStyleName());
        txtSellAmount.setText(ArithmeticUtil.formatCommaAnd2Point(mLoanDetailModel.getSalePrice()) + "万元");
        textSellNameNotEmplee.setText(mLoanDetailModel.getQuerierName());
        textIdCardNotEmplee.setText(mLoanDetailModel.getQuerierPID());
        // A status of 总部驳回 (rejected by headquarters) shows only 总部 as the rejecting role; any
        // other status shows the checker's name with a title chosen from checkerPosition.
        if (!TextUtils.isEmpty(statusDesc) && statusDesc.equals("总部驳回")) {
            txtRole.setText("总部");
        } else {
            String s = "";
            // Positions 1 to 4 map to 对口管理员, 合伙人, 董事合伙人 and 总部审核. Any other value leaves s empty,
            // so the role reads as the checker name followed by "()".
            switch (mLoanDetailModel.getCheckerPosition()) {
                case 1:
                    s = "对口管理员";
                    break;
                case 2:
                    s = "合伙人";
                    break;
                case 3:
                    s = "董事合伙人";
                    break;
                case 4:
                    s = "总部审核";
                    break;
            }
            txtRole.setText(mLoanDetailModel.getCheckerName() + "(" + s + ")");

        }
        txtReason.setText(mLoanDetailModel.getSuggest()); //驳回意见
    }

    @Override
    public void handleErrorUI() {
        llBaseLoading.handleRequestFailed();
    }

    @Override
    public void handleSuceessUI() {
        llBaseLoading.handleSuccess();
    }


    @Override
    public void gotoLinkManPage() {

    }

    @Override
    public void showAS6(String msg) {
        T.showShort(this, msg);
    }

    @Override
    public void startShowProgressDliaog() {
        alertDialog = DialogUtil.showProgressDialog(ReceivablesNotPassActivity.this, "加载中...");
    }

    @Override
    public void dissProgressDialog() {
        // Does nothing if no dialog was ever created or it is already closed.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    @Override
    public void showLS1(String msg) {
        // Shows a success toast and closes the screen 500 ms later. Posting through txtSellAmount
        // runs finish on the main thread after that delay.
        T.showImg(this, R.mipmap.ic_alert_success, msg);
        //关闭当前页面

        txtSellAmount.postDelayed(new Runnable() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void run() {
                finish();
            }
        }, 500);
    }

    @Override
    public void changeState() {

    }


    @Override
    public void getNameAndId() {

    }

    @Override
    public void handleNoData() {
        llBaseLoading.handleNoData();
    }

    @Override
    public void handleNetworkFailed() {
        llBaseLoading.handleNetworkFailed();
    }

    @Override
    public void handleRequestFailed() {
        llBaseLoading.handleRequestFailed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111 && resultCode == RESULT_OK && data != null) {
            //获取返回的联系人
            NewCreditConnectPModel parcelableExtra = data.getParcelableExtra("EXTRA_DATA");

        }

    }


}
