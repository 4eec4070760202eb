/*
 * Shows one credit application for review and lets the reviewer either approve it with amounts or
 * reject it with a reason. onCreate binds the views and reads the application ID, then
 * getAuditDetails asks the server for the details. All three requests go through one shared
 * HttpSubscriber, and onResponse tells the replies apart by their action code. A successful detail
 * reply fills mReputDetailsModel, which initDetailData spreads into the customer fields, the
 * review history list and the prefilled amount boxes. A successful approve or reject reply closes
 * the screen. Amounts typed by the reviewer are multiplied by 10000 before being sent.
 */
package cn.evlarel.app.employee.ui.index.reputation;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.ReputAuditAdapter;
import cn.evlarel.app.employee.constant.Urls;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.ReputCheckModel;
import cn.evlarel.app.employee.model.ReputDetailsModel;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.common.ImagePreviewActivity;
import cn.evlarel.app.employee.util.ArithmeticUtil;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.ListHeightUtil;
import cn.evlarel.app.employee.view.ClearEditText;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class ReputAuditActivity extends BaseActivity {

    @BindView(R.id.txt_cust_name)
    TextView txtCustName;
    @BindView(R.id.txt_cust_phone)
    TextView txtCustPhone;
    @BindView(R.id.txt_cust_idcard)
    TextView txtCustIdcard;
    @BindView(R.id.txt_cust_address)
    TextView txtCustAddress;
    @BindView(R.id.txt_cust_loan_number)
    TextView txtCustLoanNumber;
    @BindView(R.id.txt_cust_signle_loan)
    TextView txtCustSignleLoan;
    @BindView(R.id.img_idcard_pos)
    SimpleDraweeView imgIdcardPos;
    @BindView(R.id.img_idcard_opp)
    SimpleDraweeView imgIdcardOpp;

    @BindView(R.id.audit_listview)
    ListView auditListview;

    @BindView(R.id.et_audit_loan)
    ClearEditText etAuditLoan;
    @BindView(R.id.et_audit_single_loan)
    ClearEditText etAuditSingleLoan;
    @BindView(R.id.et_audit_advice)
    ClearEditText etAuditAdvice;

    @BindView(R.id.scrollview)
    ScrollView scrollview;

    @BindView(R.id.btn_not_passed)
    Button btnNotPassed;
    @BindView(R.id.btn_passed)
    Button btnPassed;

    @BindView(R.id.layout_btn)
    LinearLayout layoutBtn;
    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;

    private ReputAuditAdapter mReputAuditAdapter;
    /**
     * Review history taken from the details model and handed to the list adapter; stays null when
     * the reply has no history.
     */
    private List<ReputCheckModel> mReputCheckModels;

    /**
     * One subscriber serves the detail, approve and reject requests, so every reply arrives in
     * onResponse.
     */
    private HttpSubscriber mSubscriber;
    /**
     * Null until a detail request succeeds; onResponse uses it to choose the loading view state.
     */
    private ReputDetailsModel mReputDetailsModel;

    /**
     * Reason typed in the reject dialog, read by requestDisPass.
     */
    private String mDisPassMsg;
    /**
     * Set from the APPLY_ID extra, or -1 when the extra is missing, and sent with every request.
     */
    private int mApplyID;

    /**
     * Approved amounts in the unit sent to the server, that is the typed value times 10000.
     */
    private double mAuditLoan;
    private double mAuditSingleLoan;

    /**
     * Intent extra key the caller must use to pass the application ID.
     */
    public static final String mApplyIdStr = "APPLY_ID";

    /**
     * Progress dialog shown only while an approve or reject request runs; it is null during the
     * first detail load.
     */
    private AlertDialog mAlertDialog;

    private String mPosUrl;
    private String mNegUrl;

    /**
     * Full URLs of the two ID card photos, built in initDataView; index 0 is the front and 1 the
     * back, matching the positions passed to the preview.
     */
    private List<String> mUrls;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reputation_audit);
        ButterKnife.bind(this);
        mSubscriber = new HttpSubscriber();
        scrollview.smoothScrollTo(0, 20);
        initView();
    }

    /**
     * 初始化 view
     */
    private void initView() {
        initBaseLoadingView();
        // 详情界面获取 ID
        mApplyID = getIntent().getIntExtra(mApplyIdStr, -1);
        // The ID must be read before this call, since the request carries it.
        getAuditDetails();
    }

    private void initBaseLoadingView() {

        // Retry repeats the detail request with the same ID.
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAuditDetails();
            }
        });
    }

    /**
     * item 的 OnclickListener 事件
     *
     * @param view 被点击的 view
     */
    @OnClick({R.id.img_idcard_pos, R.id.img_idcard_opp, R.id.btn_not_passed, R.id.btn_passed})
    public void OnItemClickListener(View view) {

        switch (view.getId()) {
            case R.id.btn_not_passed:
                // Nothing is sent until the dialog confirms; the typed reason is kept in
                // mDisPassMsg and then submitted.
                DialogUtil.showReputDisPassDialog(ReputAuditActivity.this, "不通过原因"
                        , "请填写该授信不通过的原因(50字内)", "请填写不通过原因", "取消", "提交", new DialogUtil.OnConfirmInputListener() {
                    @Override
                    public void onConfirmInputListener(String inputMessage) {
                        mDisPassMsg = inputMessage;
                        requestDisPass();
                    }
                }, null);
                break;
            case R.id.btn_passed:
                // The approve request is only sent after both amount boxes pass validation.
                if (checkPass()) {
                    requestPass();
                }
                break;
            case R.id.img_idcard_pos:
                // Both previews get the whole URL list and differ only in the start position, so
                // the viewer opens on the tapped photo with the other one also in the list.
                Bundle bundle1 = new Bundle();
                bundle1.putInt("EXTRA_IMAGE_URLS_POSITION", 0);
                bundle1.putStringArrayList("EXTRA_IMAGE_URLS", (ArrayList<String>) mUrls);
                openActivity(ImagePreviewActivity.class, bundle1);
                break;
            case R.id.img_idcard_opp:
                Bundle bundle2 = new Bundle();
                bundle2.putInt("EXTRA_IMAGE_URLS_POSITION", 1);
                bundle2.putStringArrayList("EXTRA_IMAGE_URLS", (ArrayList<String>) mUrls);
                openActivity(ImagePreviewActivity.class, bundle2);
                break;
            default:
                break;
        }
    }

    /**
     * 初始化审批页输入框内容
     */
    private void initCheckEdit() {
        // With no earlier review, the boxes are prefilled from the applied amounts; otherwise from
        // the last review record. A zero amount leaves the box empty instead of showing 0.
        if (mReputDetailsModel.getCheckInfo() == null || mReputDetailsModel.getCheckInfo().size() == 0) {
            etAuditLoan.setText(mReputDetailsModel.getQuota() == 0.0 ? "" : "" + ArithmeticUtil.divInteger(mReputDetailsModel
                    .getQuota(), 10000));
            etAuditSingleLoan.setText(mReputDetailsModel.getSingleQuota() == 0.0 ? "" : "" + ArithmeticUtil.divInteger(mReputDetailsModel
                    .getSingleQuota(), 10000));
        } else if (mReputDetailsModel.getCheckInfo().size() > 0) {

            // The last record in the list is used; with three records, index 2 is read.
            double audiTemp = mReputDetailsModel.getCheckInfo().get(mReputDetailsModel.getCheckInfo().size() - 1).getQuota();
            etAuditLoan.setText(audiTemp == 0.0 ? "" : "" + ArithmeticUtil.divInteger(audiTemp, 10000));

            double audiSingleLoanTemp = mReputDetailsModel.getCheckInfo().get(mReputDetailsModel.getCheckInfo().size() - 1).getSingleQuota();
            etAuditSingleLoan.setText(audiSingleLoanTemp == 0.0 ? "" : "" + ArithmeticUtil.divInteger(audiSingleLoanTemp, 10000));
        }
    }

    /**
     * 判断审批页面的内容是否有效
     */
    private boolean checkPass() {

        // Checks run in order and stop at the first failure, showing its toast: total empty, total
        // not numeric, single empty, single not numeric. The advice box is optional and not
        // checked.
        if (TextUtils.isEmpty(etAuditLoan.getText())) {
            showShortToast("请填写完审批授信总额再操作");
            return false;
        } else if (!ArithmeticUtil.isNumber(etAuditLoan.getText().toString())) {

            showShortToast("请输入正确的审批授信总额");
            return false;
        } else if (TextUtils.isEmpty(etAuditSingleLoan.getText())) {
            showShortToast("请填写完审批单笔授信再操作");
            return false;
        } else if (!ArithmeticUtil.isNumber(etAuditSingleLoan.getText().toString())) {
            showShortToast("请输入正确的审批单笔授信");
            return false;
        }
        return true;
    }

    /**
     * 通过
     */
    private void requestPass() {

        // Typed amounts are in ten-thousands; for example "1.5" becomes 15000.0 and is sent as the
        // string "15000.0", since a double joined to an empty string keeps its decimal part.
        mAuditLoan = Double.valueOf(etAuditLoan.getText().toString()) * 10000;
        mAuditSingleLoan = Double.valueOf(etAuditSingleLoan.getText().toString()) * 10000;

        // The dialog is kept so onResponse can dismiss it when the reply comes.
        mAlertDialog = DialogUtil.showProgressDialog(ReputAuditActivity.this, "正在提交,请稍后...");
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(104);
        requestObject.addParam("quota", mAuditLoan + "");
        requestObject.addParam("singleQuota", mAuditSingleLoan + "");
        // Advice is only sent when something was typed.
        if (!TextUtils.isEmpty(etAuditAdvice.getText())) {
            requestObject.addParam("suggest", etAuditAdvice.getText().toString());
        }
        requestObject.addParam("applyID", mApplyID + "");
        HttpUtil.talkWithServer(4, requestObject).subscribe(mSubscriber);
    }

    /**
     * 不通过
     */
    private void requestDisPass() {
        mAlertDialog = DialogUtil.showProgressDialog(ReputAuditActivity.this, "正在提交,请稍后...");
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(103);
        // An empty reason is left out rather than sent as an empty parameter.
        if (!TextUtils.isEmpty(mDisPassMsg)) {
            requestObject.addParam("suggest", mDisPassMsg);
        }
        requestObject.addParam("applyID", mApplyID + "");
        HttpUtil.talkWithServer(4, requestObject).subscribe(mSubscriber);
    }

    /**
     * 获取数据
     */
    private void getAuditDetails() {

        RequestObject requestObject = new RequestObject();
        // The reply to this request is handled under case 102 in onResponse.
        requestObject.setAction(102);
        requestObject.addParam("applyID", mApplyID + "");
        HttpUtil.talkWithServer(4, requestObject).subscribe(mSubscriber);
    }

    /**
     * Forwards each reply to onResponse; no other subscriber callbacks are overridden here.
     */
    private class HttpSubscriber extends AikaSubscriber<HttpObject> {

        @Override
        public void onNext(HttpObject httpObject) {
            onResponse(httpObject);
        }
    }

    public void onResponse(HttpObject httpObject) {

        // The dialog exists only after an approve or reject, so the null check covers the first
        // detail load.
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            DialogUtil.dismissDialog(mAlertDialog);
        }
        // Only successful replies are dispatched by action; failures show the server's message
        // instead.
        if (httpObject.isSuccess()) {
            switch (httpObject.getAction()) {
                case 102:
                    mReputDetailsModel = (ReputDetailsModel) httpObject.getObject();
                    initDetailData();
                    break;
                case 103:
                    // Approve and reject both close the screen on success.
                    ReputAuditActivity.this.finish();
                    break;
                case 104:
                    ReputAuditActivity.this.finish();
                    break;
                default:
                    break;
            }
        } else {
            showShortToast(httpObject.getMessage());
        }
        // The loading view follows the detail model rather than this reply: once details are
        // loaded, any later reply, even a failed submit, keeps the content shown. Without details,
        // a successful reply with no object shows the empty state, and a failure shows the network
        // or request error view.
        if (mReputDetailsModel != null) {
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
    }

    /**
     * 初始化数据
     */
    private void initDetailData() {

        // Guards against a successful reply that carried no details object.
        if (mReputDetailsModel != null) {

            initDataView();

            // The history list and adapter are only set up when the reply includes a review list.
            if (mReputDetailsModel.getCheckInfo() != null) {
                mReputCheckModels = mReputDetailsModel.getCheckInfo();
                mReputAuditAdapter = new ReputAuditAdapter(mReputCheckModels, 1);
                auditListview.setAdapter(mReputAuditAdapter);
                // Called after setAdapter so the helper sees the new rows.
                ListHeightUtil.setListViewHeightBasedOnChildren(auditListview);
            }

            // Runs after the history is in place; it reads the same check list to prefill the
            // boxes.
            initCheckEdit();
        }
    }

    private void initDataView() {


        String mProName;
        String mCityName;

        // Null text values become empty strings so the label never shows "null".
        txtCustName.setText(mReputDetailsModel.getCustName() == null ? "" : mReputDetailsModel.getCustName());
        txtCustPhone.setText(mReputDetailsModel.getPhone() == null ? "" : mReputDetailsModel.getPhone());
        txtCustIdcard.setText(mReputDetailsModel.getIdcard() == null ? "" : mReputDetailsModel.getIdcard());

        mProName = mReputDetailsModel.getProvinceName() == null ? "" : mReputDetailsModel.getProvinceName();
        mCityName = mReputDetailsModel.getCityName() == null ? "" : mReputDetailsModel.getCityName();

        // Province and city are joined with a space; if both are missing the label holds a single
        // space.
        txtCustAddress.setText(mProName + " " + mCityName);
        txtCustLoanNumber.setText(mReputDetailsModel.getQuota() == 0.0 ? "" : ArithmeticUtil.divInteger(mReputDetailsModel
                .getQuota(), 10000) + "万元");
        txtCustSignleLoan.setText(mReputDetailsModel.getSingleQuota() == 0.0 ? "" : ArithmeticUtil.divInteger(mReputDetailsModel
                .getSingleQuota(), 10000) + "万元");

        // Photo names from the model are appended to Urls.PRIVATE_FILE_PATH; the same strings are
        // kept in mUrls for the preview.
        imgIdcardPos.setImageURI(Uri.parse(Urls.PRIVATE_FILE_PATH + mReputDetailsModel.getHoldPositiveIdcardPhoto()));
        imgIdcardOpp.setImageURI(Uri.parse(Urls.PRIVATE_FILE_PATH + mReputDetailsModel.getHoldOppositeIdcardPhoto()));

        mPosUrl = Urls.PRIVATE_FILE_PATH + mReputDetailsModel.getHoldPositiveIdcardPhoto();
        mNegUrl = Urls.PRIVATE_FILE_PATH + mReputDetailsModel.getHoldOppositeIdcardPhoto();

        // A new list on each load, so a retried load replaces the URLs rather than appending to
        // them.
        mUrls = new ArrayList<>();
        mUrls.add(0, mPosUrl);
        mUrls.add(1, mNegUrl);

    }
}
