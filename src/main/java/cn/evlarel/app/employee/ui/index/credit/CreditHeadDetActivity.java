/*
 * Shows the details of one credit inquiry record, loaded from the server by the ID passed in the
 * launching intent. onCreate binds the views, reads the ID and sends an action-82 request. The
 * returned model is stored in waitDetailModel. refreshUI copies it into the text and image views,
 * and the four image click handlers read it to open a full-screen preview. After each response the
 * loading view shows a success, empty, network-failure or request-failure state, and its retry
 * button resends the same request.
 */
package cn.evlarel.app.employee.ui.index.credit;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.UserInfoManager;
import cn.evlarel.app.employee.constant.Urls;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.CreditWaitDetailModel;
import cn.evlarel.app.employee.model.SystemInitInfoVo;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.common.ImagePreviewActivity;
import cn.evlarel.app.employee.util.ArithmeticUtil;
import cn.evlarel.app.employee.util.TimeUtil;
import cn.evlarel.app.employee.view.CustomTitle;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.dodola.rocoo.Hack;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class CreditHeadDetActivity extends BaseActivity{
    /**
     * The view fields below are filled by the binding during ButterKnife.bind in onCreate, so they
     * are null before that call and again after unbind.
     */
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
    @BindView(R.id.txt_credit_idcard)
    TextView txtCreditIdcard;
    @BindView(R.id.txt_credit_sign)
    TextView txtCreditSign;
    @BindView(R.id.txt_credit_phone)
    TextView txtCreditPhone;
    @BindView(R.id.txt_credit_identity)
    TextView txtCreditIdentity;
    @BindView(R.id.txt_credit_bank)
    TextView txtCreditBank;
    @BindView(R.id.txt_credit_relevance)
    TextView txtCreditRelevance;
    @BindView(R.id.txt_credit_relevance_relation)
    TextView txtCreditRelevanceRelation;
    @BindView(R.id.txt_car_style)
    TextView txtCarStyle;
    @BindView(R.id.txt_car_mile)
    TextView txtCarMile;
    @BindView(R.id.txt_car_estimate)
    TextView txtCarEstimate;
    @BindView(R.id.txt_car_bargain)
    TextView txtCarBargain;
    @BindView(R.id.txt_car_loan)
    TextView txtCarLoan;
    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;
    @BindView(R.id.img_idcard_pos)
    SimpleDraweeView imgIdcardPos;
    @BindView(R.id.img_idcard_opp)
    SimpleDraweeView imgIdcardOpp;
    @BindView(R.id.img_attorney)
    SimpleDraweeView imgAttorney;
    @BindView(R.id.img_sign)
    SimpleDraweeView imgSign;
    @BindView(R.id.auth_sign_title)
    TextView authSignTitle;
    @BindView(R.id.view_sign)
    View viewSign;
    @BindView(R.id.layout_auth_sign)
    LinearLayout layoutAuthSign;

    /**
     * Credit record ID from the intent extra SELCREDIT_ID; it is 0 when the extra is absent and is
     * sent unchanged in every request, including retries.
     */
    private int selCreditID;
    /**
     * Rebuilt on each image click as a one-element list holding that image's full URL.
     */
    private List<String> imgUrl;
    private UserInfoManager mUserInfoManager;
    private SystemInitInfoVo mSystemInitInfoVo;
    /**
     * Last successfully loaded record; null until the first success, and left in place when a
     * later retry fails.
     */
    private CreditWaitDetailModel waitDetailModel;

    /**
     * The guarded statement never runs, since Boolean.FALSE unboxes to false; it only makes the
     * constructor reference Hack.
     */
    public CreditHeadDetActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bind, because the binding looks up every annotated view in
        // it and throws on any that is missing.
        setContentView(R.layout.activity_credit_head_details);
        ButterKnife.bind(this);
        initView();
        initBaseLoadingView();
    }

    /**
     * Reads the shared user info, then takes the record ID from the intent before sending the
     * first request, so selCreditID is already set when getDetaislData builds its parameters.
     */
    private void initView(){
        mUserInfoManager = UserInfoManager.getInstance();
        mSystemInitInfoVo = mUserInfoManager.getSystemInitInfoVo();
        selCreditID = getIntent().getIntExtra("SELCREDIT_ID",0);

        getDetaislData();
    }

    private void initBaseLoadingView() {
        // Retry resends the same request with the unchanged selCreditID, and the result goes
        // through onResponse like the first load.
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onClick(View v) {
                getDetaislData();
            }
        });
    }

    @OnClick({R.id.img_idcard_pos,R.id.img_idcard_opp,R.id.img_attorney,R.id.img_sign})
    public void OnClickListener(View view){
        switch (view.getId()){
            case R.id.img_idcard_pos:
                imgUrl = new ArrayList<>();
                imgUrl.add(Urls.PRIVATE_FILE_PATH+waitDetailModel.getPosiIdcard());
                Bundle pos_bundle = new Bundle();
                pos_bundle.putStringArrayList("EXTRA_IMAGE_URLS", (ArrayList<String>) imgUrl);
                openActivity(ImagePreviewActivity.class, pos_bundle);
                break;
            case R.id.img_idcard_opp:
                imgUrl = new ArrayList<>();
                imgUrl.add(Urls.PRIVATE_FILE_PATH+waitDetailModel.getOppIdcard());
                Bundle neg_bundle = new Bundle();
                neg_bundle.putStringArrayList("EXTRA_IMAGE_URLS", (ArrayList<String>) imgUrl);
                openActivity(ImagePreviewActivity.class, neg_bundle);
                break;
            case R.id.img_attorney:
                imgUrl = new ArrayList<>();
                imgUrl.add(Urls.PRIVATE_FILE_PATH+waitDetailModel.getAuthorizationPhoto());
                Bundle auth_bundle = new Bundle();
                auth_bundle.putStringArrayList("EXTRA_IMAGE_URLS", (ArrayList<String>) imgUrl);
                openActivity(ImagePreviewActivity.class, auth_bundle);
                break;
            case R.id.img_sign:
                imgUrl = new ArrayList<>();
                imgUrl.add(Urls.PRIVATE_FILE_PATH+waitDetailModel.getSigningPhoto());
                Bundle sign_bundle = new Bundle();
                sign_bundle.putStringArrayList("EXTRA_IMAGE_URLS", (ArrayList<String>) imgUrl);
                openActivity(ImagePreviewActivity.class, sign_bundle);
                break;
        }
    }
    private void getDetaislData() {
        // Action 82 pairs this request with onResponse, which ignores any response carrying
        // another action; the ID is sent as a decimal string, e.g. 0 becomes "0".
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(82);
        requestObject.addParam("selCreditID", "" + selCreditID);
        // Only onNext is overridden here, so the shown code handles every result solely through
        // onResponse.
        HttpUtil.talkWithServer(8, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onNext(HttpObject httpObject) {
                onResponse(httpObject);
            }
        });
    }

    /**
     * First the model is stored or the server message is shown as a toast, then the loading view
     * state is chosen. Any model present means success. Otherwise a successful reply with no
     * object means no data, and failures split into network errors and other request errors.
     */
    public void onResponse(HttpObject httpObject) {
        if (httpObject.getAction() == 82) {
            if (httpObject.isSuccess()) {
                waitDetailModel = (CreditWaitDetailModel) httpObject.getObject();
                refreshUI();
            } else {
                showShortToast(httpObject.getMessage());
            }
            // A failed retry leaves an earlier model in place, so in that case the success state
            // stays shown.
            if (waitDetailModel != null) {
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
    }

    /**
     * Does nothing while no model is loaded. The top block picks which of the authorization and
     * signing photos to show and titles the section to match. The rest fills each text view, using
     * an empty string or a fixed label for null or zero fields.
     */
    private void refreshUI() {
        if (waitDetailModel != null) {
            // When both photos are missing, the whole section and its title are hidden.
            if(waitDetailModel.getAuthorizationPhoto() == null && waitDetailModel.getSigningPhoto() == null){
                authSignTitle.setVisibility(View.GONE);
                layoutAuthSign.setVisibility(View.GONE);
            }else {
                layoutAuthSign.setVisibility(View.VISIBLE);
                authSignTitle.setVisibility(View.VISIBLE);
                // When both photos are present only the title is set, so each image keeps the
                // visibility the layout or a previous refresh gave it.
                if(waitDetailModel.getAuthorizationPhoto() != null && waitDetailModel.getSigningPhoto() != null){
                    authSignTitle.setText("授权书及签字照片");
                }else if(waitDetailModel.getAuthorizationPhoto() != null){
                    imgSign.setVisibility(View.GONE);
                    imgAttorney.setVisibility(View.VISIBLE);
                    authSignTitle.setText("授权书照片");
                }else if(waitDetailModel.getSigningPhoto() != null){
                    authSignTitle.setText("签字照片");
                    viewSign.setVisibility(View.GONE);
                    imgSign.setVisibility(View.VISIBLE);
                    imgAttorney.setVisibility(View.GONE);
                }
            }
            txtApplyUser.setText(waitDetailModel.getInquirerName() == null ? "" : "申请人:" + waitDetailModel.getInquirerName());
            txtApplyTime.setText(waitDetailModel.getApplyTime() == 0 ? "" : TimeUtil.getTime(waitDetailModel.getApplyTime()));
            txtSendDate.setText(waitDetailModel.getSubmitTime() == 0 ? "" : TimeUtil.getTime(waitDetailModel.getSubmitTime()));
            // String concatenation turns a null path into the text null, so a URI is still built
            // and set for every image.
            imgIdcardPos.setImageURI(Uri.parse(Urls.PRIVATE_FILE_PATH+waitDetailModel.getPosiIdcard()));
            imgIdcardOpp.setImageURI(Uri.parse(Urls.PRIVATE_FILE_PATH+waitDetailModel.getOppIdcard()));
            imgAttorney.setImageURI(Uri.parse(Urls.PRIVATE_FILE_PATH+waitDetailModel.getAuthorizationPhoto()));
            imgSign.setImageURI(Uri.parse(Urls.PRIVATE_FILE_PATH+waitDetailModel.getSigningPhoto()));
            txtCreditUser.setText(waitDetailModel.getQuerierName() == null ? "" : waitDetailModel.getQuerierName());
            txtCreditIdcard.setText(waitDetailModel.getQuerierPID() == null ? "" : waitDetailModel.getQuerierPID());
            // A sign photo ID of 0 selects one fixed label; any other value selects the other.
            txtCreditSign.setText(waitDetailModel.getSignPhotoID() == 0 ? "未填" : "已填");
            // The phone may arrive as the literal text null as well as a real null; both show as
            // empty.
            if(waitDetailModel.getPhone() == null || "null".equals(waitDetailModel.getPhone())) {
                txtCreditPhone.setText("");
            }else {
                txtCreditPhone.setText(waitDetailModel.getPhone());
            }
            txtCreditIdentity.setText(waitDetailModel.getRoleName() == null ? "" : waitDetailModel.getRoleName());
            txtCreditBank.setText(waitDetailModel.getBankName() == null ? "" : waitDetailModel.getBankName());
            txtCreditRelevance.setText(waitDetailModel.getLoanApplicant() == null ? "" : waitDetailModel.getLoanApplicant());
            String brandName = waitDetailModel.getBrandName() == null ? "" : waitDetailModel.getBrandName();
            String modelName = waitDetailModel.getModelName() == null ? "" : waitDetailModel.getModelName();
            String styleName = waitDetailModel.getStyleName() == null ? "" : waitDetailModel.getStyleName();
            // Parts are joined with no separator, e.g. brand A, model B and style C show as ABC.
            txtCarStyle.setText(brandName + modelName + styleName);
            // Mileage is divided by 10000.0 before the unit is appended, e.g. 35000 becomes 3.5 by
            // plain division; 0 shows nothing.
            txtCarMile.setText(waitDetailModel.getKmNum() == 0 ? "" : ArithmeticUtil.div(waitDetailModel.getKmNum(),10000.0)+" 万公里");
            // The evaluation price is shown as stored, with no division, while the price and loan
            // amount below are divided by 10000.0 like the mileage.
            txtCarEstimate.setText(waitDetailModel.getEvaluationPrice() == 0 ? "" : waitDetailModel.getEvaluationPrice()+"万元");
            txtCarBargain.setText(waitDetailModel.getPrice() == 0 ? "" : ArithmeticUtil.div(waitDetailModel.getPrice(),10000.0) +"万元");
            txtCarLoan.setText(waitDetailModel.getLoanAmount() == 0 ? "" : ArithmeticUtil.div(waitDetailModel.getLoanAmount(),10000.0) + "万元");
        }

    }

    /**
     * Maps role codes 0 to 5 to fixed identity labels in txtCreditIdentity; any other code leaves
     * the current text unchanged.
     */
    private void setRoleData(int role) {
        switch (role) {
            case 0:
                txtCreditIdentity.setText("主贷人");
                break;
            case 1:
                txtCreditIdentity.setText("主贷人配偶");
                break;
            case 2:
                txtCreditIdentity.setText("担保人");
                break;
            case 3:
                txtCreditIdentity.setText("担保人配偶");
                break;
            case 4:
                txtCreditIdentity.setText("反担保人");
                break;
            case 5:
                txtCreditIdentity.setText("反担保人配偶");
                break;
            default:
                break;
        }
    }
}
