/*
 * Loads one pending credit-query record from the server and lets the user correct its querier
 * details, photos, signature, role, bank and related main borrower before forwarding the edited
 * record to the next step. onCreate reads the system configuration from IndexFragment's soft
 * reference. initView uses it to decide which photo sections show, then sends action 82.
 * mSubscriber routes every response to onResponse, which stores waitDetailModel and fills the
 * screen through refreshUI. Child screens report back through onActivityResult, which writes into
 * fields and the model; pressing pass runs checkData and then setWaitData. The click handlers read
 * waitDetailModel and assume the detail has already loaded.
 */
package cn.evlarel.app.employee.ui.index.credit;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.constant.Urls;
import cn.evlarel.app.employee.fragment.IndexFragment;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.BankModel;
import cn.evlarel.app.employee.model.CreditWaitDetailModel;
import cn.evlarel.app.employee.model.NewCreditConnectPModel;
import cn.evlarel.app.employee.model.SystemInitInfoVo;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.common.ImagePreviewActivity;
import cn.evlarel.app.employee.ui.common.SignatureActivity;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.FrescoUtils;
import cn.evlarel.app.employee.util.ImLoginHelper;
import cn.evlarel.app.employee.util.NewDialogUtil;
import cn.evlarel.app.employee.util.RegexUtils;
import cn.evlarel.app.employee.util.StrUtil;
import cn.evlarel.app.employee.util.TimeUtil;
import cn.evlarel.app.employee.view.ActionSheetDialog;
import cn.evlarel.app.employee.view.CustomTitle;

import com.brivivo.app.commonlib.gallery.LocalImageHelper;
import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.brivivo.app.commonlib.util.ActionSheetUtil;
import com.brivivo.app.commonlib.util.BitmapUtil;
import com.brivivo.app.commonlib.util.CacheFileUtil;
import com.brivivo.app.commonlib.util.ImageChooseDialogUtil;
import com.brivivo.app.commonlib.util.actionsheet.IActionSheet;
import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.easemob.chatuidemo.activity.ChatActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 授权书
 */
public class AuthstrDetaislActivity extends BaseActivity {
    /**
     * Request codes that onActivityResult uses to tell child screens apart. Codes 0 and 1 are also
     * handled there for album and camera picks, so these values must stay clear of them.
     */
    private static final int REQUEST_SIGN = 17;
    private static final int REQUEST_CONNECT = 18;
    private static final int REUQEST_ID_CAR = 21;

    @BindView(R.id.ct_title)
    CustomTitle ctTitle;
    @BindView(R.id.ll_opreate)
    LinearLayout llOpreate;
    @BindView(R.id.txt_launch_user)
    TextView txtLaunchUser;
    @BindView(R.id.txt_launch_time)
    TextView txtLaunchTime;
    @BindView(R.id.img_positive)
    SimpleDraweeView imgPositive;		// 法人/信借人手持身份证正面照
    @BindView(R.id.img_contrary)
    SimpleDraweeView imgContrary;	// 法人/信借人手持身份证反面照
    @BindView(R.id.layout_identity)
    LinearLayout layoutIdentity;		// 征信人身份布局
    @BindView(R.id.layout_auth_sign)
    LinearLayout layout_auth_sign;     //授权书签字布局

    @BindView(R.id.layout_auth_img)
    RelativeLayout layoutAuthImg;
    @BindView(R.id.img_sign)
    SimpleDraweeView imgSign;	// 授权书照片
    @BindView(R.id.img_signing)
    SimpleDraweeView imgSigning;	// 签字照片
    @BindView(R.id.alert_message)
    TextView alertMessage;

    @BindView(R.id.et_user_name)
    TextView etUserName;            // 征信人姓名
    @BindView(R.id.et_user_idcard)
    TextView etUserIdcard;            // 征信人身份证号码
    @BindView(R.id.tv_modify_sign)
    TextView tvModifySign;           //授权书电子签字
    @BindView(R.id.layout_sing)
    LinearLayout layoutSing;
    @BindView(R.id.split_view)
    View splitView;
    @BindView(R.id.btn_update_phone)
    TextView btnUpdatePhone;            // 修改按钮
    @BindView(R.id.et_user_phone)
    EditText etUserPhone;            // 征信人手机号码
    @BindView(R.id.et_credit_identity)
    TextView etCreditIdentity;        // 征信人身份
    @BindView(R.id.et_credit_bank)
    TextView etCreditBank;            // 借款银行
    @BindView(R.id.layout_relevace)
    LinearLayout layoutRelevace;		// 关联主贷人布局
    @BindView(R.id.et_relevance_user)
    TextView etRelevanceUser;        // 关联主贷人
    @BindView(R.id.btn_not_passed)
    Button btnNotPassed;             // 不通过
    @BindView(R.id.btn_passed)
    Button btnPassed;                // 通过
    @BindView(R.id.btn_play_vioce)
    ImageView btnPlayVioce;			// 播放按钮
    @BindView(R.id.txt_voice_time)
    TextView txtVoiceTime;			// 播放时长
    @BindView(R.id.layout_voice)
    LinearLayout layoutVoice;		// 放置音频布局
    @BindView(R.id.vioce_progress)
    ProgressBar vioceProgress;		// 显示播放进度
    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;
    @BindView(R.id.signing_containr)
    LinearLayout signingContainr;       //签字照父布局
    @BindView(R.id.sign_containr)
    LinearLayout signContainr;         //授权书照片父布局
    @BindView(R.id.layout_sign_img)
    RelativeLayout layoutSignImg;        //签字照布局
    @BindView(R.id.layout_sign)
    LinearLayout layoutSign;
    @BindView(R.id.sign_chg)
    ImageView signChg;
    @BindView(R.id.signing_chg)
    ImageView signingChg;
    @BindView(R.id.txt_sign)
    TextView txtSign;
    @BindView(R.id.txt_signing)
    TextView txtSigning;

