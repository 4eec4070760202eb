/*
 * Shows one referral credit-check record and lets the user approve it with an adjusted credit
 * amount or reject it with a reason. onCreate reads the principal name and check id from the
 * intent and calls doRecDealerDetail. The detail reply and the later commit reply both return
 * through the shared mSubscriber into onResponse, which tells them apart by action code. A
 * successful detail reply stores mCheckDetail and calls refreshUI, which fills the views and
 * computes the leftValue to rightValue window that onClickButton checks before doCommitRecomm is
 * sent. A successful commit closes the screen with RESULT_OK.
 */
package cn.evlarel.app.employee.ui.index;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.CheckDetail;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.ArithmeticUtil;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.view.CustomProgressView;
import cn.evlarel.app.employee.view.CustomTitle;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.facebook.drawee.view.SimpleDraweeView;

public class ReferrerActivity extends BaseActivity {

    /**
     * Intent key for the int id sent as the "id" parameter of the detail request; if the extra is
     * missing, 0 is sent.
     */
    public static final String EXTRA_CHECK_ID = "EXTRA_CHECK_ID";

    /**
     * Intent key for the name appended to the screen title.
     */
    public static final String EXTRA_PRINCIPAL = "EXTRA_PRINCIPAL";

    @BindView(R.id.ct_title)
    CustomTitle ctTitle;

    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;

    @BindView(R.id.tv_credit_line)
    TextView tvCreditLine;

    @BindView(R.id.tv_dealer_name)
    TextView tvDealerName;

    @BindView(R.id.tv_mobile)
    TextView tvMobile;

    @BindView(R.id.tv_dealer_idcard)
    TextView tvDealerIdcard;

    @BindView(R.id.tv_operate_time)
    TextView tvOperateTime;

    @BindView(R.id.tv_operate_address)
    TextView tvOperateAddress;

    @BindView(R.id.tv_brands)
    TextView tvBrands;

    @BindView(R.id.sdv_bussiness_licence)
    SimpleDraweeView sdvBussinessLicence;

    @BindView(R.id.ll_opreate)
    LinearLayout llOpreate;

    @BindView(R.id.tv_hint_value)
    TextView tvHintValue;

    @BindView(R.id.money_edit)
    EditText moneyEdit;

    @BindView(R.id.tv_score)
    TextView tvScore;

    @BindView(R.id.cpv)
    CustomProgressView cpv;

    @BindView(R.id.tv_adjust_hint)
    TextView tvAdjustHint;

    /**
     * Last successfully loaded record; it stays null until a detail reply succeeds, and a later
     * failed reply does not clear it.
     */
    private CheckDetail mCheckDetail;

    /**
     * Opened just before each commit and dismissed when the action 15 reply arrives.
     */
    private AlertDialog progressDialog;

    /**
     * Lower bound, in units of ten thousand, that an approved amount may not go below; it is only
     * set when the allowed adjust range is positive.
     */
    private double leftValue;

