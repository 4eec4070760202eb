/*
 * Shows one loan application's details and lets the user record an allowed or not-allowed
 * decision. A presenter does the loading and submitting, and this activity renders whatever it is
 * told. onCreate binds the views, reads the application and customer IDs from the intent and
 * starts the presenter. The presenter then calls back through the view interface: refreshUI and
 * refreshChecker fill the screen, the handle methods switch the loading view, and the dialog
 * methods collect the decision. The querier name and ID fields are typed in or filled from
 * ConnectLoanerActivity. They are read back by getNameAndID or pushed to the presenter before a
 * not-allowed reason is submitted.
 */
package cn.evlarel.app.employee.ui.index.loan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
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
import cn.evlarel.app.employee.model.NewCreditConnectPModel;
import cn.evlarel.app.employee.presenter.loanmanager.ReceivablesEmployeePresenter;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.index.credit.ConnectLoanerActivity;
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
import com.dodola.rocoo.Hack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReceivablesDetailsActivity extends BaseActivity implements ReceivablesEmployeePresenter.ReceivablesEmployeeView {

    /**
     * Views bound by ButterKnife in onCreate. The Employee and NotEmplee views belong to two
     * alternative forms: refreshUI hides one by isNeedShow and fills one by user identity.
     */
    @BindView(R.id.txt_sell_amount_employee)
    TextView txtSellAmountEmployee;
    @BindView(R.id.txt_sell_amount)
    TextView txtSellAmount;
    @BindView(R.id.text_id_card_not_emplee)
    TextView textIdCardNotEmplee;
    @BindView(R.id.text_sell_name_not_emplee)
    TextView textSellNameNotEmplee;
    @BindView(R.id.title_recovercar_brand)
    TextView titleRecovercarBrand;
    @BindView(R.id.form_loan_inf_employee)
    LinearLayout formLoanInfEmployee;
    @BindView(R.id.warning_loan_status)
    TextView warningLoanStatus;
    @BindView(R.id.state_loan)
    LinearLayout stateLoan;
    @BindView(R.id.txt_sell_cartype)
    TextView txtSellCartype;
    @BindView(R.id.edit_Id_Card)
    EditText editIdCard;
    @BindView(R.id.edit_sell_name)
    EditText editSellName;
    @BindView(R.id.lay_deposit_loan)
    LinearLayout layDepositLoan;
    @BindView(R.id.btn_select_loan)
    Button btnSelectLoan;
    @BindView(R.id.txt_leaning_rate)
    TextView txtLeaningRate;
    @BindView(R.id.txt_recovercar_brand)
    TextView txtRecovercarBrand;
    @BindView(R.id.lin_btn_containr)
    LinearLayout linBtnContainr;
    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;
    @BindView(R.id.txt_loan_amount)
    TextView txtLoanAmount;
    @BindView(R.id.txt_checker)
    TextView txtChecker;
    @BindView(R.id.txt_site)
    TextView txtSite;
    @BindView(R.id.txt_sell_cartype_not_emplee)
    TextView txtSellCartypeNotEmplee;
    @BindView(R.id.txt_allowed)
    TextView txtAllowed;
    @BindView(R.id.txt_not_allowed)
    TextView txtNotAllowed;
    @BindView(R.id.txt_longest_date)
    TextView txtLongestDate;
    @BindView(R.id.txt_dealer_name)
    TextView txtDealerName;
    @BindView(R.id.txt_loan_type)
    TextView txtLoanType;
    /**
     * Created in onCreate and destroyed in onDestroy. Every click and dialog confirmation is
     * forwarded to it.
     */
    private ReceivablesEmployeePresenter mReceivablesEmployeePresenter;

    /**
     * Created anew in each refreshUI and reused by gotoLinkManPage as the extras for the contact
     * screen, so a refresh drops any earlier flag.
     */
    private Bundle bundle;
    /**
     * Holds the latest progress dialog so dissProgressDialog can close it. A second
     * startShowProgressDliaog replaces the reference without closing the first dialog.
     */
    private AlertDialog alertDialog;
    /**
     * Rebuilt on every getNameAndID call, so it only keeps the last map returned.
     */
    private HashMap<String, String> hashMap;

    public ReceivablesDetailsActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * Views are bound before the presenter is created and resumed, because its callbacks write
     * straight into the bound fields.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receivables_detail);
        ButterKnife.bind(this);
        mReceivablesEmployeePresenter = new ReceivablesEmployeePresenter(this);
        initData();
        initBaseLoading();
    }

    /**
     * The retry button reruns the presenter's load. The adapter attached here is the one
     * refreshChecker later feeds.
     */
    private void initBaseLoading() {
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override public void onClick(View view) {
                mReceivablesEmployeePresenter.resume();
            }
        });
        listAdapter = new ListAdapter();
        simpleListView.setAdapter(listAdapter);
    }

    private void initData() {
        // Missing extras fall back to 0 for the application ID and -1 for the customer ID. Both
        // reach the presenter before resume starts loading.
        int applyID = getIntent().getIntExtra("SELCREDIT_ID", 0);
        int custID = getIntent().getIntExtra("custId", -1);
        mReceivablesEmployeePresenter.setApplyIDAndCustId(applyID, custID);
        mReceivablesEmployeePresenter.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released after the activity's own teardown has run.
        mReceivablesEmployeePresenter.destroy();
    }

    /**
     * The three clickable ids are passed through as raw view ids, and the presenter decides which
     * action each one triggers.
     */
    @OnClick({R.id.lin_btn_containr, R.id.btn_select_loan, R.id.btn_fire_loan}) public void btnClick(View view) {
        mReceivablesEmployeePresenter.btnClick(view.getId());
    }

    /**
     * Taps that DoubleClickTools reports as a fast repeat are dropped before reaching the
     * presenter.
     */
    @OnItemClick(R.id.simpleListView) public void onItemClick(int position) {
        if (!DoubleClickTools.isFastDoubleClick()) {
            mReceivablesEmployeePresenter.handleItemClick(position);
        }
    }

    @Override
    public void showError(String errorMessage) {
        T.showShort(this, errorMessage);
    }

    @Override
    public void showNotAllowedReasonDialog() {
        // Shows an input dialog for the not-allowed reason. Only a confirm listener is supplied,
        // and the last argument is null.
        DialogUtil.showReputDisPassDialog(this, "不通过原因", getResources().getString(R.string.load_dont_allowed_hint), "请填写不通过原因", "取消", "提交",
                new DialogUtil.OnConfirmInputListener() {
                    {
                        if (Boolean.FALSE) {
                            System.out.println(Hack.class);
                        }
                    }

                    @Override
                    public void onConfirmInputListener(String msg) {
                        // The trimmed name and ID fields are pushed first, so the reason is
                        // submitted together with whatever the user has typed or picked.
                        mReceivablesEmployeePresenter.setNameAndPID(editSellName.getText().toString().trim(), editIdCard.getText().toString().trim());
                        mReceivablesEmployeePresenter.submitDotAlloewdData(msg);
                    }
                }, null);
    }

    @Override
    public void showAllowedDialog() {
        AikaHintUtil.getInstance().showAS2(this, "", getResources().getString(R.string.load_sure), "取消", "确认", null,
                new AikaDialogInterface.OnClickListener() {
                    {
                        if (Boolean.FALSE) {
                            System.out.println(Hack.class);
                        }
                    }

                    @Override
                    public void onClick(AikaDialogInterface dialogInterface) {
                        // The dialog is dismissed before the allowed decision is submitted. Unlike
                        // the reason dialog, no name or ID is pushed here.
                        dialogInterface.dismiss();
                        mReceivablesEmployeePresenter.submitAllowedData();
                    }
                });
    }

    @Override
    public void startShowProgressDliaog() {
        alertDialog = DialogUtil.showProgressDialog(this, "加载中...");
    }

    @Override
    public void dissProgressDialog() {
        // Only a dialog that is still showing is dismissed, so calling this twice, or before any
        // dialog exists, does nothing.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    @Override
    public void gotoLinkManPage() {
        // bundle exists only after refreshUI has run. Request code 111 is what onActivityResult
        // matches to read the picked person back.
        bundle.putInt("LOANMANAGERSERACH", 1);
        openActivityForResult(ConnectLoanerActivity.class, bundle, 111);
    }

    @Override
    public void handleHasData() {
        llBaseLoading.handleSuccess();
    }

    @Override
    public void handleNoData() {
        llBaseLoading.handleNoData();
    }

    @Override
    public void showAS6(String alertString) {
        T.showShort(this, alertString);
    }

    @Override
    public void refreshUI(LoanDetailModel loanDetailModel) {
        // A fresh Bundle per refresh resets the extras that gotoLinkManPage sends.
        bundle = new Bundle();
        // The buttons show only when isShowButton is exactly 1; any other value hides them.
        linBtnContainr.setVisibility(loanDetailModel.getIsShowButton() == 1 ? View.VISIBLE : View.GONE);
        // The checker link needs a non-null, non-empty history list and a user identity other than
        // 1. The null check comes first, so size() is never called on null.
        txtChecker.setVisibility(
                loanDetailModel.getHistoryCheckerz() != null && loanDetailModel.getUserIdentity() != 1 && loanDetailModel.getHistoryCheckerz().size() != 0
                        ? View.VISIBLE : View.GONE);
        // An isNeedShow of 1 keeps the employee form and hides both the other form and the checker
        // list. Any other value hides the employee form and leaves the list visible.
        if (loanDetailModel.getIsNeedShow() == 1) {
            findViewById(R.id.form_loan_inf_not_employee).setVisibility(View.GONE);
            simpleListView.setVisibility(View.GONE);
        } else {
            findViewById(R.id.form_loan_inf_employee).setVisibility(View.GONE);
        }
        txtDealerName.setText(loanDetailModel.getCustName());
        txtPhoneNumber.setText(loanDetailModel.getPhone());
        txtSite.setText(loanDetailModel.getAddress());

        txtLoanType.setText("应收宝");
        txtLoanAmount.setTextColor(getResources().getColor(R.color.aika_ef4836));
        // Amounts are formatted by ArithmeticUtil and given the 万元 (ten-thousand yuan) suffix.
        txtLoanAmount.setText(ArithmeticUtil.formatCommaAnd2Point(loanDetailModel.getLoanAmount()) + "万元");
        // The rate arrives as a fraction and is scaled by 100 before formatting. For example,
        // 0.125 becomes 12.5 and then gets a % suffix.
        txtLeaningRate.setText(ArithmeticUtil.formatCommaAnd2Point(loanDetailModel.getInRate() * 100) + "%");
        txtApplyDate.setText(TimeUtil.getTimerYMDStr(loanDetailModel.getApplyTime()));
        txtRecovercarBrand.setText(loanDetailModel.getInterestMode());
        txtLongestDate.setText(TimeUtil.getTimerYMDStr(loanDetailModel.getDeadlineDate()));
        // Identity 1 fills the editable employee form, where name and ID are overwritten only when
        // the model has a non-empty value. Any other identity gets read-only copies of the same
        // data.
        if (loanDetailModel.getUserIdentity() == 1) {
            // Brand and model are joined directly and the style follows after one space, so brand
            // A, model B and style C read "AB C".
            txtSellCartype.setText(loanDetailModel.getBrandName() + loanDetailModel.getModelName() + " " + loanDetailModel.getStyleName());
            txtSellAmountEmployee.setText(ArithmeticUtil.formatCommaAnd2Point(loanDetailModel.getSalePrice()) + "万元");
            if (!TextUtils.isEmpty(loanDetailModel.getQuerierName())) {
                editSellName.setText(loanDetailModel.getQuerierName());
            }
            if (!TextUtils.isEmpty(loanDetailModel.getQuerierPID())) {
                editIdCard.setText(loanDetailModel.getQuerierPID());
            }
        } else {
            textSellNameNotEmplee.setText(loanDetailModel.getQuerierName());
            txtSellCartypeNotEmplee.setText(loanDetailModel.getBrandName() + loanDetailModel.getModelName() + " " + loanDetailModel.getStyleName());
            txtSellAmount.setText(ArithmeticUtil.formatCommaAnd2Point(loanDetailModel.getSalePrice()) + "万元");
            textIdCardNotEmplee.setText(loanDetailModel.getQuerierPID());
        }
    }

    @Override
    public void showLS1(String string) {
        T.showImg(this, R.mipmap.ic_alert_success, string);
        // The result is set and the activity finished 500 ms later, posted through txtSellAmount,
        // so the success toast is shown first.
        txtSellAmount.postDelayed(new Runnable() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void run() {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }, 500);
    }

    @BindView(R.id.txt_phone_number) TextView txtPhoneNumber;

    @BindView(R.id.txt_apply_date) TextView txtApplyDate;

    @BindView(R.id.simpleListView) SimpleListView simpleListView;

    @Override
    public void refreshChecker(List<HistoryCheckerModel> historyChecker) {
        // Replaces the adapter's list and redraws it. listAdapter is assigned in initBaseLoading.
        listAdapter.setData(historyChecker);
    }

    @Override
    public void callChecker(String phone) {
        // Hands the phone number to the shared call dialog; this activity does no dialing itself.
        DialogUtil.getInstance().showCallDialog(this, phone);
    }

    @Override
    public Map<String, String> getNameAndID() {
        // Returns a new map keyed "name" and "id" holding the trimmed field text, so empty fields
        // yield empty strings rather than null.
        hashMap = new HashMap<>();
        hashMap.put("name", editSellName.getText().toString().trim());
        hashMap.put("id", editIdCard.getText().toString().trim());
        return hashMap;
    }

    private ListAdapter listAdapter;

    /**
     * Adapter for the checker history list. It holds whatever list setData last received, and
     * getCount treats a null list as empty.
     */
    class ListAdapter extends BaseAdapter {

        private List<HistoryCheckerModel> historyCheckers;

        ListAdapter() {
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }

        @Override
        public int getCount() {
            return historyCheckers == null ? 0 : historyCheckers.size();
        }

        @Override
        public Object getItem(int i) {
            return historyCheckers == null ? null : historyCheckers.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the id, so an id names a slot, not a particular checker,
            // across setData calls.
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            final ViewHolder viewHolder;
            // Rows are recycled. A new row is inflated and its ViewHolder stored as the tag only
            // when convertView is null; otherwise the stored holder is reused.
            if (convertView == null) {
                // The row is inflated without a parent, so the root layout params from the XML are
                // not applied.
                convertView = getLayoutInflater().inflate(R.layout.item_checker_list, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = ((ViewHolder) convertView.getTag());
            }
            // Every row except the last gets a 15 dp left inset on its divider. With three
            // checkers, rows 0 and 1 are inset and row 2 is left unchanged. The cast requires the
            // divider's parent to be a LinearLayout.
            if (i != historyCheckers.size() - 1) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.spiltLine.getLayoutParams();
                layoutParams.leftMargin = PixelUtil.dp2px(15);
                viewHolder.spiltLine.setLayoutParams(layoutParams);
            }
            final HistoryCheckerModel historyCheckerModel = historyCheckers.get(i);

            viewHolder.bindItem(historyCheckerModel);
            return convertView;
        }

        /**
         * Keeps the given list by reference and tells the list view to redraw; passing null
         * empties the list.
         */
        public void setData(List<HistoryCheckerModel> models) {
            historyCheckers = models;
            notifyDataSetChanged();
        }

        /**
         * Caches the row views that ButterKnife finds, so getView skips lookups on recycled rows.
         * The call icon is bound but given no listener here.
         */
        class ViewHolder {
            @BindView(R.id.text_role) TextView textRole;
            @BindView(R.id.txt_employee) TextView txtEmployee;
            @BindView(R.id.call) ImageView call;
            @BindView(R.id.spilt_line) View spiltLine;


            ViewHolder(View root) {
                ButterKnife.bind(this, root);
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }


            public void bindItem(HistoryCheckerModel historyCheckerModel) {
                // The role text comes from the checker identity and the employee text from the
                // checker name.
                textRole.setText(historyCheckerModel.getCheckerIdentity());
                txtEmployee.setText(historyCheckerModel.getCheckerName());
            }
        }
    }

    @Override
    public void handleNetworkFailed() {
        // Both failure states are shown by the loading view, whose retry button reruns the
        // presenter's resume.
        llBaseLoading.handleNetworkFailed();
    }

    @Override
    public void handleRequestFailed() {
        llBaseLoading.handleRequestFailed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the contact screen's result with request code 111 and RESULT_OK is handled. A
        // missing intent or parcel leaves the name and ID fields unchanged.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                NewCreditConnectPModel newCreditConnectPModel = data.getParcelableExtra("EXTRA_DATA");
                if (newCreditConnectPModel != null) {
                    editSellName.setText(newCreditConnectPModel.getQuerierName());
                    editIdCard.setText(newCreditConnectPModel.getQuerierPID());
                }
            }
        }
    }
}
