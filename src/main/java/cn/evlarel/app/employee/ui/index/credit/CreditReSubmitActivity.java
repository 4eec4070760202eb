/*
 * Lets a user correct and resubmit a credit query. Fields are pre-filled from the
 * CREDIT_DETAILS_OBJ parcel, and the user can collect the ID card front and back, authorization
 * and signing photos, a signature, a role, a bank and a linked main borrower. The result is
 * forwarded in a Bundle to NewCreditCarInfoActivity. CreditReSubmitPresenter validates the input
 * by reading it back through the CreditReSubmitView getters, and it drives section visibility
 * through the set* callbacks. selectImageFlag and selectSignImageFlag must be set before a picker
 * is launched, because onActivityResult and loadSignImg read them to decide which image a result
 * belongs to. ID recognition binds RecogService, runs the blocking recognition on a worker thread
 * using localPosiPath, then returns to the UI thread to fill the name and ID number and unbind.
 */
package cn.evlarel.app.employee.ui.index.credit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.UserInfoManager;
import cn.evlarel.app.employee.constant.Urls;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.BankModel;
import cn.evlarel.app.employee.model.CreditWaitDetailModel;
import cn.evlarel.app.employee.model.IDCard;
import cn.evlarel.app.employee.model.NewCreditConnectPModel;
import cn.evlarel.app.employee.presenter.credit.CreditReSubmitPresenter;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.common.ImagePreviewActivity;
import cn.evlarel.app.employee.ui.common.SignatureActivity;
import cn.evlarel.app.employee.util.CameraChooseDialogUtil;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.FrescoUtils;
import cn.evlarel.app.employee.util.NewDialogUtil;
import cn.evlarel.app.employee.view.ClearEditText;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.vinterface.credit.CreditReSubmitView;

import com.brivivo.app.commonlib.gallery.LocalImageHelper;
import com.brivivo.app.commonlib.util.ActionSheetUtil;
import com.brivivo.app.commonlib.util.BitmapUtil;
import com.brivivo.app.commonlib.util.CacheFileUtil;
import com.brivivo.app.commonlib.util.ImageChooseDialogUtil;
import com.brivivo.app.commonlib.util.L;
import com.brivivo.app.commonlib.util.actionsheet.IActionSheet;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import dalbelia.idcard.android.RecogParameterMessage;
import dalbelia.idcard.android.RecogService;
import dalbelia.idcard.android.ResultMessage;

public class CreditReSubmitActivity extends BaseActivity implements CreditReSubmitView {
    @BindView(R.id.layout_idcard)
    LinearLayout layoutIdcard;
    @BindView(R.id.txt_idcard_front)
    TextView txtIdcardFront;
    @BindView(R.id.img_idcard_front)
    SimpleDraweeView imgIdcardFront;
    @BindView(R.id.img_neg)
    ImageView imgNeg;
    @BindView(R.id.img_posi)
    ImageView imgPosi;
    @BindView(R.id.txt_idcard_back)
    TextView txtIdcardBack;
    @BindView(R.id.img_idcard_back)
    SimpleDraweeView imgIdcardBack;
    @BindView(R.id.user_name)
    ClearEditText userName;//用户姓名
    @BindView(R.id.id_card_number)
    ClearEditText idCardNumber;//身份号码
    @BindView(R.id.img_signing)
    SimpleDraweeView imgSigning;//签字时照片
    @BindView(R.id.layout_sign)
    LinearLayout layoutSign;
    @BindView(R.id.img_sign)
    SimpleDraweeView imgSign;//授权书照片
    @BindView(R.id.layout_auth_img)
    RelativeLayout layoutAuthImg;
    @BindView(R.id.split_view)
    View splitView;
    @BindView(R.id.txt_sign)
    TextView txtSign;
    @BindView(R.id.txt_signing)
    TextView txtSigning;
    @BindView(R.id.credit_car_info)
    TextView creditCarInfo;//征信信息
    @BindView(R.id.credit_id_info)
    TextView creditIdInfo;//征信身份信息
    @BindView(R.id.signature)
    TextView signature;//点击填写签名
    @BindView(R.id.bank_name)
    TextView bankName;//贷款银行
    @BindView(R.id.btn_submit)
    Button btnSubmit;//下一步
    @BindView(R.id.layout_sign_img)
    RelativeLayout layoutSignImg;
    @BindView(R.id.phone_number)
    ClearEditText phoneNumber;//填写手机号码
    @BindView(R.id.ct_title)
    CustomTitle ctTitle;
    @BindView(R.id.layout_auth_sign)
    LinearLayout layoutAuthSign;
    @BindView(R.id.btn_identify_idcard)
    Button btnIdentifyIdcard;//识别
    @BindView(R.id.connect_loan_person)
    TextView connectLoanPerson;//选择关联主贷人
    @BindView(R.id.loaner_layout)
    LinearLayout loanerLayout;//选择关联主贷人根布局
    @BindView(R.id.ll_opreate)
    LinearLayout llOpreate;
    @BindView(R.id.signing_chg)
    ImageView signingChg;
    @BindView(R.id.sign_chg)
    ImageView signChg;
    @BindView(R.id.txt_sign_auth)
    TextView txtSignAuth;
    @BindView(R.id.sign_mark)
    TextView signMark;

