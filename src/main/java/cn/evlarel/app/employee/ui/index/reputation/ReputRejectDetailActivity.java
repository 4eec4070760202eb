/*
 * Shows one reputation application's customer details, ID-card photos and audit records, loaded
 * from the server by application id. onCreate binds the views and reads the id from the intent.
 * onResume then calls getAuditDetails each time the screen comes to the foreground, and the
 * loading view's retry button calls it again. Each reply reaches onResponse, which stores the
 * model, fills the views through initDetailData and initDataView, and picks the loading view's
 * state. initDataView also builds mUrls, the two photo addresses that the image click handler
 * hands to ImagePreviewActivity.
 */
package cn.evlarel.app.employee.ui.index.reputation;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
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
import cn.evlarel.app.employee.util.ListHeightUtil;
import cn.evlarel.app.employee.view.CustomTitle;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.dodola.rocoo.Hack;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class ReputRejectDetailActivity extends BaseActivity {

    @BindView(R.id.ct_title)
    CustomTitle ctTitle;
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
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.txt_reput_status_title)
    TextView txtReputStatusTitle;
    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;

    /**
     * Intent extra key under which callers pass the application id as an int.
     */
    public static final String mApplyIDStr = "APPLY_ID";
    /**
     * Last model received for action 102. It is kept across reloads and decides in onResponse
     * whether the loading view shows success.
     */
    private ReputDetailsModel mReputDetailsModel;
    private List<ReputCheckModel> mReputCheckModels;
    private ReputAuditAdapter mReputAuditAdapter;
    private int mApplyID;
    /**
     * Full photo addresses built in initDataView. mUrls holds them in order, index 0 for the
     * positive side and index 1 for the opposite side, matching the positions the click handler
     * sends.
     */
    private String mPosUrl, mNegUrl;
    private List<String> mUrls;

    public ReputRejectDetailActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reput_reject);
        // Binding must come before any view use, because the @BindView fields stay null until it
        // runs.
        ButterKnife.bind(this);
        scrollview.smoothScrollTo(0, 20);
        initView();
    }

    private void initView() {
        initBaseLoadingView();
        // A missing extra yields -1, which is still sent to the server as the string "-1".
        mApplyID = getIntent().getIntExtra(mApplyIDStr,-1);
    }

    private void initBaseLoadingView() {
        // The retry button reruns the same request, so a failed load can be repeated without
        // leaving the screen.
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onClick(View v) {
                getAuditDetails();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate reloads the details whenever the activity returns
        // to the foreground, for example after the image preview is closed.
        getAuditDetails();
    }

    @OnClick({R.id.img_idcard_pos, R.id.img_idcard_opp})
    public void OnCliclListener(View view) {
        // Both photos open the same preview list. Only the starting position differs: 0 for the
        // positive-side photo and 1 for the opposite-side photo.
        switch (view.getId()) {
            case R.id.img_idcard_pos:
                Bundle bundle = new Bundle();
                bundle.putInt("EXTRA_IMAGE_URLS_POSITION", 0);
                // The cast holds because initDataView always creates mUrls as an ArrayList.
                bundle.putStringArrayList("EXTRA_IMAGE_URLS", (ArrayList<String>) mUrls);
                openActivity(ImagePreviewActivity.class, bundle);
                break;
            case R.id.img_idcard_opp:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("EXTRA_IMAGE_URLS_POSITION", 1);
                bundle1.putStringArrayList("EXTRA_IMAGE_URLS", (ArrayList<String>) mUrls);
                openActivity(ImagePreviewActivity.class, bundle1);
                break;
            default:
                break;

        }
    }

    private void getAuditDetails() {
        RequestObject requestObject = new RequestObject();
        // Action 102 tags this request, and onResponse acts only on replies whose action is 102.
        requestObject.setAction(102);
        requestObject.addParam("applyID", mApplyID + "");
        HttpUtil.talkWithServer(4, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onNext(HttpObject httpObject) {
                // Each delivered reply goes to onResponse, which handles both success and failure
                // itself.
                onResponse(httpObject);
            }
        });
    }

    public void onResponse(HttpObject httpObject) {
        if (httpObject.isSuccess()) {
            switch (httpObject.getAction()) {
                case 102:
                    // Overwrites any model from an earlier load before the views are filled.
                    mReputDetailsModel = (ReputDetailsModel) httpObject.getObject();
                    initDetailData();
                    break;
                default:
                    break;
            }
        } else {
            showShortToast(httpObject.getMessage());
        }
        // The state is chosen in this order. Any stored model means success, even when this reply
        // failed but an earlier one succeeded. A successful reply with no model (a null object or
        // an action other than 102) means no data. Otherwise the state is a network failure or
        // another request failure. Example: the first load succeeds, then the reload on resume
        // fails with a network error. A toast shows the message, but the loading view still
        // reports success and the old details stay.
        if (mReputDetailsModel != null) {
            llBaseLoading.handleSuccess();
        } else if (httpObject.isSuccess()) {
            llBaseLoading.handleNoData();
        } else if (httpObject.isNetworkError()) {
            llBaseLoading.handleNetworkFailed();
        } else {
            llBaseLoading.handleRequestFailed();
        }
    }

    private void initDetailData() {
        if (mReputDetailsModel != null) {
            initDataView();
            // Check records are optional. Without them the adapter is not replaced, so the list
            // from an earlier load stays on screen.
            if (mReputDetailsModel.getCheckInfo() != null) {
                mReputCheckModels = mReputDetailsModel.getCheckInfo();
                mReputAuditAdapter = new ReputAuditAdapter(mReputCheckModels, 2);
                auditListview.setAdapter(mReputAuditAdapter);
                // Runs after setAdapter so the new rows are in place when the list is sized from
                // them.
                ListHeightUtil.setListViewHeightBasedOnChildren(auditListview);
            }
        }
    }

    private void initDataView() {
        // A null or empty status description shows "状态:暂无" (status: none) instead of an empty
        // value.
        if (mReputDetailsModel.getStatusDesc() != null && !mReputDetailsModel.getStatusDesc().equals("")) {
            txtReputStatusTitle.setText("状态:" + mReputDetailsModel.getStatusDesc());
        } else {
            txtReputStatusTitle.setText("状态:暂无");
        }
        // Null text fields become empty strings, so setText never receives null.
        txtCustName.setText(mReputDetailsModel.getCustName() == null ? "" : mReputDetailsModel.getCustName());
        txtCustPhone.setText(mReputDetailsModel.getPhone() == null ? "" : mReputDetailsModel.getPhone());
        txtCustIdcard.setText(mReputDetailsModel.getIdcard() == null ? "" : mReputDetailsModel.getIdcard());
        String mProName = mReputDetailsModel.getProvinceName() == null ? "" : mReputDetailsModel.getProvinceName();
        String cityName = mReputDetailsModel.getCityName() == null ? "" : mReputDetailsModel.getCityName();
        // Province and city are joined with a space. If both are missing, the text is a single
        // space.
        txtCustAddress.setText(mProName + " " + cityName);
        // Each quota is passed with 10000.0 to ArithmeticUtil.divInteger and shown with the unit
        // 万元 (ten thousand yuan).
        txtCustLoanNumber.setText(ArithmeticUtil.divInteger(mReputDetailsModel.getQuota(), 10000.0) + "万元");
        txtCustSignleLoan.setText(ArithmeticUtil.divInteger(mReputDetailsModel.getSingleQuota(), 10000.0) + "万元");
        // Photo paths from the model are appended to Urls.PRIVATE_FILE_PATH. The same full
        // addresses are rebuilt below for the preview list.
        imgIdcardPos.setImageURI(Uri.parse(Urls.PRIVATE_FILE_PATH + mReputDetailsModel.getHoldPositiveIdcardPhoto()));
        imgIdcardOpp.setImageURI(Uri.parse(Urls.PRIVATE_FILE_PATH + mReputDetailsModel.getHoldOppositeIdcardPhoto()));
        mPosUrl = Urls.PRIVATE_FILE_PATH + mReputDetailsModel.getHoldPositiveIdcardPhoto();
        mNegUrl = Urls.PRIVATE_FILE_PATH + mReputDetailsModel.getHoldOppositeIdcardPhoto();
        // A fresh list is built on each load, so the preview matches the latest photos.
        mUrls = new ArrayList<>();
        mUrls.add(0, mPosUrl);
        mUrls.add(1, mNegUrl);
    }
}