    /**
     * Upper bound, in the same units and under the same condition as leftValue.
     */
    private double rightValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referrer);
        ButterKnife.bind(this);
        String principalName = getIntent().getStringExtra(EXTRA_PRINCIPAL);
        ctTitle.setTitle("推荐人-" + principalName);
        // The loading view's retry sends the same detail request again.
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doRecDealerDetail();
            }
        });
        doRecDealerDetail();
    }

    /**
     * Fills every view from mCheckDetail and does nothing while it is null.
     */
    public void refreshUI() {
        if (mCheckDetail != null) {
            llOpreate.setVisibility(View.VISIBLE);
            tvCreditLine.setText(ArithmeticUtil.convertMoney(mCheckDetail.getRecommendAmount()));
            tvDealerName.setText(mCheckDetail.getCustName());
            tvBrands.setText(mCheckDetail.getBrands());
            tvOperateTime.setText(mCheckDetail.getOperateTime() + "年");
            tvMobile.setText(mCheckDetail.getCustMobile());
            tvDealerIdcard.setText(mCheckDetail.getCustIDCard());
            tvOperateAddress.setText(mCheckDetail.getOperateAddress());
            tvScore.setText(mCheckDetail.getSumScore() + "分");
            // A missing licence URL becomes an empty string so that Uri.parse never receives null.
            sdvBussinessLicence.setImageURI(Uri.parse(
                    TextUtils.isEmpty(mCheckDetail.getBusinessLicense())? "":mCheckDetail.getBusinessLicense()));
            //初始金额填写万为单位
            double quota = ArithmeticUtil.div(mCheckDetail .getQuota(),10000.0);
            // The edit shows the quota in ten-thousands, so a quota of 500000 shows as 50.0; the
            // cursor is then moved to the end of that text.
            moneyEdit.setText(quota + "");
            if (!TextUtils.isEmpty(moneyEdit.getText())) {
                moneyEdit.setSelection(moneyEdit.getText().length());
            }
            // A negative adjust range locks the amount field and hides both hints. Zero keeps the
            // field editable but hides the hints, so no window check applies at submit. A positive
            // range shows the window.
            if (mCheckDetail.getAllowAdjustRange() < 0) {
                moneyEdit.setEnabled(false);
                tvAdjustHint.setVisibility(View.GONE);
                tvHintValue.setVisibility(View.GONE);
            } else if (mCheckDetail.getAllowAdjustRange() == 0) {
                tvAdjustHint.setVisibility(View.GONE);
                tvHintValue.setVisibility(View.GONE);
            } else {
                tvAdjustHint.setText("* 实际授信额度可在系统推荐值上下浮动" + mCheckDetail.getAllowAdjustRange() + "%");
                // The window is the quota plus or minus the range as a percentage of the quota.
                // With quota 50 and range 10, leftValue is 50 minus 5, which is 45, and rightValue
                // is 55. A lower bound at or below zero is pinned to 0.
                leftValue = ArithmeticUtil.sub(quota, ArithmeticUtil.mul(quota, ArithmeticUtil.mul(mCheckDetail.getAllowAdjustRange(), 0.01)));
                leftValue = leftValue <= 0 ? 0 : ArithmeticUtil.div(leftValue, 1.0);
                rightValue = ArithmeticUtil.add(quota, ArithmeticUtil.mul(quota, ArithmeticUtil.mul(mCheckDetail.getAllowAdjustRange(), 0.01)));
                rightValue = ArithmeticUtil.div(rightValue, 1.0);
                tvHintValue.setText("（" + leftValue + "~" + rightValue + "万之间）");
            }
            // The progress view is given the check level plus one.
            cpv.showRate(mCheckDetail.getCheckLevel() + 1);
        }
    }


    /**
     * 推荐人提交审核
     */
    public void doCommitRecomm(int recId, int checkResult, String reason, double quota) {
        // Sends the decision as action 15. The quota arrives in ten-thousands and is multiplied
        // back by 10000, so 45.0 goes out as "450000.0" and the reject path's 0 goes out as "0.0".
        // The reply reaches onResponse through mSubscriber.
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(15);
        requestObject.addParam("id", recId + "");
        requestObject.addParam("result", checkResult + "");
        requestObject.addParam("reason", reason);
        if(checkResult == 1) {
            requestObject.addParam("quota", quota * 10000 + "");
        } else {
            requestObject.addParam("quota", quota*10000 + "");
        }

        HttpUtil.talkWithServer(4, requestObject).subscribe(mSubscriber);
    }

    /**
     * 推荐人详情
     */
    public void doRecDealerDetail() {
        // Requests the record as action 14 for the id taken from the intent; onResponse handles
        // the reply.
        int checkId = getIntent().getIntExtra(EXTRA_CHECK_ID, 0);
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(14);
        requestObject.addParam("id", checkId + "");
        HttpUtil.talkWithServer(4, requestObject).subscribe(mSubscriber);
    }

    /**
     * A single subscriber serves both requests; only onNext is overridden here, and it forwards
     * every reply to onResponse.
     */
    private AikaSubscriber<HttpObject> mSubscriber = new AikaSubscriber<HttpObject>() {
        @Override
        public void onNext(HttpObject httpObject) {
            onResponse(httpObject);
        }
    };

    @OnClick({ R.id.btn_not_passed, R.id.btn_passed })
    public void onClickButton(View view) {
        switch (view.getId()) {
            case R.id.btn_not_passed:
                // Rejecting first asks for a reason, then submits with result 0 and quota 0.
                DialogUtil.showInputDialog(ReferrerActivity.this, "请填写原因", "不同意此授信的原因", "取消", "确定",
                        new DialogUtil.OnConfirmInputListener() {
                            @Override
                            public void onConfirmInputListener(String inputMessage) {
                                progressDialog = DialogUtil.showProgressDialog(ReferrerActivity.this, "正在提交...");
                                doCommitRecomm(mCheckDetail.getId(), 0, inputMessage, 0);
                            }
                        }, null);
                break;
            case R.id.btn_passed:
                final String money = moneyEdit.getText().toString();
                final double moneyValue;
                try {
                    // Parsing runs first so that non-numeric text is caught. An empty entry parses
                    // to 0 but is then refused by the emptiness check below. moneyValue is final
                    // so the confirm listener can capture it.
                    moneyValue = TextUtils.isEmpty(money) ? 0 : Double.parseDouble(money);
                } catch (NumberFormatException e) {
                    showShortToast("请填写授信额度");
                    return;
                }
                if (TextUtils.isEmpty(money)) {
                    showShortToast("请填写授信额度");
                    return;
                } else {
                    // The hint's visibility stands in for a positive adjust range. Only then is
                    // the amount compared with leftValue and rightValue, inclusive at both ends,
                    // so 44.9 is refused when the window is 45 to 55.
                    if (tvHintValue.getVisibility() == View.VISIBLE) {
                        if (moneyValue < leftValue || moneyValue > rightValue) {
                            showShortToast("请调整授信金额到合理的区间内");
                            return;
                        }
                    }
                }

                DialogUtil.getInstance().showCommonDialog(ReferrerActivity.this, "是否确定审核通过？", "确定后将立即生效", "取消", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        progressDialog = DialogUtil.showProgressDialog(ReferrerActivity.this, "正在提交...");
                        // Approval submits with result 1 and the amount as typed, still in
                        // ten-thousands.
                        doCommitRecomm(mCheckDetail.getId(), 1, "", moneyValue);
                    }
                }, null);
                break;
        }
    }

    public void onResponse(HttpObject httpObject) {
        switch (httpObject.getAction()) {
            case 15:
                // The dialog is dismissed on success and on failure, so the user can try again
                // after seeing the error message.
                DialogUtil.dismissDialog(progressDialog);
                if (httpObject.isSuccess()) {
                    showShortToast("审核成功");
                    setResult(Activity.RESULT_OK);
                    finish();
                } else {
                    showShortToast(httpObject.getMessage());
                }
                break;
            case 14:
                if (httpObject.isSuccess()) {
                    mCheckDetail = (CheckDetail) httpObject.getObject();
                    refreshUI();
                } else {
                    showShortToast(httpObject.getMessage());
                }

                // The loading state follows mCheckDetail rather than this reply, so a failed retry
                // after an earlier success still shows the content. With no record, a successful
                // reply without data shows the empty state, and failures are split into network
                // and request errors.
                if (mCheckDetail != null) {
                    llBaseLoading.handleSuccess();
                } else {
                    if (httpObject.isSuccess()) {
                        llBaseLoading.handleNoData();
                    } else if (httpObject.isNetworkError()) {
                        llBaseLoading.handleNetworkFailed();
                    } else {
                        llBaseLoading.handleRequestFailed();
                    }
                }
                break;
        }
    }

}