    private UserInfoManager mUserInfoMng;//用户信息

    private CreditReSubmitPresenter mNewCreditQueryPresenter;//presenter

    /**
     * Which ID side the next image result goes to: 1 front, 2 back, -1 before any choice. It is
     * read in onActivityResult case 0 and in the requestIdCardCode case.
     */
    private int selectImageFlag = -1;
    /**
     * Which photo slot the next camera or album result fills: 1 authorization photo, 2 signing
     * photo. loadSignImg also reads it to pick the target view.
     */
    private int selectSignImageFlag = -1;
    /**
     * Holds either PRIVATE_FILE_PATH plus a server id, when pre-filled from the detail model, or a
     * local thumbnail path after the user picks an image. loadImage tells the two apart by the
     * "http" prefix.
     */
    private String positivePath;//正面
    private String negativePath;//反面
    private String mSignImg;//授权书照片
    private String mSignIngImg;//签字时照片

    private List<Integer> mUrlIds;
    /**
     * Rebuilt on every preViewImg call as a single-element list, so it never carries entries over
     * from an earlier preview.
     */
    private List<String> mUrls;
    private CreditWaitDetailModel waitDetailModel;//待处理信息
    /**
     * Set from the detail model's sign photo id or from the SignatureActivity result, and also
     * passed back into SignatureActivity when it is reopened.
     */
    private String signaturePath;//签字图片

    private CameraChooseDialogUtil cameraDialogUtil;//选择相机 相册框
    private ImageChooseDialogUtil mImageChooseDialogUtil;

    private NewCreditConnectPModel connectPModel;//征信关联人

    /**
     * Request code shared by the front and back captures from CaptureIdCardActivity;
     * selectImageFlag tells them apart when the result arrives.
     */
    private final int requestIdCardCode = 11;
    /**
     * Index into the six-entry role array shown by the credit_id_info action sheet; 0 is the first
     * entry, which also hides the linked-borrower row.
     */
    private int role = 0;//默认为主贷人

    /**
     * Stays -1 until a bank comes from the detail model or from showBankList, and onNext sends it
     * unchanged.
     */
    private int bankId = -1;//银行id
    private final int requestConnectLoaner = 12;

    private ActionSheetUtil mActionSheetUtil;

    private RecogParameterMessage rpm;          // 识别所需参数对象
    /**
     * Null until onServiceConnected runs; doWithRecoResult checks it before unbinding.
     */
    public RecogService.recogBinder recogBinder;

    /**
     * Accumulates one "field:value" line per recognized field. An empty value after a run is what
     * doWithRecoResult treats as failure.
     */
    private String iDResultString = "";
    private IDCard idCard;
    /**
     * Tells ImagePreviewActivity whether the URL entry is a drawable resource id rather than a
     * path.
     */
    private Boolean isResource = false;

    //图片加载
    private String localPosiPath;