    /**
     * Role code 0 to 5 picked in the role sheet, starting from the server role in refreshUI. Any
     * non-zero value makes checkData demand a related main borrower, and setWaitData writes it
     * into the model.
     */
    private int sendRole;
    //选择银行ID
    private int bankID;
    //征信人身份
    private int role;

    /**
     * Null until an action 82 response succeeds. After that it is changed in place by the result
     * handlers and setWaitData, then handed on as a parcelable.
     */
    private CreditWaitDetailModel waitDetailModel;
    /**
     * Holds the server's signature photo id after refreshUI and is -1 before that. It is only
     * compared with 0 to mark the signature as filled.
     */
    private int signUrl = -1;
    private String signStrUrl;   //签字URL
    /**
     * Path returned by SignatureActivity. Once set, it takes precedence over the server signature
     * in the signature click, in checkData and in setWaitData.
     */
    private String signImgUrl; //签字照片
    /**
     * Server photo ids copied in refreshUI. setWaitData writes each one back only when it is
     * non-null.
     */
    private Integer authorizationPhoto; // 授权照片
    private Integer signingPhoto; // 签字照片
    /**
     * Local thumbnail paths of newly picked authorization (positive) and signing (negative)
     * photos. When non-empty, they win over the server image in preViewImg and enable the preview
     * click.
     */
    private String positivePath;
    private String negativePath;

    /**
     * Rebuilt on every preViewImg call. isResource true means the single entry is a drawable id
     * written as text rather than a path.
     */
    private List<String> mUrls;
    private boolean isResource;
    private int loanApplicantID;          // 关联主贷人ID
    private String loanApplicant;          // 关联主贷人
    private NewCreditConnectPModel connectPModel;
    private int selCreditID;

