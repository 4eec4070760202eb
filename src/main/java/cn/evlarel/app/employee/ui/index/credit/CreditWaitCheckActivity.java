/*
 * Shows the detail of one credit request and lets the user act on it. onCreate reads an id, a
 * status and a mode flag from the Intent, then getDetailsData sends action 98, and onResponse
 * stores the returned CreditWaitDetailModel in waitDetailModel before refreshUI fills the bound
 * views from it. The loading view's retry runs the same request again. ClickListener and the
 * title's right action read waitDetailModel when tapped, so they depend on a successful response
 * having set it. The reply page reports back through onActivityResult, which updates the button
 * and the model in place without a new request.
 */
package cn.evlarel.app.employee.ui.index.credit;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.CreditWaitDetailModel;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.ImLoginHelper;
import cn.evlarel.app.employee.util.TimeUtil;
import cn.evlarel.app.employee.view.CustomTitle;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.brivivo.app.commonlib.view.BaseLoadingView;

public class CreditWaitCheckActivity extends BaseActivity {
    @BindView(R.id.ct_title)
    CustomTitle ctTitle;
    @BindView(R.id.txt_apply_user)
    TextView txtApplyUser;
    @BindView(R.id.txt_apply_time)
    TextView txtApplyTime;
    @BindView(R.id.txt_send_date)
    TextView txtSendDate;
    @BindView(R.id.txt_credit_user)
    TextView txtCreditUser;
    @BindView(R.id.txt_credit_iddcard)
    TextView txtCreditIddcard;
    @BindView(R.id.txt_credit_bank)
    TextView creditBank;
    @BindView(R.id.txt_ope_content)
    TextView txtOpeContent;
    @BindView(R.id.txt_bank_content)
    TextView txtBankContent;
    @BindView(R.id.txt_law_content)
    TextView txtLawContent;
    @BindView(R.id.txt_police_content)
    TextView txtPoliceContent;
    @BindView(R.id.txt_back_date)
    TextView txtBackDate;
    @BindView(R.id.txt_back_content)
    TextView txtBackContent;
    @BindView(R.id.btn_msg_cust)
    Button btnMsgCust;
    @BindView(R.id.btn_check_ope_all)
    TextView btnCheckOpeAll;
    @BindView(R.id.btn_check_bank_all)
    TextView btnCheckBankAll;
    @BindView(R.id.btn_check_law_all)
    TextView btnCheckLawAll;
    @BindView(R.id.btn_check_police_all)
    TextView btnCheckPoliceAll;
    @BindView(R.id.img_ope)
    ImageView imgOpe;
    @BindView(R.id.layout_back)
    LinearLayout backLayout;
    @BindView(R.id.layout_wait_check)
    LinearLayout waitCheckLayout;
    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;
    @BindView(R.id.ic_bank)
    ImageView icBank;
    @BindView(R.id.ic_police)
    ImageView icPolice;
    @BindView(R.id.ic_ope)
    ImageView icOpe;
    @BindView(R.id.ic_law)
    ImageView icLaw;
    @BindView(R.id.layout_bank)
    RelativeLayout layoutBank;
    @BindView(R.id.layout_law)
    RelativeLayout layoutLaw;
    @BindView(R.id.layout_ope)
    RelativeLayout layoutOpe;
    @BindView(R.id.layout_police)
    RelativeLayout layoutPolice;
    @BindView(R.id.txt_ope_status)
    TextView txtOpeStatus;

    /**
     * Holds the last parsed detail. Every successful action-98 response replaces it, and
     * onActivityResult changes it in place; a failed response leaves the previous value here.
     */
    private CreditWaitDetailModel waitDetailModel;

    // request code for the reply page
    public static final int REFRESH_CODE = 20;