    /**
     * Copied into rpm.nMainID on every recognition run.
     */
    private int nMainID = 2;
    private AlertDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_credit_query);
        // Views must be bound before initView and initCreditDataView touch them.
        ButterKnife.bind(this);
        // Read before initCreditDataView, which does nothing when this extra is absent.
        waitDetailModel = getIntent().getParcelableExtra("CREDIT_DETAILS_OBJ");
        initView();
        initCreditDataView();
    }

    /**
     * Copies each present value from the detail model into fields and views. Photo ids of 0 and
     * null photo names count as absent. Every loadImage call redraws whichever ID sides are
     * already set, so the front is drawn again when the back is loaded.
     */
    public void initCreditDataView() {
        if (waitDetailModel != null) {
            if (waitDetailModel.getPosiIdcard() != 0) {
                positivePath = Urls.PRIVATE_FILE_PATH + waitDetailModel.getPosiIdcard();
                loadImage();
            }
            if (waitDetailModel.getOppIdcard() != 0) {
                negativePath = Urls.PRIVATE_FILE_PATH + waitDetailModel.getOppIdcard();
                loadImage();
            }
            if (waitDetailModel.getAuthorizationPhoto() != null) {
                mSignImg = Urls.PRIVATE_FILE_PATH + waitDetailModel.getAuthorizationPhoto();
                // loadSignImg picks its view from selectSignImageFlag, so the flag must be set
                // first. When both photos exist the flag ends at 2.
                selectSignImageFlag = 1;
                loadSignImg(mSignImg);
            }
            if (waitDetailModel.getSigningPhoto() != null) {
                mSignIngImg = Urls.PRIVATE_FILE_PATH + waitDetailModel.getSigningPhoto();
                selectSignImageFlag = 2;
                loadSignImg(mSignIngImg);
            }
            if (!TextUtils.isEmpty(waitDetailModel.getQuerierName())) {
                userName.setText(waitDetailModel.getQuerierName());
            }
            if (!TextUtils.isEmpty(waitDetailModel.getQuerierPID())) {
                idCardNumber.setText(waitDetailModel.getQuerierPID());
            }
            if (waitDetailModel.getSignPhotoID() != 0) {
                signaturePath = Urls.PRIVATE_FILE_PATH + waitDetailModel.getSignPhotoID();
                // Marks the signature as filled in black text, the same way the result from the
                // signature screen does.
                signature.setText("已填写");
                signature.setTextColor(getResources().getColor(R.color.black));
            }
            if (!TextUtils.isEmpty(waitDetailModel.getPhone())) {
                phoneNumber.setText(waitDetailModel.getPhone());
            }
            if (!TextUtils.isEmpty(waitDetailModel.getRoleName())) {
                creditIdInfo.setText(waitDetailModel.getRoleName());
                // role is taken only when a role name is present; otherwise it keeps its default
                // of 0.
                role = waitDetailModel.getRole();
            }
            if (!TextUtils.isEmpty(waitDetailModel.getBankName())) {
                bankName.setText(waitDetailModel.getBankName());
                bankId = waitDetailModel.getBankID();
            }

        }
    }

    private void initView() {
        // The presenter is created here before any click can reach it. getInitInfo is handed the
        // user manager singleton.
        mNewCreditQueryPresenter = new CreditReSubmitPresenter(this);
        mUserInfoMng = UserInfoManager.getInstance();
        mNewCreditQueryPresenter.getInitInfo(mUserInfoMng);

        mImageChooseDialogUtil = ImageChooseDialogUtil.getInstance();
        cameraDialogUtil = CameraChooseDialogUtil.getInstance();

        //点击完成键时收起键盘
        phoneNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // When Done is pressed the keyboard is hidden. Returning false still lets the
                // default editor action run.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    phoneNumber.clearFocus();
                    hideSoftKeyboard(phoneNumber);
                }
                return false;
            }
        });

        phoneNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Focus is dropped now and requested again 200 ms later through the view's message
                // queue.
                phoneNumber.clearFocus();
                v.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        phoneNumber.requestFocus();
                    }
                }, 200);

            }
        });

    }

    @Override
    public void onBackClick(View view) {
        // Both back paths defer to the presenter instead of calling super. The screen closes only
        // through finishActivity, for example from the prompt dialog.
        mNewCreditQueryPresenter.checkHasData();
    }

    @Override
    public void onBackPressed() {
        mNewCreditQueryPresenter.checkHasData();
    }

    /**
     * One ButterKnife handler dispatches every bound click by view id.
     */
    @OnClick({R.id.signing_chg, R.id.btn_identify_idcard, R.id.btn_submit, R.id.img_signing, R.id.img_sign, R.id.img_idcard_front, R.id.txt_idcard_front, R.id.img_idcard_back, R.id.txt_idcard_back, R.id.signature, R.id.credit_id_info, R.id.bank_name, R.id.txt_sign, R.id.txt_signing, R.id.connect_loan_person})
    public void OnClickListener(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Without system init info, this tap only asks the presenter to load it and does
                // not move on.
                if (UserInfoManager.getInstance().getSystemInitInfoVo() == null) {
                    mNewCreditQueryPresenter.getSystemInitInfoVo(mUserInfoMng);
                    return;
                }
                onNext();
                break;
            case R.id.img_sign:
                preViewImg(3);
                break;
            case R.id.img_idcard_front:
                preViewImg(1);
                break;
            case R.id.txt_idcard_front:
                mImageChooseDialogUtil.showDialog(this, 1, new ImageChooseDialogUtil.DoChooseImage() {
                    @Override
                    public void goCamera(Activity activity) {
                        // The flag is set before capture so the requestIdCardCode result is stored
                        // as the front. Recognize type 19 goes in the capture bundle.
                        selectImageFlag = 1;
                        Bundle bundle = new Bundle();
                        bundle.putInt("EXTRA_RECOGNIZE_TYPE", 19);
                        openActivityForResult(CaptureIdCardActivity.class, bundle, requestIdCardCode);
                    }

                    @Override
                    public void goImageAlbum(Activity activity) {
                        // IMAGE_LIMIT is a static setting, so it is reset to one image on every
                        // album launch. The chosen file is read back in onActivityResult case 0.
                        LocalImageHelper.IMAGE_LIMIT = 1;
                        selectImageFlag = 1;
                        mImageChooseDialogUtil.goImageAlbum(activity);
                    }
                });
                break;
            case R.id.img_idcard_back:
                preViewImg(2);
                break;
            case R.id.txt_idcard_back:
                mImageChooseDialogUtil.showDialog(this, 1, new ImageChooseDialogUtil.DoChooseImage() {
                    @Override
                    public void goCamera(Activity activity) {
                        // Same flow as the front, but with flag 2 and recognize type 20, so the
                        // result lands in negativePath.
                        selectImageFlag = 2;
                        Bundle bundle = new Bundle();
                        bundle.putInt("EXTRA_RECOGNIZE_TYPE", 20);
                        openActivityForResult(CaptureIdCardActivity.class, bundle, requestIdCardCode);
                    }

                    @Override
                    public void goImageAlbum(Activity activity) {
                        LocalImageHelper.IMAGE_LIMIT = 1;
                        selectImageFlag = 2;
                        mImageChooseDialogUtil.goImageAlbum(activity);
                    }
                });
                break;
            case R.id.signature:
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(phoneNumber.getWindowToken(), 0);

                Bundle signBun = new Bundle();
                signBun.putString("SIGN_IMG_URL", signaturePath);
                // The current signature path is passed along, and request code 17 brings the new
                // path back.
                openActivityForResult(SignatureActivity.class, signBun, 17);
                break;
            case R.id.credit_id_info:
                // The chosen index becomes role. For example, picking the third entry gives role 2
                // and shows the linked-borrower row. Picking index 0 hides the row and clears its
                // text, so onNext then leaves out loanApplicantID.
                final String[] datas = new String[]{"主贷人", "主贷人配偶", "担保人", "担保人配偶", "反担保人", "反担保人配偶"};
                ActionSheetUtil actionSheetUtil = ActionSheetUtil.getInstant();
                actionSheetUtil.setItemData(datas);
                actionSheetUtil.setOnItemClickListner(new IActionSheet.OnItemClickListener() {
                    @Override
                    public void onItemClick(int i) {
                        role = i;
                        creditIdInfo.setText(datas[i]);
                        loanerLayout.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
                        if (i == 0) {
                            connectLoanPerson.setText("");
                        }
                    }

                    @Override
                    public void onCancelClick(IActionSheet.ActionSheetInterface actionSheet) {
                        actionSheet.dismiss();
                    }
                });
                actionSheetUtil.show(this);
                break;
            case R.id.bank_name:
                // The presenter fetches the banks and hands them to showBankList.
                mNewCreditQueryPresenter.getBankListInfo();
                break;
            case R.id.connect_loan_person:
                openActivityForResult(ConnectLoanerActivity.class, requestConnectLoaner);
                break;
            case R.id.txt_sign:
                // Choosing the slot before the camera dialog opens lets results 2 and 3 route to
                // the authorization photo.
                selectSignImageFlag = 1;
                cameraDialogUtil.showDialog(this);
                break;
            case R.id.img_signing:
                preViewImg(4);
                break;
            case R.id.signing_chg:
                break;
            case R.id.txt_signing:
                selectSignImageFlag = 2;
                cameraDialogUtil.showDialog(this);
                break;
            case R.id.btn_identify_idcard:
                // Recognition needs a front image, because startRegro reads the front path through
                // localPosiPath.
                if (TextUtils.isEmpty(positivePath)) {
                    showHint("请先上传身份证正面照");
                } else {
                    doRecognize();
                }
                break;
            default:
                break;
        }

    }

    /**
     * 下一步
     */
    private void onNext() {
        // The presenter's check reads the current values through the view getters. Nothing is
        // opened when it fails.
        if (mNewCreditQueryPresenter.check()) {
            Bundle bundle = new Bundle();
            bundle.putString("posiIdcard", positivePath);
            bundle.putString("oppIdcard", negativePath);
            // The optional photos and phone are added only when non-empty, so their keys are
            // missing rather than blank.
            if (!TextUtils.isEmpty(mSignImg)) {
                bundle.putString("authorizationPhoto", mSignImg);
            }
            if (!TextUtils.isEmpty(mSignIngImg)) {
                bundle.putString("signingPhoto", mSignIngImg);
            }
            bundle.putString("querierName", userName.getText().toString());
            bundle.putString("querierPID", idCardNumber.getText().toString());
            bundle.putInt("bankID", bankId);
            bundle.putString("signPhoto", signaturePath);
            if (!TextUtils.isEmpty(phoneNumber.getText().toString())) {
                bundle.putString("phone", phoneNumber.getText().toString());
            }
            if (!TextUtils.isEmpty(creditIdInfo.getText().toString())) {
                // The role is included only when a role label is shown, whether restored from the
                // model or picked from the sheet.
                bundle.putInt("role", role);
            }
            // The linked borrower id is sent only when the row shows a name and a model was
            // returned. Clearing the label for role 0 therefore drops it.
            if (!TextUtils.isEmpty(connectLoanPerson.getText().toString()) && connectPModel != null) {
                bundle.putInt("loanApplicantID", connectPModel.getSelCreditID());
            }
            // The original detail model is forwarded so the next screen keeps the record being
            // resubmitted.
            bundle.putParcelable("CREDIT_DETAILS_OBJ", waitDetailModel);
            openActivity(NewCreditCarInfoActivity.class, bundle);
        }


    }

    /**
     * 预览照片
     */
    private void preViewImg(int type) {
        // Builds a one-item preview list for the requested slot: 1 front, 2 back, 3 authorization,
        // 4 signing. An empty path falls back to the slot's placeholder drawable, passed as its
        // resource id in string form with isResource true. For example, type 2 with no
        // negativePath gives the list [String.valueOf(R.drawable.idcard_negative)] and a flag of
        // true.
        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_IMAGE_URLS_POSITION", 0);
        switch (type) {
            case 1://身份证正面
                mUrls = new ArrayList<>();
                if (!TextUtils.isEmpty(positivePath)) {
                    mUrls.add(0, positivePath);
                    isResource = false;
                } else {
                    mUrls.add(0, String.valueOf(R.drawable.idcard_positive));
                    isResource = true;
                }
                break;
            case 2://身份证反面
                mUrls = new ArrayList<>();
                if (!TextUtils.isEmpty(negativePath)) {
                    mUrls.add(0, negativePath);
                    isResource = false;
                } else {
                    mUrls.add(0, String.valueOf(R.drawable.idcard_negative));
                    isResource = true;
                }
                break;
            case 3://授权书照片
                mUrls = new ArrayList<>();
                if (!TextUtils.isEmpty(mSignImg)) {
                    mUrls.add(0, mSignImg);
                    isResource = false;
                } else {
                    mUrls.add(0, String.valueOf(R.drawable.ic_sign));
                    isResource = true;
                }
                break;
            case 4://签字时照片
                mUrls = new ArrayList<>();
                if (!TextUtils.isEmpty(mSignIngImg)) {
                    mUrls.add(0, mSignIngImg);
                    isResource = false;
                } else {
                    mUrls.add(0, String.valueOf(R.drawable.ic_signing));
                    isResource = true;
                }
                break;
        }
        bundle.putBoolean("EXTRA_IMAGE_TYPE", isResource);
        bundle.putStringArrayList("EXTRA_IMAGE_URLS", (ArrayList<String>) mUrls);
        openActivity(ImagePreviewActivity.class, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0: {
                // The album helper holds its result in shared state. The ok flag is reset at once
                // so a later unrelated result cannot reuse the same selection.
                if (LocalImageHelper.getInstance().isResultOk()) {
                    LocalImageHelper.getInstance().setResultOk(false);
                    List<LocalImageHelper.LocalFile> files = LocalImageHelper.getInstance().getCheckedItems();
                    for (int i = 0; i < files.size(); i++) {
                        // Each picked URI is resolved to a real path and replaced by a thumbnail
                        // path. With IMAGE_LIMIT at 1 there is at most one file, and
                        // selectImageFlag picks the side.
                        String path = CacheFileUtil.getRealPathFromUri(this, Uri.parse(files.get(i).getOriginalUri()));
                        path = BitmapUtil.getThumbImgPathFromFile(this, path);
                        if (selectImageFlag == 2)
                            negativePath = path;
                        else if (selectImageFlag == 1) {
                            positivePath = path;
                        }
                    }
                    files.clear();
                    loadImage();
                }
                // The checked list is cleared even when the result was not ok, so stale picks
                // don't carry into the next album use.
                LocalImageHelper.getInstance().getCheckedItems().clear();
                break;
            }
            case 2://相机照片回调
                if (resultCode == Activity.RESULT_OK) {
                    // The camera writes to a file the dialog util chose, so the path comes from
                    // the util and not from the result intent.
                    String photoPath = cameraDialogUtil.getCurrentPhotoFilePath();
                    photoPath = BitmapUtil.getThumbImgPathFromFile(this, photoPath);
                    if (selectSignImageFlag == 1) {
                        mSignImg = photoPath;
                    } else if (selectSignImageFlag == 2) {
                        mSignIngImg = photoPath;
                    }
                    loadSignImg(photoPath);
                }
                break;
            case 3://相册照片回调
                // The album returns the image as a URI in the intent. The result is ignored when
                // the resolved thumbnail path is empty.
                if (data != null) {
                    Uri uri = data.getData();
                    String photoFilePath = cameraDialogUtil.getPath(uri, this);
                    photoFilePath = BitmapUtil.getThumbImgPathFromFile(this, photoFilePath);
                    if (!TextUtils.isEmpty(photoFilePath)) {
                        if (selectSignImageFlag == 1) {
                            mSignImg = photoFilePath;
                        } else if (selectSignImageFlag == 2) {
                            mSignIngImg = photoFilePath;
                        }
                        loadSignImg(photoFilePath);
                    }
                }
                break;
            //征信身份证识别
            case requestIdCardCode:
                if (resultCode == Activity.RESULT_OK) {
                    // Any flag other than 1 reads the negative extra. The ID image is redrawn only
                    // on RESULT_OK.
                    if (selectImageFlag == 1)
                        positivePath = data.getStringExtra("EXTRA_ID_PORISIVE");
                    else {
                        negativePath = data.getStringExtra("EXTRA_ID_NEGATIVE");
                    }
                    loadImage();
                }
                break;
            case requestConnectLoaner:
                if (resultCode == Activity.RESULT_OK) {
                    // The returned linked borrower is kept for onNext and getLoanApplicantID, and
                    // its name is shown in the row.
                    connectPModel = data.getParcelableExtra("EXTRA_DATA");
                    if (connectPModel != null) {
                        connectLoanPerson.setText(connectPModel.getQuirerName());
                    }
                }
                break;
            case 17:
                if (resultCode == Activity.RESULT_OK) {
                    String signPath = data.getStringExtra("EXTRA_SIGNATURE_URL");
                    // An empty returned path leaves the previous signature in place.
                    if (!TextUtils.isEmpty(signPath)) {
                        signaturePath = signPath;
                        signature.setText("已填写");
                        signature.setTextColor(getResources().getColor(R.color.black));
                    }

                }
                break;
        }
    }

    /**
     * 加载授权书照片  签字时照片
     */
    private void loadSignImg(String photoFilePath) {
        // The target view is chosen by selectSignImageFlag, not by the path, so callers set the
        // flag first. Once an image is shown, the icon and label switch to the "modify" state.
        if (selectSignImageFlag == 1) {
            FrescoUtils.setDrawee(imgSign, photoFilePath);
            signChg.setImageDrawable(getResources().getDrawable(R.drawable.signature));
            txtSign.setText("修改授权书照片");
        } else if (selectSignImageFlag == 2) {
            FrescoUtils.setDrawee(imgSigning, photoFilePath);
            signingChg.setImageDrawable(getResources().getDrawable(R.drawable.signature));
            txtSigning.setText("修改签字时照片");
        }
    }

    /**
     * Draws whichever ID sides are set. Only the front feeds recognition, so only the front keeps
     * localPosiPath up to date.
     */
    private void loadImage() {
        if (!TextUtils.isEmpty(positivePath)) {
            // A remote front image is shown through a Fresco controller. After Fresco's final
            // image arrives, the same URL is downloaded again as a Bitmap and saved locally,
            // because recognition needs a file path. A failure in either step sets localPosiPath
            // to null.
            if (positivePath.startsWith("http")) {
                ControllerListener listener = new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
                        super.onFinalImageSet(id, imageInfo, anim);
                        BitmapUtil.getBitmapFromURL(positivePath).subscribe(new AikaSubscriber<Bitmap>() {
                            @Override
                            public void onNext(Bitmap b) {
                                localPosiPath = BitmapUtil.saveAndReturnPath(CreditReSubmitActivity.this, b, Bitmap.CompressFormat.JPEG);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                localPosiPath = null;
                            }
                        });
                    }

                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        super.onFailure(id, throwable);
                        localPosiPath = null;
                    }

                    @Override
                    public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
                        super.onIntermediateImageSet(id, imageInfo);
                    }
                };
                Uri uri = Uri.parse(positivePath);
                DraweeController controller = Fresco.newDraweeControllerBuilder().setControllerListener(listener).setUri(uri).build();
                imgIdcardFront.setController(controller);
            } else {
                // A local front image is already a file, so recognition can use it directly.
                localPosiPath = positivePath;
                FrescoUtils.setDrawee(imgIdcardFront, positivePath);
            }
            imgPosi.setImageDrawable(getResources().getDrawable(R.drawable.signature));
            txtIdcardFront.setText("修改身份证正面");
        }
        if (!TextUtils.isEmpty(negativePath)) {
            FrescoUtils.setDrawee(imgIdcardBack, negativePath);
            imgNeg.setImageDrawable(getResources().getDrawable(R.drawable.signature));
            txtIdcardBack.setText("修改身份证反面");
        }
    }


    @Override
    public void showHint(String hintMsg) {
        showShortToast(hintMsg);
    }


    @Override
    public String getIdCardPos() {
        return positivePath;
    }

    @Override
    public String getIdCardNeg() {
        return negativePath;
    }

    @Override
    public String getSignImgPath() {
        return mSignImg;
    }

    @Override
    public String getSignIngPath() {
        return mSignIngImg;
    }

    @Override
    public String getCreditName() {
        return userName.getText().toString();
    }

    @Override
    public String getIdCardNumber() {
        return idCardNumber.getText().toString();
    }

    @Override
    public String getSignPath() {
        return signaturePath;
    }

    @Override
    public String getPhoneNumber() {
        return phoneNumber.getText().toString();
    }

    @Override
    public int getCreditInfoId() {
        return role;
    }

    @Override
    public NewCreditConnectPModel getCreditConInfo() {
        return connectPModel;
    }

    @Override
    public int getLoanApplicantID() {
        // -1 means no linked borrower has been chosen.
        return connectPModel != null ? connectPModel.getSelCreditID() : -1;
    }

    @Override
    public int getBankId() {
        return bankId;
    }

    @Override
    public void showBankList(final List<BankModel> list) {
        // The names array is built in list order, so the tapped index picks the matching BankModel
        // and its id.
        final String[] bankNameList = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            bankNameList[i] = list.get(i).getBankName();
        }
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
                bankName.setText(bankNameList[index]);
                bankId = list.get(index).getBankID();
            }

            @Override
            public void onCancelClick(IActionSheet.ActionSheetInterface actionSheet) {
                actionSheet.dismiss();
            }
        });
        mActionSheetUtil.show(this);

    }

    @Override
    public void showPromptDialog(String hintMsg) {
        // Only the second click listener passed in does anything, by calling finishActivity. Which
        // button it belongs to is decided by DialogUtil.
        DialogUtil.getInstance().showCommonDialog(this, "", hintMsg, "退出", "留在本页", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishActivity();
            }
        });
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void setAllGONE() {
        // Hides the whole authorization and signing area at once.
        layoutAuthSign.setVisibility(View.GONE);
        layoutSign.setVisibility(View.GONE);
    }

    @Override
    public void setAuthorizationVISIBLE() {
        layoutAuthImg.setVisibility(View.VISIBLE);
        splitView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setAuthorizationGONE() {
        splitView.setVisibility(View.GONE);
        layoutAuthImg.setVisibility(View.GONE);
    }


    @Override
    public void setNeedSignVISIBLE() {
        layoutSignImg.setVisibility(View.VISIBLE);
    }

    @Override
    public void setNeedSignGONE() {
        layoutSignImg.setVisibility(View.GONE);
    }

    @Override
    public void setSignAuthTitle(String titleString) {
        txtSignAuth.setText(titleString);
    }

    @Override
    public void showProgress() {
        NewDialogUtil.getInstance().showProgressDialog(this, "正在加载数据...");
    }

    @Override
    public void showUI() {
        // Runs the same presenter check and hand-off as the submit button.
        onNext();
    }

    @Override
    public void dismissProgress() {
        NewDialogUtil.getInstance().dismiss();
    }

    /**
     * 识别身份证信息
     */
    private void doRecognize() {
        // A fresh parameter object is made for each run. The bind is requested from a new thread,
        // and recognition starts only in recogConn.onServiceConnected.
        rpm = new RecogParameterMessage();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 绑定识别服务
                Intent intent = new Intent(CreditReSubmitActivity.this, RecogService.class);
                bindService(intent, recogConn, Activity.BIND_AUTO_CREATE);
            }
        }).start();


    }

    /**
     * On connect, the binder is stored and a worker thread is started. It posts the "recognizing"
     * progress dialog to the UI thread and then calls startRegro off the main thread, because
     * getRecogResult blocks until recognition finishes.
     */
    public ServiceConnection recogConn = new ServiceConnection() {
        public void onServiceDisconnected(ComponentName name) {
            recogBinder = null;// 解绑了
        }

        public void onServiceConnected(ComponentName name, IBinder service) {
            recogBinder = (RecogService.recogBinder) service;
            // 绑定了之后
            new Thread(new Runnable() {

                @Override
                public void run() {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            NewDialogUtil.getInstance().showProgressDialog(CreditReSubmitActivity.this, "正在识别...");
                        }
                    });

                    startRegro();// 调用识别过程
                }
            }).start();// end of Thread
        }
    };

    /**
     * Clears the previous results, fills the recognition parameters, and runs the recognition
     * synchronously on the calling worker thread. Whatever happens, finally posts doWithRecoResult
     * to the UI thread, so the progress dialog is always dismissed and the service unbound.
     */
    private void startRegro() {
        iDResultString = "";
        idCard = null;
        try {
            rpm.nTypeInitIDCard = 0;
            rpm.nTypeLoadImageToMemory = 0;
            rpm.nMainID = nMainID;
            rpm.nSubID = null;
            rpm.GetSubID = true;
            rpm.lpHeadFileName = "";
            rpm.GetVersionInfo = true;
            rpm.logo = "";
            rpm.array = null;
            rpm.userdata = "";// 不使用
            // The image read is localPosiPath, not positivePath, so a remote front image must have
            // finished downloading first.
            rpm.lpFileName = localPosiPath;
            rpm.devcode = "YOUR_DEVCODE";
            rpm.sn = "";
            rpm.authfile = "";
            rpm.isCut = false;// false不经过裁剪
            ResultMessage resultMessage;
            resultMessage = recogBinder.getRecogResult(rpm);

            // Success needs the authority, init and load-image codes all at 0 and a positive
            // recognition code.
            if (resultMessage.ReturnAuthority == 0
                    && resultMessage.ReturnInitIDCard == 0
                    && resultMessage.ReturnLoadImageToMemory == 0
                    && resultMessage.ReturnRecogIDCard > 0) {
                String[] GetFieldName = resultMessage.GetFieldName;
                String[] GetRecogResult = resultMessage.GetRecogResult;

                // Field names that are null, empty or the literal "null" are skipped, so they add
                // no line to iDResultString.
                for (int i = 0; i < GetRecogResult.length; i++) {
                    if (GetFieldName[i] != null
                            && !GetFieldName[i].equals("")
                            && !GetFieldName[i].equals("null")) {
                        iDResultString += GetFieldName[i] + ":"
                                + GetRecogResult[i] + "\n";
                    }
                }
                // Fields are read by fixed position: 1 name, 2 sex, 3 ethnic, 4 birthday, 5
                // address, 6 card number. At least seven results are needed, otherwise idCard
                // stays null.
                if (GetRecogResult.length > 6) {
                    idCard = new IDCard();
                    idCard.setBirthday(GetRecogResult[4]);
                    idCard.setAddress(GetRecogResult[5]);
                    idCard.setCardID(GetRecogResult[6]);
                    idCard.setEthnic(GetRecogResult[3]);
                    idCard.setSex(GetRecogResult[2]);
                    idCard.setName(GetRecogResult[1]);
                }
                L.i("iDResultString = " + iDResultString);
            } else {
                String idcardResult = "";
                // The first failing stage in this order picks the message: an authority of
                // -100000, any other nonzero authority, init, image load, then recognition. For
                // example, authority 0, init 0 and load 3 give "识别载入图像失败，请重新识别 代码：3". The message
                // is only logged, and the user sees the generic toast from doWithRecoResult.
                if (resultMessage.ReturnAuthority == -100000) {
                    idcardResult = "未识别" + "   代码： "
                            + resultMessage.ReturnAuthority;
                } else if (resultMessage.ReturnAuthority != 0) {
                    idcardResult = "激活失败" + " 代码：" + resultMessage.ReturnAuthority;
                } else if (resultMessage.ReturnInitIDCard != 0) {
                    idcardResult = "识别初始化失败" + " 代码："
                            + resultMessage.ReturnInitIDCard;
                } else if (resultMessage.ReturnLoadImageToMemory != 0) {
                    if (resultMessage.ReturnLoadImageToMemory == 3) {
                        idcardResult = "识别载入图像失败，请重新识别" + " 代码："
                                + resultMessage.ReturnLoadImageToMemory;
                    } else if (resultMessage.ReturnLoadImageToMemory == 1) {
                        idcardResult = "识别载入图像失败，识别初始化失败,请重试" + " 代码："
                                + resultMessage.ReturnLoadImageToMemory;
                    } else {
                        idcardResult = "识别载入图像失败" + " 代码："
                                + resultMessage.ReturnLoadImageToMemory;
                    }

                } else if (resultMessage.ReturnRecogIDCard != 0) {
                    idcardResult = "识别失败" + " 代码："
                            + resultMessage.ReturnRecogIDCard;
                }

                L.i("idcard识别结果:" + idcardResult);
            }
        } catch (Exception e) {
            e.printStackTrace();
            L.e("识别服务调用失败");
        } finally {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    doWithRecoResult();
                }
            });
        }
    }


    /**
     * Runs on the UI thread after every recognition attempt. An empty result string produces a
     * "识别失败" toast. The name and ID fields are overwritten only with non-empty recognized values.
     * The success toast needs both a name and a card number, so a partial result still reports
     * failure.
     */
    public void doWithRecoResult() {
        NewDialogUtil.getInstance().dismiss();
        if (TextUtils.isEmpty(iDResultString)) {
            iDResultString = "识别失败";
            showShortToast(iDResultString);
        }

        if (idCard != null && !TextUtils.isEmpty(idCard.getName())) {
            userName.setText(idCard.getName());
        }

        if (idCard != null && !TextUtils.isEmpty(idCard.getCardID())) {
            idCardNumber.setText(idCard.getCardID());
        }

        if (idCard == null || TextUtils.isEmpty(idCard.getName()) || TextUtils.isEmpty(idCard.getCardID())) {
            showShortToast("未能成功识别，请重新尝试");
        } else {
            showShortToast("识别成功");
        }

        // Moves the cursor to the end of whichever text field has focus, since its text may just
        // have been replaced.
        if (getCurrentFocus() instanceof EditText) {
            EditText edet = (EditText) getCurrentFocus();
            edet.setSelection(edet.getText().length()); //       将光标移动到最后
        }
        // The service is unbound only when a binder was received, which means a connection
        // actually happened.
        if (recogBinder != null)
            unbindService(recogConn);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The action sheet comes from a shared instance, so the bank listener is removed here.
        if (mActionSheetUtil != null) {
            mActionSheetUtil.removeAllListener();
        }

    }
}
