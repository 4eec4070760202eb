/*
 * Shows one dealer's abnormal-change record and lets staff either adjust its credit line or freeze
 * the account, with a written change detail. onCreate binds the views, sets up the loading view's
 * retry and loads the record with action 42. The load and the action 43 submit both go through
 * HttpUtil.talkWithServer(9, ...) and come back to the single mSubscriber. mSubscriber passes each
 * reply to onResponse, which branches on the action code. A successful load fills the screen
 * through refreshUI, and a successful submit closes the screen with RESULT_OK.
 */
package cn.evlarel.app.employee.ui.index;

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
import cn.evlarel.app.employee.model.TCustAbnormalRecordVo;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.ArithmeticUtil;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.view.CustomTitle;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Description    : 经销商异动详情
 */

public class DealerActivity extends BaseActivity {
    /**
     * Read with getIntExtra and a default of 0, so a missing extra sends custID "0".
     */
    public static final String EXTRA_DEALER_ID = "EXTRA_DEALER_ID";
    @BindView(R.id.ct_title)
    CustomTitle ctTitle;
    @BindView(R.id.sdv_head)
    SimpleDraweeView sdvHead;
    @BindView(R.id.tv_dealer_name)
    TextView tvDealerName;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_credit_line)
    TextView tvCreditLine;
    @BindView(R.id.tv_operate_address)
    TextView tvOperateAddress;
    @BindView(R.id.tv_operate_time)
    TextView tvOperateTime;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.sdv_bussiness_licence)
    SimpleDraweeView sdvBussinessLicence;
    @BindView(R.id.change_detail_edit)
    EditText changeDetailEdit;
    @BindView(R.id.ll_change_check)
    LinearLayout llChangeCheck;
    @BindView(R.id.tv_change_check)
    TextView tvChangeCheck;
    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;

    private int dealerId;
    /**
     * Set by either confirm callback and dismissed when the action 43 response arrives.
     */
    private AlertDialog progressDialog;

    /**
     * Replaced only by a successful action 42 response, so a failed retry keeps the record from an
     * earlier success.
     */
    private TCustAbnormalRecordVo tCustAbnormalRecordVo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dealer);
        ButterKnife.bind(this);
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry sends the action 42 load again with the same dealerId.
                doRequest();
            }
        });
        initData();
    }

    private void initData() {
        dealerId = getIntent().getIntExtra(EXTRA_DEALER_ID, 0);
        doRequest();
    }

    private void doRequest() {
        RequestObject request = new RequestObject();
        request.setAction(42);
        request.addParam("custID", "" + dealerId);
        HttpUtil.talkWithServer(9, request).subscribe(mSubscriber);
    }

    @OnClick({R.id.btn_reduce_credit, R.id.btn_frez_account})
    public void onClickButton(View v) {
        // Both actions need change-detail text first; commitRequest reads the same text again when
        // it builds the request.
        String detail = changeDetailEdit.getText().toString();
        if (TextUtils.isEmpty(detail)) {
            showShortToast("请输入异动详情");
        } else {
            switch (v.getId()) {
                case R.id.btn_reduce_credit:
                    // The dialog is prefilled with the record's quota, so the record must have
                    // loaded before this button is used.
                    DialogUtil.showInputMoneyDialog(this, "授信额度调整为", "金额", "取消", "确定", tCustAbnormalRecordVo.getQuota(), new DialogUtil.OnConfirmInputListener() {
                        @Override
                        public void onConfirmInputListener(String inputMessage) {
                            // Text that is not a number makes parseDouble throw
                            // NumberFormatException, so commitRequest is not reached.
                            progressDialog = DialogUtil.showProgressDialog(DealerActivity.this, "正在提交...");
                            // 0是降信，1是冻结
                            commitRequest(0, Double.parseDouble(inputMessage));
                        }
                    }, null);
                    break;
                case R.id.btn_frez_account:
                    DialogUtil.getInstance().showCommonDialog(this, "是否确定冻结账户？", "确定后将立即生效", "取消", "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            progressDialog = DialogUtil.showProgressDialog(DealerActivity.this, "正在提交...");
                            // -1.0 is below zero, so commitRequest leaves adjustedQuota out of a
                            // freeze request.
                            commitRequest(1, -1.0);
                        }
                    }, null);
                    break;
            }
        }
    }

    private void commitRequest(int operate, double money) {
        RequestObject request = new RequestObject();
        request.setAction(43);
        request.addParam("custID", "" + dealerId);
        request.addParam("operate", "" + operate);
        request.addParam("detail", changeDetailEdit.getText().toString());
        // Only non-negative amounts add adjustedQuota, multiplied by 10000 and sent as a double
        // string: an input of 2.5 sends "25000.0", and 0 sends "0.0".
        if (money >= 0) {
            request.addParam("adjustedQuota", "" + 10000.0 * money);
        }
        HttpUtil.talkWithServer(9, request).subscribe(mSubscriber);
    }

    /**
     * One subscriber serves both requests; onResponse tells them apart by httpObject.getAction().
     */
    private AikaSubscriber<HttpObject> mSubscriber = new AikaSubscriber<HttpObject>() {
        @Override
        public void onNext(HttpObject httpObject) {
            onResponse(httpObject);
        }
    };

    public void onResponse(HttpObject httpObject) {
        switch (httpObject.getAction()) {
            case 42:
                if (httpObject.isSuccess()) {
                    tCustAbnormalRecordVo = (TCustAbnormalRecordVo) httpObject.getObject();
                    refreshUI();
                } else {
                    showShortToast(httpObject.getMessage());
                }

                // The loading state depends on the stored record, not on this reply alone. A
                // stored record means success. Without one, a successful but empty reply shows no
                // data, a network error shows the network-failure state, and any other failure
                // shows the request-failure state.
                if(tCustAbnormalRecordVo != null){
                    llBaseLoading.handleSuccess();
                }else {
                    if(httpObject.isSuccess()){
                        llBaseLoading.handleNoData();
                    }else if(httpObject.isNetworkError()){
                        llBaseLoading.handleNetworkFailed();
                    }else {
                        llBaseLoading.handleRequestFailed();
                    }
                }
                break;
            case 43:
                // The progress dialog is dismissed whether or not the submit succeeded; only
                // success sets RESULT_OK and finishes.
                DialogUtil.dismissDialog(progressDialog);
                if (httpObject.isSuccess()) {
                    showShortToast("操作成功");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showShortToast(httpObject.getMessage());
                }
                break;
        }
    }

    private void refreshUI() {

        if (tCustAbnormalRecordVo != null) {
            ctTitle.setTitle(tCustAbnormalRecordVo.getCustName());
            tvDealerName.setText(tCustAbnormalRecordVo.getCustName());
            // Null text fields are shown as empty strings, and missing image URLs are parsed from
            // an empty string.
            tvBrand.setText(tCustAbnormalRecordVo.getBrands() == null ? "" : tCustAbnormalRecordVo.getBrands());
            sdvHead.setImageURI(Uri.parse(tCustAbnormalRecordVo.getHeadImg() == null ? "" : tCustAbnormalRecordVo.getHeadImg()));
            tvMobile.setText(tCustAbnormalRecordVo.getMobile() == null ? "" : tCustAbnormalRecordVo.getMobile());
            // The company is appended only when non-empty: province A, city B and company C give
            // "A|B|C", otherwise the text is "A|B".
            if (TextUtils.isEmpty(tCustAbnormalRecordVo.getCompanyName())) {
                tvCompany.setText(tCustAbnormalRecordVo.getProvinceName() + "|" + tCustAbnormalRecordVo.getCityName());
            } else {
                tvCompany.setText(tCustAbnormalRecordVo.getProvinceName() + "|" + tCustAbnormalRecordVo.getCityName() + "|" + tCustAbnormalRecordVo.getCompanyName());
            }
            tvCreditLine.setText(ArithmeticUtil.convertMoney(tCustAbnormalRecordVo.getQuota()));
            tvOperateAddress.setText(tCustAbnormalRecordVo.getOperateAddress() == null ? "" : tCustAbnormalRecordVo.getOperateAddress());
            // The operate time is shown with 年 appended; when it is null, the field is left
            // unchanged.
            if (tCustAbnormalRecordVo.getOperateTime() != null) {
                tvOperateTime.setText(tCustAbnormalRecordVo.getOperateTime() + "年");
            }
            tvIdcard.setText(tCustAbnormalRecordVo.getIdcard() == null ? "" : tCustAbnormalRecordVo.getIdcard());
            sdvBussinessLicence.setImageURI(Uri.parse(tCustAbnormalRecordVo.getBusinessLicense() == null ? "" : tCustAbnormalRecordVo.getBusinessLicense()));

            // Status 1 hides llChangeCheck, shows tvChangeCheck and puts the stored detail into a
            // disabled field with no hint. Any other status shows llChangeCheck and hides
            // tvChangeCheck.
            if (tCustAbnormalRecordVo.getStatus() == 1) {
                llChangeCheck.setVisibility(View.GONE);
                tvChangeCheck.setVisibility(View.VISIBLE);
                changeDetailEdit.setText(tCustAbnormalRecordVo.getDetail() == null ? "" : tCustAbnormalRecordVo.getDetail());
                changeDetailEdit.setHint("");
                changeDetailEdit.setEnabled(false);
            } else {
                llChangeCheck.setVisibility(View.VISIBLE);
                tvChangeCheck.setVisibility(View.GONE);
            }
        }
    }

}