    /**
     * Sent as the selCreditID request parameter; it is 0 when the Intent carries no SELCREDIT_ID
     * extra.
     */
    private int selCreditID;
    /**
     * Read once in onCreate and never changed. Values 0 and 3 choose the resubmit path, 4 chooses
     * the reply path, and 3 alone swaps the record sections for the back layout.
     */
    private int credit_status = -1; //授信状态
    private String replyString; //回复结果内容
    private ImLoginHelper mImLoginHelper;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_waitcheck);
        ButterKnife.bind(this);
        mImLoginHelper = ImLoginHelper.getInstance();

        // A SELCAREDIT_NAME extra of 1 changes the title and hides the four update icons, but
        // refreshUI later sets those icons again from the model's update flags once data arrives.
        if (getIntent().getIntExtra("SELCAREDIT_NAME", -1) == 1) {
            ctTitle.setTitle("详情");
            icOpe.setVisibility(View.GONE);
            icBank.setVisibility(View.GONE);
            icPolice.setVisibility(View.GONE);
            icLaw.setVisibility(View.GONE);

        }
        selCreditID = getIntent().getIntExtra("SELCREDIT_ID", 0);

        credit_status = getIntent().getIntExtra("CREDIT_STATUS", -1);

        // The retry listener is installed before the first request, so a failed first load can
        // already be retried.
        initBaseLoadingView();

        getDetailsData();
        ctTitle.setOnRightActionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time from the stored model, so it needs a completed detail
                // response; refreshUI makes this action visible only when the model says a reply
                // exists.
                final String phone = waitDetailModel.getInquirerPhone();
                if (TextUtils.isEmpty(phone)) {
                    showShortToast("没有获取到车商号码信息");
                } else {
                    DialogUtil.getInstance().showCommonDialog(CreditWaitCheckActivity.this, phone, "", "取消", "拨打", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // ACTION_CALL places the call directly instead of opening the dialer,
                            // which on Android requires the CALL_PHONE permission.
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                            startActivity(intent);
                        }
                    }, null);
                }
            }
        });
    }

    private void initBaseLoadingView() {
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDetailsData();
            }
        });
    }

    /**
     * 获取详情数据
     */
    private void getDetailsData() {
        // The id is converted to a string because parameters are added as strings.
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(98);
        requestObject.addParam("selCreditID", selCreditID + "");

        HttpUtil.talkWithServer(8, requestObject)
                .subscribe(new AikaSubscriber<HttpObject>() {
                    @Override
                    public void onNext(HttpObject httpObject) {
                        onResponse(httpObject);
                    }
                });
    }

    @OnClick({R.id.btn_msg_cust, R.id.btn_check_ope_all, R.id.btn_check_bank_all, R.id.btn_check_law_all, R.id.btn_check_police_all})
    public void ClickListener(View view) {
        switch (view.getId()) {
            case R.id.btn_msg_cust:

                // Statuses 0 and 3 pass the whole model as a Parcelable to CreditReSubmitActivity.
                // Status 4 either shows the stored reply in a dialog or opens the reply page for a
                // result. Any other status makes this button do nothing.
                if (credit_status == 0 || credit_status == 3) {
                    Bundle bnd = new Bundle();
                    bnd.putParcelable("CREDIT_DETAILS_OBJ", waitDetailModel);
                    openActivity(CreditReSubmitActivity.class, bnd);

                } else if (credit_status == 4) {
                    if (waitDetailModel.getIsReplyed() == 1) { // 根据后台数据判断是否已经回复及回复内容进行提示
                        // A null reply is shown as an empty message, and the confirm listener adds
                        // no action beyond closing through the dialog's own handling.
                        DialogUtil.getInstance().showConfirmDialog(this, "回复内容", waitDetailModel.getFastReplyContent() == null ? "" : waitDetailModel.getFastReplyContent(), "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        });
                    } else { // 车商未回复，点击回复框进入回复页面
                        Bundle bundle = new Bundle();
                        bundle.putInt("SEL_CREDIT_ID", waitDetailModel.getSelCreditID());
                        openActivityForResult(CreditReplyCustActivity.class, bundle, REFRESH_CODE);
                    }

                }

                break;
            case R.id.btn_check_ope_all:
                // Each view-all case sends one text field plus a fixed code from 17 to 20 to
                // CreditAllActivity. It then hides that section's update icon, which stays hidden
                // until the next refreshUI.
                Bundle opeBnd = new Bundle();
                opeBnd.putString("CREDIT_WAIT_CONTENT", waitDetailModel.getSuggest());
                opeBnd.putInt("CREDIT_WAIT_STR", 17);
                openActivity(CreditAllActivity.class, opeBnd);
                icOpe.setVisibility(View.GONE);

                break;
            case R.id.btn_check_bank_all:
                Bundle bankBnd = new Bundle();
                bankBnd.putString("CREDIT_WAIT_CONTENT", waitDetailModel.getBankCredit());
                bankBnd.putInt("CREDIT_WAIT_STR", 18);
                openActivity(CreditAllActivity.class, bankBnd);
                icBank.setVisibility(View.GONE);
                break;
            case R.id.btn_check_law_all:
                Bundle lawBnd = new Bundle();
                lawBnd.putString("CREDIT_WAIT_CONTENT", waitDetailModel.getCourtCredit());
                lawBnd.putInt("CREDIT_WAIT_STR", 19);
                openActivity(CreditAllActivity.class, lawBnd);
                icLaw.setVisibility(View.GONE);
                break;
            case R.id.btn_check_police_all:
                Bundle policeBnd = new Bundle();
                policeBnd.putString("CREDIT_WAIT_CONTENT", waitDetailModel.getPoliceCredit());
                policeBnd.putInt("CREDIT_WAIT_STR", 20);
                openActivity(CreditAllActivity.class, policeBnd);
                icPolice.setVisibility(View.GONE);
                break;
        }
    }

    public void onResponse(HttpObject httpObject) {
        // Responses for any other action are ignored.
        if (httpObject.getAction() == 98) {
            if (httpObject.isSuccess()) {
                waitDetailModel = (CreditWaitDetailModel) httpObject.getObject();
                refreshUI();
            } else {
                showShortToast(httpObject.getMessage());
            }
            // The loading state depends on the stored model, not only this response. For example,
            // a retry that fails after an earlier success still calls handleSuccess. A success
            // with a null object calls handleNoData, and a failure with no earlier data is split
            // into network or request failure.
            if (waitDetailModel != null) {
                llBaseLoading.handleSuccess();
            } else if (httpObject.isSuccess()) {
                llBaseLoading.handleNoData();
            } else if (httpObject.isNetworkError()) {
                llBaseLoading.handleNetworkFailed();
            } else {
                llBaseLoading.handleRequestFailed();
            }
        }
    }

    private void refreshUI() {
        // Null model: nothing is updated.
        if (waitDetailModel != null) {
            txtApplyUser.setText("申请人:" + waitDetailModel.getInquirerName());
            // The apply, submit and reply times are all formatted by TimeUtil.getTime.
            txtApplyTime.setText(TimeUtil.getTime(waitDetailModel.getApplyTime()));
            txtSendDate.setText(TimeUtil.getTime(waitDetailModel.getSubmitTime()));
            txtBackDate.setText(TimeUtil.getTime(waitDetailModel.getReplyTime()));

            // Null name, id number and bank are shown as empty text rather than passed to setText
            // as null.
            txtCreditUser.setText(waitDetailModel.getQuerierName() == null ? "" : waitDetailModel.getQuerierName());
            txtCreditIddcard.setText(waitDetailModel.getQuerierPID() == null ? "" : waitDetailModel.getQuerierPID());
            creditBank.setText(waitDetailModel.getBankName() == null ? "" : waitDetailModel.getBankName());

            //初始化回复按钮
            if (waitDetailModel.getInquirerType() == 0) { //判断车商 或者 员工
                if (credit_status == 0 || credit_status == 3) {
                    btnMsgCust.setText("编辑后重新提交");
                } else {
                    if (waitDetailModel.getIsReplyed() == 1) {
                        btnMsgCust.setText("结果已回复");
                        // The title's contact action is shown only once a reply exists and is
                        // hidden when none does.
                        ctTitle.setRightActionVisibility(true);
                        ctTitle.setBtnRightActionText("联系车商");
                        replyString = waitDetailModel.getFastReplyContent();// 获取到回复的内容

                    } else {

                        btnMsgCust.setText("回复车商");
                        ctTitle.setRightActionVisibility(false);
                    }
                }

                btnMsgCust.setVisibility(View.VISIBLE);
            } else {
                if (credit_status == 0 || credit_status == 3) {
                    btnMsgCust.setVisibility(View.VISIBLE);
                    btnMsgCust.setText("编辑后重新提交");
                } else {
                    btnMsgCust.setVisibility(View.GONE);
                }

            }

            // Status 3 shows the rejection text, with a fallback message when it is null. Every
            // other status shows the four record sections instead.
            if (credit_status == 3) {
                // 授信未通过
                waitCheckLayout.setVisibility(View.GONE);
                backLayout.setVisibility(View.VISIBLE);
                txtBackContent.setText(waitDetailModel.getRejectInfo() == null ? "没有显示内容" : waitDetailModel.getRejectInfo());
            } else {
                waitCheckLayout.setVisibility(View.VISIBLE);
                backLayout.setVisibility(View.GONE);
                //再次上传或待审核

                //操作内容

                if (waitDetailModel.getSuggest() == null) {
                    layoutOpe.setVisibility(View.GONE);
                    txtOpeContent.setText("无");
                    txtOpeStatus.setText("");
                } else {
                    txtOpeContent.setText(waitDetailModel.getSuggest());
                    layoutOpe.setVisibility(View.VISIBLE);
                    // All spaces are removed first, so trim then strips only other leading or
                    // trailing whitespace such as tabs or newlines.
                    txtOpeStatus.setText("状态:" + waitDetailModel.getOperate().replaceAll(" ", "").trim());
                }
                //银行征询记录
                if (waitDetailModel.getBankCredit() == null) {
                    txtBankContent.setText("无");
                    layoutBank.setVisibility(View.GONE);
                } else {
                    txtBankContent.setText(waitDetailModel.getBankCredit());
                    layoutBank.setVisibility(View.VISIBLE);
                }
                // 法院执行记录
                if (waitDetailModel.getCourtCredit() == null) {
                    txtLawContent.setText("无");
                    layoutLaw.setVisibility(View.GONE);
                } else {
                    layoutLaw.setVisibility(View.VISIBLE);
                    txtLawContent.setText(waitDetailModel.getCourtCredit());
                }
                // 公安征询记录
                if (waitDetailModel.getPoliceCredit() == null) {
                    txtPoliceContent.setText("无");
                    layoutPolice.setVisibility(View.GONE);
                } else {
                    layoutPolice.setVisibility(View.VISIBLE);
                    txtPoliceContent.setText(waitDetailModel.getPoliceCredit());
                }
            }
            // The icons follow the flags: the police flag drives icPolice, and the court flag
            // drives both the bank and law icons. The ope icon needs either flag to equal exactly
            // 1. For example, police 0 and court 2 hide icPolice, show the bank and law icons, and
            // hide icOpe.
            if (waitDetailModel.getIsPoliceUpdate() == 0) {
                icPolice.setVisibility(View.GONE);
            } else {
                icPolice.setVisibility(View.VISIBLE);

            }
            if (waitDetailModel.getIsCourtUpdate() == 0) {
                icBank.setVisibility(View.GONE);
                icLaw.setVisibility(View.GONE);

            } else {
                icBank.setVisibility(View.VISIBLE);
                icLaw.setVisibility(View.VISIBLE);
            }
            if (waitDetailModel.getIsPoliceUpdate() == 1 || waitDetailModel.getIsCourtUpdate() == 1) {
                icOpe.setVisibility(View.VISIBLE);
            } else {
                icOpe.setVisibility(View.GONE);
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK the model is marked as replied and the reply text is stored from the
        // isRefreshData extra. A later tap on the button then shows that text in the dialog
        // without a new request.
        if (resultCode == Activity.RESULT_OK) {
            btnMsgCust.setText("结果已回复");
            ctTitle.setRightActionVisibility(true);
            ctTitle.setBtnRightActionText("联系车商");
            waitDetailModel.setIsReplyed(1);
            waitDetailModel.setFastReplyContent(data.getStringExtra("isRefreshData"));

        }

    }
}