    private int play_state;
    /**
     * Replaced with a fresh player by initMediaPlayerUrl whenever it runs while nothing is
     * playing. onDestroy releases it and sets it to null.
     */
    private MediaPlayer mMediaPlayer = new MediaPlayer();
    /**
     * True from a successful start in Player until completion or stopPlayer. While true,
     * initMediaPlayerUrl does not replace the playing instance.
     */
    private boolean mPlayState;        //音频播放状态
    private String voiceUrl;            // 录音地址
    /**
     * Becomes true only after a successful action 82 response. The title's right action checks it,
     * so chat and call never run before waitDetailModel exists.
     */
    private Boolean isResponse = false;
    private ActionSheetUtil mActionSheetUtil;
    private ImLoginHelper mImLoginHelper;
    private SystemInitInfoVo systemInitInfoVo;
    /**
     * Both flags stay 0 when the configuration is unavailable. In that case checkData skips both
     * photo rules.
     */
    private int isNeedSign;        //是否需要签字照片 1-需要 0-不需要
    private int isNeedAuthorization; // 是否需要授权 1-需要 0-不需要
    /**
     * 1 targets the authorization photo and 2 the signing photo. It is set before the camera or
     * album opens and read in onActivityResult to choose which view and model field receive the
     * picked image.
     */
    private int selectImageFlag;
    private ImageChooseDialogUtil mImageChooseDialogUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authstr_details);
        ButterKnife.bind(this);
        mImLoginHelper = ImLoginHelper.getInstance();
        mImageChooseDialogUtil = ImageChooseDialogUtil.getInstance();
        // The soft reference may be unset or already cleared. systemInitInfoVo then stays null,
        // and initView leaves every sign and authorization layout visible.
        if (IndexFragment.systemInitInfoVoSoftReference != null) {
            systemInitInfoVo = IndexFragment.systemInitInfoVoSoftReference.get();
        }
        // initView touches bound views, so it must come after ButterKnife.bind.
        initView();
    }

    private void initView() {
        // The right title action opens the contact sheet (case 2), but only after the detail has
        // loaded.
        ctTitle.setOnRightActionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isResponse) {
                    getSheetDialog(2);
                }
            }
        });
        // Defaults to 0 when the extra is missing, and that value is still sent to the server.
        selCreditID = getIntent().getIntExtra("SELCREDIT_ID", 0);
        //系统配置信息中确定是否需要签字和提供授权书
        if (systemInitInfoVo != null) {
            isNeedSign = systemInitInfoVo.getIsNeedSign();
            isNeedAuthorization = systemInitInfoVo.getIsNeedAuthorization();
            // There are four combinations. With both flags at 1, only the message is set.
            // Sign-only hides the authorization image and the split line. Authorization-only hides
            // the signing image layout. Anything else hides both the sign layout and the
            // authorization sign layout.
            if (isNeedSign == 1 && isNeedAuthorization == 1) {
                alertMessage.setText(getResources().getString(R.string.accredit_and_sign));
            } else if (isNeedSign == 1 && isNeedAuthorization == 0) {
                alertMessage.setText(getResources().getString(R.string.only_sign_photo));
                layoutAuthImg.setVisibility(View.GONE);
                splitView.setVisibility(View.GONE);
            } else if (isNeedSign == 0 && isNeedAuthorization == 1) {
                alertMessage.setText(getResources().getString(R.string.only_accredit_photo));
                layoutSignImg.setVisibility(View.GONE);
            } else {
                layoutSign.setVisibility(View.GONE);
                layout_auth_sign.setVisibility(View.GONE);
            }
        }
        initBaseLoadingView();
        // First load of the detail. The loading view's retry button repeats this same request.
        getDetaislData();
    }

    private void initBaseLoadingView() {
        this.llBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重新加载
                getDetaislData();
            }
        });
    }

    /**
     * 获取征信详情
     */
    private void getDetaislData() {
        // This request and the cancel request both go through talkWithServer with the same first
        // argument and the shared mSubscriber. onResponse therefore tells them apart by action
        // code.
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(82);
        requestObject.addParam("selCreditID", "" + selCreditID);
        HttpUtil.talkWithServer(8, requestObject).subscribe(mSubscriber);
    }

    /**
     * Shared subscriber for the action 82 and action 88 requests. It only forwards onNext to
     * onResponse.
     */
    private AikaSubscriber<HttpObject> mSubscriber = new AikaSubscriber<HttpObject>() {
        @Override
        public void onNext(HttpObject httpObject) {
            onResponse(httpObject);
        }
    };

    /**
     * 监听器
     */
    @OnClick({R.id.img_positive, R.id.img_contrary, R.id.et_user_name, R.id.et_user_idcard, R.id.tv_modify_sign, R.id.btn_update_phone,
            R.id.layout_identity, R.id.layout_credit_bank, R.id.layout_relevace, R.id.btn_play_vioce, R.id.btn_not_passed, R.id.btn_passed
            , R.id.img_sign, R.id.txt_sign, R.id.img_signing, R.id.txt_signing})
    public void OnClickListener(View view) {
        switch (view.getId()) {
            // The four identity cases (both ID photos, name and ID number) build the same bundle:
            // the model's two ID photo ids plus the name and number shown. They open
            // IdentificationActivity, whose answer arrives under REUQEST_ID_CAR.
            case R.id.img_positive:
                Bundle posBun = new Bundle();
                posBun.putInt("IDCARD_POS", waitDetailModel.getPosiIdcard());
                posBun.putInt("IDCARD_NEG", waitDetailModel.getOppIdcard());
                posBun.putString("CREDIT_USER_NAME", etUserName.getText().toString());
                posBun.putString("CREDIT_ID_CARD", etUserIdcard.getText().toString());
                openActivityForResult(IdentificationActivity.class, posBun, REUQEST_ID_CAR);
                break;
            case R.id.img_contrary:
                Bundle conBun = new Bundle();
                conBun.putInt("IDCARD_POS", waitDetailModel.getPosiIdcard());
                conBun.putInt("IDCARD_NEG", waitDetailModel.getOppIdcard());
                conBun.putString("CREDIT_USER_NAME", etUserName.getText().toString());
                conBun.putString("CREDIT_ID_CARD", etUserIdcard.getText().toString());
                openActivityForResult(IdentificationActivity.class, conBun, REUQEST_ID_CAR);
                break;
            case R.id.et_user_name:
                Bundle nameBun = new Bundle();
                nameBun.putInt("IDCARD_POS", waitDetailModel.getPosiIdcard());
                nameBun.putInt("IDCARD_NEG", waitDetailModel.getOppIdcard());
                nameBun.putString("CREDIT_USER_NAME", etUserName.getText().toString());
                nameBun.putString("CREDIT_ID_CARD", etUserIdcard.getText().toString());
                openActivityForResult(IdentificationActivity.class, nameBun, REUQEST_ID_CAR);
                break;
            case R.id.et_user_idcard:
                Bundle idCardBun = new Bundle();
                idCardBun.putInt("IDCARD_POS", waitDetailModel.getPosiIdcard());
                idCardBun.putInt("IDCARD_NEG", waitDetailModel.getOppIdcard());
                idCardBun.putString("CREDIT_USER_NAME", etUserName.getText().toString());
                idCardBun.putString("CREDIT_ID_CARD", etUserIdcard.getText().toString());
                openActivityForResult(IdentificationActivity.class, idCardBun, REUQEST_ID_CAR);
                break;
            case R.id.tv_modify_sign:
                //没有新签字时取已有的签字，否则取新签字
                if (signImgUrl == null) {
                    // With no new signature, the server file path plus the photo id is used. If
                    // that id is also 0, signStrUrl keeps its previous value, which is null on
                    // first use.
                    if (waitDetailModel.getSignPhotoID() != 0) {
                        signStrUrl = Urls.PRIVATE_FILE_PATH + waitDetailModel.getSignPhotoID();
                    }
                } else {
                    signStrUrl = signImgUrl;
                }
                // SignatureActivity receives the current signature to show, and the new path comes
                // back under REQUEST_SIGN.
                Bundle signBun = new Bundle();
                signBun.putString("SIGN_IMG_URL", signStrUrl);
                openActivityForResult(SignatureActivity.class, signBun, REQUEST_SIGN);
                break;
            case R.id.btn_update_phone:
                // onResume locks the phone field, so this is the only way to edit it. The next
                // onResume locks it again.
                getEditTextFocus(etUserPhone);
                break;
            case R.id.layout_identity:
                getSheetDialog(1);
                break;
            case R.id.layout_credit_bank:
                getBankListInfo();
                break;
            case R.id.layout_relevace:
                // The chosen borrower returns under REQUEST_CONNECT, and onActivityResult copies
                // its name and id.
                openActivityForResult(ConnectLoanerActivity.class, REQUEST_CONNECT);
                break;
            case R.id.btn_play_vioce:
                Player();
                break;
            case R.id.btn_not_passed: //不通过
                // Only the confirm button's listener sends action 88 with the model's selCreditID.
                // onResponse finishes the screen when that request succeeds.
                DialogUtil.getInstance().showCommonDialog(this, "您确定要取消查询吗？", "", "取消", "确定",
                        new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                RequestObject requestObject = new RequestObject();
                                requestObject.setAction(88);
                                requestObject.addParam("selCreditID", "" + waitDetailModel.getSelCreditID());
                                HttpUtil.talkWithServer(8, requestObject).subscribe(mSubscriber);
                            }
                        }, null);

                break;
            case R.id.btn_passed:
                // checkData stops at the first invalid field. setWaitData must run before the
                // bundle is built so the parcel carries the edited values. This screen stays open
                // behind CreditCarActivity.
                if (checkData()) {
                    setWaitData();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("CREDIT_DETAILS_OBJ", waitDetailModel);
                    openActivity(CreditCarActivity.class, bundle);
                }
                break;
            case R.id.img_sign:
                // Preview opens only when a server photo id or a locally picked path exists. For
                // this reason the drawable fallback in preViewImg is not reached from this click.
                if (waitDetailModel.getAuthorizationPhoto() != null || !TextUtils.isEmpty(positivePath)) {
                    preViewImg(1);
                }
                break;
            case R.id.txt_sign:
                // The flag is set before the camera or album is launched. The album is limited to
                // one image. The result is handled in onActivityResult under request code 1 for
                // the camera and 0 for the album.
                mImageChooseDialogUtil.showDialog(this, 1, new ImageChooseDialogUtil.DoChooseImage() {
                    @Override
                    public void goCamera(Activity activity) {
                        selectImageFlag = 1;
                        mImageChooseDialogUtil.goSystemCamera(activity);
                    }

                    @Override
                    public void goImageAlbum(Activity activity) {
                        LocalImageHelper.IMAGE_LIMIT = 1;
                        selectImageFlag = 1;
                        mImageChooseDialogUtil.goImageAlbum(activity);
                    }
                });
                break;
            case R.id.img_signing:
                if (waitDetailModel.getSigningPhoto() != null || !TextUtils.isEmpty(negativePath)) {
                    preViewImg(2);
                }
                break;
            case R.id.txt_signing:
                // Same chooser as the authorization photo, but the flag 2 routes the result to the
                // signing photo.
                mImageChooseDialogUtil.showDialog(this, 1, new ImageChooseDialogUtil.DoChooseImage() {
                    @Override
                    public void goCamera(Activity activity) {
                        selectImageFlag = 2;
                        mImageChooseDialogUtil.goSystemCamera(activity);
                    }

                    @Override
                    public void goImageAlbum(Activity activity) {
                        LocalImageHelper.IMAGE_LIMIT = 1;
                        selectImageFlag = 2;
                        mImageChooseDialogUtil.goImageAlbum(activity);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 显示银行列表弹出视图
     *
     * @param bankModelList
     */
    public void showBankList(List<BankModel> bankModelList) {
        // The names array is parallel to bankModelList, so one sheet index selects both the shown
        // name and the bank id. An empty list gives a sheet with no items.
        String[] bankNameList = new String[bankModelList.size()];
        for (int i = 0; i < bankModelList.size(); i++) {
            bankNameList[i] = bankModelList.get(i).getBankName();
        }

        // The utility is a shared instance, so this listener replaces any earlier one on every
        // show. onDestroy removes the listeners.
        mActionSheetUtil = ActionSheetUtil.getInstant();
        mActionSheetUtil.setItemData(bankNameList);
        mActionSheetUtil.showTitle(true);
        mActionSheetUtil.setTitleTextColor(R.color.gray);
        mActionSheetUtil.setTitleTextSize(15);
        mActionSheetUtil.setTitleText("请选择贷款银行");
        mActionSheetUtil.setCancelTextColor(R.color.light_black);
        mActionSheetUtil.setCancelTextSize(18);
        mActionSheetUtil.setOnItemClickListner(new IActionSheet.OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                // For example, tapping index 2 shows the third bank's name and stores the third
                // model's id in bankID.
                etCreditBank.setText(bankNameList[index]);
                bankID = bankModelList.get(index).getBankID();
            }

            @Override
            public void onCancelClick(IActionSheet.ActionSheetInterface sheetInterface) {
                sheetInterface.dismiss();
            }
        });
        mActionSheetUtil.show(this);
    }

    /**
     * 获得银行列表
     */
    public void getBankListInfo() {

        // The progress dialog is dismissed in onNext on both success and failure. The result
        // object is cast unchecked to a list of BankModel.
        showProgress();
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(2009);

        HttpUtil.talkWithServer(2, requestObject).subscribe(new AikaSubscriber<HttpObject>() {


            @Override
            @SuppressWarnings("unchecked")
            public void onNext(HttpObject httpObject) {
                dismissProgress();
                if (httpObject.isSuccess()) {
                    List<BankModel> bankModelList = (List<BankModel>) httpObject.getObject();
                    showBankList(bankModelList);
                } else {
                    showHint(httpObject.getMessage());
                }
            }
        });
    }

    public void showProgress() {
        NewDialogUtil.getInstance().showProgressDialog(this, "正在加载数据...");
    }

    public void dismissProgress() {
        NewDialogUtil.getInstance().dismiss();
    }

    public void showHint(String hintMsg) {
        showShortToast(hintMsg);
    }

    /**
     * Copies the edited screen values into waitDetailModel. The signature path and phone are
     * overwritten only when non-empty, so the server values survive otherwise. The photo ids are
     * written only when known.
     */
    private void setWaitData() {
        waitDetailModel.setQuerierName(etUserName.getText().toString());
        waitDetailModel.setQuerierPID(etUserIdcard.getText().toString());
        if (!TextUtils.isEmpty(signImgUrl))
            waitDetailModel.setSignFileUrl(signImgUrl);
        if (!TextUtils.isEmpty(etUserPhone.getText())) {
            waitDetailModel.setPhone(etUserPhone.getText().toString());
        }
        waitDetailModel.setRole(sendRole);
        waitDetailModel.setBankID(bankID);
        waitDetailModel.setBankName(etCreditBank.getText().toString());
        //如果关联主贷人信息不为空时，回填数据
        if (!TextUtils.isEmpty(etRelevanceUser.getText())) {
            waitDetailModel.setLoanApplicant(etRelevanceUser.getText().toString());
            waitDetailModel.setLoanApplicantID(loanApplicantID);
        } else {
            // An empty related-borrower field, for example after choosing 主贷人 (which clears it),
            // resets both name and id. A stale selection is therefore not carried forward.
            waitDetailModel.setLoanApplicant("");
            waitDetailModel.setLoanApplicantID(0);
        }
        if (authorizationPhoto != null) {
            waitDetailModel.setAuthorizationPhotoId(authorizationPhoto);
        }
        if (signingPhoto != null) {
            waitDetailModel.setSigningPhotoId(signingPhoto);
        }
    }

    /**
     * Undoes the lock that onResume puts on the field and moves focus to it so it can be typed
     * into.
     */
    private void getEditTextFocus(EditText clearEditText) {
        clearEditText.setEnabled(true);
        clearEditText.setFocusable(true);
        clearEditText.setFocusableInTouchMode(true);
        clearEditText.requestFocus();
        clearEditText.findFocus();
    }

    /**
     * Rules are checked in order, and only the first failure shows a toast and returns false.
     * Name, ID number, signature and bank are required, while the phone is only validated when
     * filled.
     */
    private boolean checkData() {
        boolean isPass = false;
        // A photo is required only when its configuration flag is 1 and neither a server photo id
        // nor a picked local file exists.
        if (isNeedAuthorization == 1 && waitDetailModel.getAuthorizationPhoto() == null && TextUtils.isEmpty(waitDetailModel.getAuthorizationPhotoFileUrl())) {
            showShortToast("请上传授权书照片");
        } else if (isNeedSign == 1 && waitDetailModel.getSigningPhoto() == null && TextUtils.isEmpty(waitDetailModel.getSigningPhotoFileUrl())) {
            showShortToast("请上传签字时照片");
        } else if (TextUtils.isEmpty(etUserName.getText())) {
            showShortToast("征信人姓名未填写");
        } else if (!StrUtil.isChinese(etUserName.getText().toString())) {
            showShortToast("姓名格式错误，请重新填写2-10个汉字");
        } else if (StrUtil.chineseLength(etUserName.getText().toString()) < 4) {
            showShortToast("姓名格式错误，请重新填写2-10个汉字");
        } else if (TextUtils.isEmpty(etUserIdcard.getText())) {
            showShortToast("征信人身份证号码未填写");
        } else if (!TextUtils.isEmpty(RegexUtils.checkIdCard(etUserIdcard.getText().toString()))) {
            showShortToast("征信人身份证号码格式错误");
        } else if (waitDetailModel.getSignPhotoID() == 0 && TextUtils.isEmpty(signImgUrl)) {
            showShortToast("征信人授权电子签字未填写");
        } else if (!TextUtils.isEmpty(etUserPhone.getText().toString()) && !RegexUtils.checkMobile(etUserPhone.getText().toString())) {
            showShortToast("手机号码格式错误");
        } else if (TextUtils.isEmpty(etCreditBank.getText())) {
            showShortToast("贷款银行未选择");
        } else if (sendRole != 0 && TextUtils.isEmpty(etRelevanceUser.getText())) {
            showShortToast("请选择关联主贷人");
        } else {
            isPass = true;
        }
        return isPass;
    }


    /**
     * 1-征信人身份弹出对话框
     * 2-与车商对话的弹出框
     *
     * @param flag
     */
    private void getSheetDialog(int flag) {
        // Case 1 is the role sheet and case 2 the contact sheet. Other values show nothing.
        switch (flag) {
            case 1:
                // Each item sets sendRole to a code from 0 to 5 with the same label setRoleData
                // uses, so the two mappings must change together. Code 0 hides and clears the
                // related borrower, while the other codes show that layout and keep any earlier
                // choice.
                new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true).addSheetItem("主贷人", ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                sendRole = 0;
                                etCreditIdentity.setText("主贷人");
                                layoutRelevace.setVisibility(View.GONE);
                                etRelevanceUser.setText("");
                            }
                        }).addSheetItem("主贷人配偶", ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                sendRole = 1;
                                etCreditIdentity.setText("主贷人配偶");
                                layoutRelevace.setVisibility(View.VISIBLE);
                            }
                        }).addSheetItem("担保人", ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                sendRole = 2;
                                etCreditIdentity.setText("担保人");
                                layoutRelevace.setVisibility(View.VISIBLE);
                            }
                        }).addSheetItem("担保人配偶", ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                sendRole = 3;
                                etCreditIdentity.setText("担保人配偶");
                                layoutRelevace.setVisibility(View.VISIBLE);
                            }
                        }).addSheetItem("反担保人", ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                sendRole = 4;
                                etCreditIdentity.setText("反担保人");
                                layoutRelevace.setVisibility(View.VISIBLE);
                            }
                        }).addSheetItem("反担保人配偶", ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                sendRole = 5;
                                etCreditIdentity.setText("反担保人配偶");
                                layoutRelevace.setVisibility(View.VISIBLE);
                            }
                        }).show();
                break;
            case 2:
                // Both items use the inquirer phone from the model. Chat also requires an active
                // IM login and passes the phone as the user id.
                new ActionSheetDialog(this).builder().setCancelable(true).setCanceledOnTouchOutside(true).
                        addSheetItem("聊天", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                String phone = waitDetailModel.getInquirerPhone();
                                if (TextUtils.isEmpty(phone)) {
                                    showShortToast("没有获取到车商号码信息");
                                } else if (mImLoginHelper.isLogin()) {
                                    Intent intent = new Intent(AuthstrDetaislActivity.this, ChatActivity.class);
                                    intent.putExtra("userId", phone);
                                    startActivity(intent);
                                } else {
                                    showShortToast("聊天服务器登陆失败");
                                }
                            }
                        }).
                        addSheetItem("打电话", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                final String phone = waitDetailModel.getInquirerPhone();
                                if (TextUtils.isEmpty(phone)) {
                                    showShortToast("没有获取到车商号码信息");
                                } else {
                                    DialogUtil.getInstance().showCommonDialog(AuthstrDetaislActivity.this, "您确定要拨打" + phone + "吗？", "", "取消", "确定",
                                            new View.OnClickListener() {

                                                @Override
                                                public void onClick(View v) {
                                                    // This is the standard Android call action, which
                                                    // dials directly instead of opening the dialer and
                                                    // needs the phone-call permission. The confirmation
                                                    // dialog comes first.
                                                    Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + phone));
                                                    startActivity(intent);
                                                }
                                            }, null);
                                }
                            }
                        }).show();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each block checks its own request code independently, so only the block matching
        // requestCode does work.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SIGN && resultCode == Activity.RESULT_OK) {
            String signPath = data.getStringExtra("EXTRA_SIGNATURE_URL");
            // An empty returned path keeps the previous signature.
            if (!TextUtils.isEmpty(signPath)) {
                signImgUrl = signPath;
                tvModifySign.setText("已填写");
                tvModifySign.setTextColor(getResources().getColor(R.color.black));
            }
        }
        if (requestCode == REQUEST_CONNECT && resultCode == Activity.RESULT_OK) {
            connectPModel = data.getParcelableExtra("EXTRA_DATA");
            // A missing parcelable leaves the earlier related borrower untouched.
            if (connectPModel != null) {
                etRelevanceUser.setText(connectPModel.getQuirerName());
                loanApplicantID = connectPModel.getSelCreditID();
            }
        }

        //身份证校验部分数据回填
        if (requestCode == REUQEST_ID_CAR && resultCode == Activity.RESULT_OK) {
            // The name and ID number returned are always shown.
            String userName = data.getStringExtra("USER_NAME");
            String idCardAccount = data.getStringExtra("IDCARD_ACCOUNT");
            etUserName.setText(userName);
            etUserIdcard.setText(idCardAccount);
            int posiIdcard = data.getIntExtra("IDCARD_POS", 0);
            int oppIdcard = data.getIntExtra("IDCARD_NEG", 0);
            // The ID photo ids are replaced only when both returned ids are non-zero, but both
            // images are reloaded from the model either way.
            if (posiIdcard != 0 && oppIdcard != 0) {
                waitDetailModel.setPosiIdcard(posiIdcard);
                waitDetailModel.setOppIdcard(oppIdcard);
            }
            imgPositive.setImageURI(Uri.parse(Urls.PRIVATE_FILE_PATH + waitDetailModel.getPosiIdcard()));
            imgContrary.setImageURI(Uri.parse(Urls.PRIVATE_FILE_PATH + waitDetailModel.getOppIdcard()));
        }

        //拍照选取图片
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // A thumbnail is made from the camera file. Flag 1 fills the authorization photo and
            // any other value fills the signing photo. Unlike the album branch, the button labels
            // are left unchanged.
            String imgPath = LocalImageHelper.getInstance().getCameraImgPath();
            imgPath = BitmapUtil.getThumbImgPathFromFile(this, imgPath);
            Log.d("imgPath", imgPath);
            if (selectImageFlag == 1) {
                waitDetailModel.setAuthorizationPhotoFileUrl(imgPath);
                FrescoUtils.setDrawee(imgSign, imgPath);
                positivePath = imgPath;
                signChg.setImageResource(R.drawable.signature);
            } else {
                waitDetailModel.setSigningPhotoFileUrl(imgPath);
                FrescoUtils.setDrawee(imgSigning, imgPath);
                negativePath = imgPath;
                signingChg.setImageResource(R.drawable.signature);
            }
        }
        // The album result is read from the image helper's own state rather than from data.
        if (requestCode == 0) {
            //如果是从相册选择的，那么返回值不再是data
            if (LocalImageHelper.getInstance().isResultOk()) {

                // The ok flag is reset at once so a later return through code 0 does not reuse
                // this selection.
                LocalImageHelper.getInstance().setResultOk(false);
                //获得选中的图片的路径
                List<LocalImageHelper.LocalFile> files = LocalImageHelper.getInstance().getCheckedItems();
                // Each checked file is resolved to a real path and thumbnailed. With the limit set
                // to 1 there is usually one file, and with more the last one wins.
                for (int i = 0; i < files.size(); i++) {
                    String uiPath = files.get(i).getOriginalUri();
                    String adapterPath = CacheFileUtil.getRealPathFromUri(this, Uri.parse(uiPath));
                    adapterPath = BitmapUtil.getThumbImgPathFromFile(this, adapterPath);
                    Log.d("small", adapterPath);
                    if (selectImageFlag == 1) {
                        waitDetailModel.setAuthorizationPhotoFileUrl(adapterPath);
                        FrescoUtils.setDrawee(imgSign, adapterPath);
                        positivePath = adapterPath;
                        txtSign.setText("修改授权书照片");
                        signChg.setImageResource(R.drawable.signature);
                    } else if (selectImageFlag == 2) {
                        waitDetailModel.setSigningPhotoFileUrl(adapterPath);
                        FrescoUtils.setDrawee(imgSigning, adapterPath);
                        negativePath = adapterPath;
                        txtSigning.setText("修改签字时照片");
                        signingChg.setImageResource(R.drawable.signature);
                    }
                }
                files.clear();
            }
            //每次调用后清空已选中的图片
            LocalImageHelper.getInstance().getCheckedItems().clear();
        }
    }

    /**
     * 刷新数据处理
     */
    private void refreshUI() {
        // 数据加载处理
        if (waitDetailModel != null) {
            // Fills every view from the loaded model. It runs only after a successful action 82
            // response.
            txtLaunchUser.setText(waitDetailModel.getInquirerName());
            txtLaunchTime.setText(TimeUtil.getTime(waitDetailModel.getApplyTime()));
            // Images are loaded from the private file path followed by the stored photo id.
            imgPositive.setImageURI(Uri.parse(Urls.PRIVATE_FILE_PATH + waitDetailModel.getPosiIdcard()));
            imgContrary.setImageURI(Uri.parse(Urls.PRIVATE_FILE_PATH + waitDetailModel.getOppIdcard()));
            imgSign.setImageURI(Uri.parse(Urls.PRIVATE_FILE_PATH + waitDetailModel.getAuthorizationPhoto()));
            imgSigning.setImageURI(Uri.parse(Urls.PRIVATE_FILE_PATH + waitDetailModel.getSigningPhoto()));
            // When the server already holds a photo, its upload container is hidden and the id is
            // kept so setWaitData writes it back.
            if (waitDetailModel.getAuthorizationPhoto() != null) {
                authorizationPhoto = waitDetailModel.getAuthorizationPhoto();
                signContainr.setVisibility(View.GONE);
            }
            if (waitDetailModel.getSigningPhoto() != null) {
                signingPhoto = waitDetailModel.getSigningPhoto();
                signingContainr.setVisibility(View.GONE);
            }
            etUserName.setText(waitDetailModel.getQuerierName());
            etUserIdcard.setText(waitDetailModel.getQuerierPID());
            etUserPhone.setText(waitDetailModel.getPhone());
            // Any non-zero signature id marks the signature as filled, and checkData then accepts
            // it without a new one.
            signUrl = waitDetailModel.getSignPhotoID();
            if (signUrl != 0)
                tvModifySign.setText("已填");
            role = waitDetailModel.getRole();
            // Copying the server role into sendRole means an untouched role passes unchanged
            // through setWaitData.
            sendRole = role;
            setRoleData(role);
            etCreditBank.setText(waitDetailModel.getBankName());
            bankID = waitDetailModel.getBankID();
            etRelevanceUser.setText(waitDetailModel.getLoanApplicant());
            loanApplicantID = waitDetailModel.getLoanApplicantID();
            // The player is prepared and the voice layout shown only when the voice message is
            // non-null. prepare blocks until the audio source is ready.
            voiceUrl = Urls.FILE_ROOT_URL + waitDetailModel.getVoiceMessage();
            if (waitDetailModel.getVoiceMessage() != null) {
                initMediaPlayerUrl(voiceUrl);
                layoutVoice.setVisibility(View.VISIBLE);
            } else {
                layoutVoice.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Same code-to-label mapping as the role sheet. Unknown codes leave the label as it is.
     */
    private void setRoleData(int role) {
        switch (role) {
            case 0:
                etCreditIdentity.setText("主贷人");
                break;
            case 1:
                etCreditIdentity.setText("主贷人配偶");
                break;
            case 2:
                etCreditIdentity.setText("担保人");
                break;
            case 3:
                etCreditIdentity.setText("担保人配偶");
                break;
            case 4:
                etCreditIdentity.setText("反担保人");
                break;
            case 5:
                etCreditIdentity.setText("反担保人配偶");
                break;
            default:
                break;
        }

    }


    // *########################################音频播放处理#######################################*
    private void initMediaPlayerUrl(String url) {
        // Does nothing while audio is playing. Otherwise it releases the old player and prepares a
        // new one, then shows its total duration. On an exception the trace is printed, and the
        // player stays unprepared with the duration text unchanged.
        if (!mPlayState) {
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
            }
            mMediaPlayer = new MediaPlayer();
            try {
                mMediaPlayer.setDataSource(url);//播放网络音频
                mMediaPlayer.prepare();
                txtVoiceTime.setText(TimeUtil.converLongTimeToStr(mMediaPlayer.getDuration()));
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // 播放音频
    private void Player() {
        // Toggles playback. When idle, it re-prepares a fresh player from voiceUrl and starts it;
        // when playing, it stops.
        if (!mPlayState) {
            try {
                initMediaPlayerUrl(voiceUrl);
                mMediaPlayer.start();//开始播放

                // A background thread polls the player while it plays. It sets the progress bar
                // directly and posts the elapsed-time text to the UI thread. The loop ends once
                // playback stops or completes.
                new Thread(new Runnable() {

                    @Override
                    public void run() {
                        vioceProgress.setMax(mMediaPlayer.getDuration());

                        while (mMediaPlayer.isPlaying()) {
                            vioceProgress.setProgress(mMediaPlayer.getCurrentPosition());
                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    txtVoiceTime.setText(TimeUtil.converLongTimeToStr(mMediaPlayer.getCurrentPosition()));
                                }
                            });
                        }
                    }
                }).start();

                // The state and icon switch only after start has not thrown.
                mPlayState = true;
                btnPlayVioce.setImageResource(R.drawable.ic_voice_stop);
                // On natural completion the player is stopped and the state, icon and progress are
                // reset. The next play re-prepares it through initMediaPlayerUrl.
                mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mMediaPlayer.stop();
                        mPlayState = false;
                        btnPlayVioce.setImageResource(R.drawable.ic_voice_player);
                        vioceProgress.setProgress(0);
                    }
                });
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }

        } else {
            stopPlayer();
        }
    }

    // 停止播放
    private void stopPlayer() {
        // Both branches reset the state, icon and progress, and stop is only called on a player
        // that is playing.
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mPlayState = false;
                mMediaPlayer.stop();
                vioceProgress.setProgress(0);
                btnPlayVioce.setImageResource(R.drawable.ic_voice_player);
            } else {
                mPlayState = false;
                btnPlayVioce.setImageResource(R.drawable.ic_voice_player);
                vioceProgress.setProgress(0);
            }
        }
    }

    public void onResponse(HttpObject httpObject) {

        // Action 88 is the cancel request. On success it shows the server message and closes the
        // screen; on failure it shows the message only.
        if (httpObject.getAction() == 88) {
            if (httpObject.isSuccess()) {
                showShortToast(httpObject.getMessage());
                finish();
            } else {
                showShortToast(httpObject.getMessage());
            }
        }

        if (httpObject.getAction() == 82) {
            if (httpObject.isSuccess()) {
                isResponse = true;
                // The object is cast to CreditWaitDetailModel, and refreshUI then fills the
                // screen.
                waitDetailModel = (CreditWaitDetailModel) httpObject.getObject();
                refreshUI();
            } else {
                isResponse = false;
                showShortToast(httpObject.getMessage());
            }
            // The loading view follows the model rather than this response alone. A failed retry
            // after an earlier success keeps the old model, so the view still shows success.
            if (waitDetailModel != null) {
                llBaseLoading.handleSuccess();
            } else {
                if (httpObject.isSuccess()) {
                    llBaseLoading.handleNoData();
                } else {
                    // Network failures and server-side failures get different error states in the
                    // loading view.
                    if (httpObject.isNetworkError()) {
                        llBaseLoading.handleNetworkFailed();
                    } else {
                        llBaseLoading.handleRequestFailed();
                    }
                }
            }

        }
    }

    // 生命周期处理
    @Override
    protected void onPause() {
        super.onPause();
        // Stops audio whenever the screen leaves the foreground.
        stopPlayer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Locks the phone field on every resume, so it is editable only after the update button
        // enables it.
        etUserPhone.setEnabled(false);
        etUserPhone.setFocusable(false);
        etUserPhone.setFocusableInTouchMode(false);
    }

    /**
     * 图片预览
     *
     * @param index 1 - 授权书，2-签字
     */
    private void preViewImg(int index) {
        // The preview always opens at position 0 on a one-item list.
        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_IMAGE_URLS_POSITION", 0);
        switch (index) {
            case 1:
                mUrls = new ArrayList<String>();
                // The order of preference is the local picked path, then the server file path,
                // then the placeholder drawable id written as text with isResource set to true.
                if (!TextUtils.isEmpty(positivePath)) {
                    mUrls.add(0, positivePath);
                    isResource = false;
                } else if (waitDetailModel.getAuthorizationPhoto() != null) {
                    mUrls.add(0, Urls.PRIVATE_FILE_PATH + waitDetailModel.getAuthorizationPhoto());
                    isResource = false;
                } else {
                    mUrls.add(0, String.valueOf(R.drawable.ic_sign));
                    isResource = true;
                }
                break;
            case 2:
                mUrls = new ArrayList<String>();
                if (!TextUtils.isEmpty(negativePath)) {
                    mUrls.add(0, negativePath);
                    isResource = false;
                } else if (waitDetailModel.getSigningPhoto() != null) {
                    mUrls.add(0, Urls.PRIVATE_FILE_PATH + waitDetailModel.getSigningPhoto());
                    isResource = false;
                } else {
                    mUrls.add(0, String.valueOf(R.drawable.ic_signing));
                    isResource = true;
                }
                break;

            default:
                break;
        }
        // isResource tells ImagePreviewActivity whether the entry is a drawable id or a path.
        bundle.putBoolean("EXTRA_IMAGE_TYPE", isResource);
        bundle.putStringArrayList("EXTRA_IMAGE_URLS", (ArrayList<String>) mUrls);
        openActivity(ImagePreviewActivity.class, bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the action sheet's listeners so the shared utility stops holding callbacks into
        // this activity.
        if (mActionSheetUtil != null) {
            mActionSheetUtil.removeAllListener();
        }
        if (mMediaPlayer != null) {
            // The player is nulled after release, and stopPlayer and initMediaPlayerUrl both check
            // for null.
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
