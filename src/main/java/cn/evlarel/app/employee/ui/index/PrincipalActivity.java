/*
 * Shows one change-check record, identified by the id passed in the launching Intent, and lets the
 * user reject or approve it. initData reads the extras and calls doRequest, which sends action 44.
 * The audit request sends action 45. Both report to the shared mSubscriber, whose onResponse
 * branches on the action echoed back in the reply. A 44 reply stores dChangeCheckDetail, fills the
 * views through refreshUI and sets the loading view's state; a 45 reply closes the progress dialog
 * and, on success, finishes with RESULT_OK. The title's chat action reads dChangeCheckDetail, so
 * it can only open a chat after a successful load.
 */
package cn.evlarel.app.employee.ui.index;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.DChangeCheckDetail;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.ArithmeticUtil;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.ImLoginHelper;
import cn.evlarel.app.employee.view.CustomProgressView;
import cn.evlarel.app.employee.view.CustomTitle;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.easemob.chatuidemo.activity.ChatActivity;

public class PrincipalActivity extends BaseActivity {


    @BindView(R.id.ct_title)
    CustomTitle ctTitle;
    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;
    @BindView(R.id.cpv_state)
    CustomProgressView cpvState;
    @BindView(R.id.tv_deaear_name)
    TextView tvDeaearName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.tv_change_detail)
    TextView tvChangeDetail;
    @BindView(R.id.tv_current_credit_line)
    TextView tvCurrentCreditLine;
    @BindView(R.id.tv_changed_credit_line)
    TextView tvChangedCreditLine;
    @BindView(R.id.tv_car_storage)
    TextView tvCarStorage;
    @BindView(R.id.tv_need_repay)
    TextView tvNeedRepay;
    @BindView(R.id.tv_overdue_interest)
    TextView tvOverdueInterest;

    private ImLoginHelper mImLoginHelper;
    public static final String EXTRA_ID = "EXTRA_ID";
    public static final String EXTRA_NAME = "EXTRA_NAME";
    /**
     * Record id from EXTRA_ID, or 0 when the extra is absent; that 0 is still sent as "0" by both
     * requests.
     */
    private int id;
    /**
     * Progress dialog for an audit request; set on each confirmation and dismissed only when the
     * action 45 reply arrives.
     */
    private AlertDialog progressDialog;
    /**
     * Last successfully loaded record; stays null until an action 44 reply succeeds, and a failed
     * reload keeps the earlier value.
     */
    private DChangeCheckDetail dChangeCheckDetail;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_principal);
        ButterKnife.bind(this);
        mImLoginHelper = ImLoginHelper.getInstance();
        // Retry repeats only the detail request, with the same id.
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doRequest();
            }
        });
        // Must run after ButterKnife.bind because it writes to ctTitle.
        initData();
        ctTitle.setOnRightActionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chat opens only for a loaded record with a non-empty mobile, which is passed as
                // the chat's userId; otherwise, or when the chat login is missing, a toast is
                // shown instead.
                if(dChangeCheckDetail!=null &&!TextUtils.isEmpty(dChangeCheckDetail.getMobile())){
                    if(mImLoginHelper.isLogin()){
                        Intent intent = new Intent(PrincipalActivity.this, ChatActivity.class);
                        intent.putExtra("userId", dChangeCheckDetail.getMobile());
                        startActivity(intent);
                    }else{
                        showShortToast("聊天服务器登陆失败");
                    }

                }else{
                    showShortToast("抱歉，数据异常，不能发送信息");
                }

            }
        });
        ctTitle.setRightActionVisibility(false);
    }

    private void initData() {
        id = getIntent().getIntExtra(EXTRA_ID, 0);
        // A missing EXTRA_NAME leaves emName null, and the concatenation below then shows the text
        // "null" in the title.
        String emName = getIntent().getStringExtra(EXTRA_NAME);
        ctTitle.setTitle("负责人-" + emName);
        doRequest();

    }

    /**
     * Sends action 44 with the id as a decimal string; the reply reaches onResponse through
     * mSubscriber.
     */
    private void doRequest() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(44);
        requestObject.addParam("id", id + "");
        HttpUtil.talkWithServer(9, requestObject).subscribe(mSubscriber);
    }

    /**
     * Sends action 45 for the same id, with result 1 to approve and 0 to reject; the reply also
     * goes through mSubscriber.
     */
    private void doDealerChangeAudit(int result) {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(45);
        requestObject.addParam("id", id + "");
        requestObject.addParam("result", result + "");
        HttpUtil.talkWithServer(9, requestObject).subscribe(mSubscriber);
    }


    /**
     * Each button only opens a confirmation dialog, and its cancel listener is null. Only the
     * confirm listener shows the progress dialog and sends the request.
     */
    @OnClick({R.id.btn_not_passed, R.id.btn_passed})
    public void onClickButton(View view) {
        switch (view.getId()) {
            case R.id.btn_not_passed:
                DialogUtil.getInstance().showCommonDialog(this, "拒绝额度调整？", "", "取消", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        progressDialog = DialogUtil.showProgressDialog(PrincipalActivity.this, "正在提交...");

                        doDealerChangeAudit(0);

                    }
                }, null);


                break;
            case R.id.btn_passed:
                DialogUtil.getInstance().showCommonDialog(this, "确认额度调整？", "确定后将立即生效", "取消", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        progressDialog = DialogUtil.showProgressDialog(PrincipalActivity.this, "正在提交...");
                        doDealerChangeAudit(1);

                    }
                }, null);

                break;
        }
    }


    /**
     * One subscriber serves both requests, so onResponse must tell replies apart by getAction;
     * only onNext is overridden.
     */
    private AikaSubscriber<HttpObject> mSubscriber = new AikaSubscriber<HttpObject>() {

        @Override
        public void onNext(HttpObject httpObject) {
            onResponse(httpObject);
        }
    };


    public void onResponse(HttpObject httpObject) {

        // Replies carrying any other action are ignored.
        switch (httpObject.getAction()) {

            case 44:
                if (httpObject.isSuccess()) {
                    dChangeCheckDetail = (DChangeCheckDetail) httpObject.getObject();
                    refreshUI();
                } else {
                    showShortToast(httpObject.getMessage());
                }

                // The loading state comes from the stored record, not only from this reply. For
                // example, a failed reload after an earlier success still ends in handleSuccess. A
                // successful reply with no object ends in handleNoData, and a failure ends in a
                // network or request failure state.
                if (dChangeCheckDetail != null) {
                    llBaseLoading.handleSuccess();
                } else {
                    if (httpObject.isSuccess()) {
                        llBaseLoading.handleNoData();
                    } else {
                        if (httpObject.isNetworkError()) {
                            llBaseLoading.handleNetworkFailed();
                        } else {
                            llBaseLoading.handleRequestFailed();
                        }
                    }
                }

                break;

            case 45:
                // Closed before the result check, so the dialog goes away on both success and
                // failure.
                DialogUtil.dismissDialog(progressDialog);
                if (httpObject.isSuccess()) {
                    showShortToast("操作成功");
                    // RESULT_OK tells the caller the audit went through; on failure the screen
                    // stays open for another try.
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    showShortToast(httpObject.getMessage());
                }
                break;


            default:
                break;
        }


    }

    private void refreshUI() {
        // Does nothing while no record has loaded.
        if (dChangeCheckDetail != null) {
            // Null text fields are shown as empty strings rather than the text "null".
            tvDeaearName.setText(dChangeCheckDetail.getCustName() == null ? "" : dChangeCheckDetail.getCustName());
            tvChangeDetail.setText(dChangeCheckDetail.getDetail() == null ? "" : dChangeCheckDetail.getDetail());
            tvIdcard.setText(dChangeCheckDetail.getIdcard() == null ? "" : dChangeCheckDetail.getIdcard());
            tvMobile.setText(dChangeCheckDetail.getMobile() == null ? "" : dChangeCheckDetail.getMobile());
            // Shows the check level plus one; for example, level 0 is displayed as 1.
            cpvState.showRate(dChangeCheckDetail.getCheckLevel() + 1);
            tvCurrentCreditLine.setText((ArithmeticUtil.convertMoney(dChangeCheckDetail.getCurrentQuota())));
            tvChangedCreditLine.setText(ArithmeticUtil.convertMoney(dChangeCheckDetail.getAdjustedQuota()));
            // Count followed by a unit suffix; no null check is needed, since the value is joined
            // into a string.
            tvCarStorage.setText(dChangeCheckDetail.getCarStorage() + "辆");
            tvOverdueInterest.setText(ArithmeticUtil.convertMoney(dChangeCheckDetail.getNeedRepayInterest()));
            // Two amounts on two lines, each followed by its own label.
            tvNeedRepay.setText(ArithmeticUtil.convertMoney(dChangeCheckDetail.getCollectCarAmount()) + "/收车宝\n" + ArithmeticUtil.convertMoney(dChangeCheckDetail.getDepositAmount()) + "/订金宝");
        }

    }
}
