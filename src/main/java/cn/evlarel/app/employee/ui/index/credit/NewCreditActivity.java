/*
 * Collects the inputs for a new credit query and hands them to NewCreditCarInfoActivity as a
 * Bundle. The inputs are ID card front and back photos, optional authorization and signing photos,
 * a drawn signature, name, ID number, phone, role, bank and a linked loan applicant.
 * NewCreditQueryPresenter drives validation, bank loading, back navigation and section visibility;
 * it reads the form through the NewCreditQueryView getters and calls back the show/set methods.
 * Picker screens return through onActivityResult, which uses the request code plus the
 * selectImageFlag or selectSignImageFlag set just before launch to decide which field a returned
 * path fills. ID recognition binds RecogService and runs the call on a worker thread, then fills
 * name and ID number on the UI thread.
 */
package cn.evlarel.app.employee.ui.index.credit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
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
import cn.evlarel.app.employee.model.BankModel;
import cn.evlarel.app.employee.model.IDCard;
import cn.evlarel.app.employee.model.NewCreditConnectPModel;
import cn.evlarel.app.employee.presenter.credit.NewCreditQueryPresenter;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.common.ImagePreviewActivity;
import cn.evlarel.app.employee.ui.common.SignatureActivity;
import cn.evlarel.app.employee.util.CameraChooseDialogUtil;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.FrescoUtils;
import cn.evlarel.app.employee.util.NewDialogUtil;
import cn.evlarel.app.employee.view.ClearEditText;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.vinterface.credit.NewCreditQueryView;

import com.brivivo.app.commonlib.gallery.LocalImageHelper;
import com.brivivo.app.commonlib.util.ActionSheetUtil;
import com.brivivo.app.commonlib.util.BitmapUtil;
import com.brivivo.app.commonlib.util.CacheFileUtil;
import com.brivivo.app.commonlib.util.ImageChooseDialogUtil;
import com.brivivo.app.commonlib.util.L;
import com.brivivo.app.commonlib.util.actionsheet.IActionSheet;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import dalbelia.idcard.android.RecogParameterMessage;
import dalbelia.idcard.android.RecogService;
import dalbelia.idcard.android.ResultMessage;

/**
 * Implements NewCreditQueryView, so the presenter reads form state and triggers UI changes only
 * through the overridden methods below.
 */
public class NewCreditActivity extends BaseActivity implements NewCreditQueryView {

    @BindView(R.id.ct_title)
    CustomTitle ctTitle;
    @BindView(R.id.img_posi)
    ImageView imgPosi;
    @BindView(R.id.txt_idcard_front)
    TextView txtIdcardFront;
    @BindView(R.id.img_idcard_front)
    SimpleDraweeView imgIdcardFront;
    @BindView(R.id.layout_idcard)
    LinearLayout layoutIdcard;
    @BindView(R.id.img_neg)
    ImageView imgNeg;
    @BindView(R.id.txt_idcard_back)
    TextView txtIdcardBack;
    @BindView(R.id.img_idcard_back)
    SimpleDraweeView imgIdcardBack;

    @BindView(R.id.txt_sign_auth)
    TextView txtSignAuth;
    @BindView(R.id.btn_identify_idcard)
    Button btnIdentifyIdcard;
    @BindView(R.id.user_name)
    ClearEditText userName;
    @BindView(R.id.id_card_number)
    ClearEditText idCardNumber;
    @BindView(R.id.signature)
    TextView signature;
    @BindView(R.id.credit_id_info)
    TextView creditIdInfo;
    @BindView(R.id.phone_number)
    ClearEditText phoneNumber;
    @BindView(R.id.connect_loan_person)
    TextView connectLoanPerson;
    @BindView(R.id.credit_car_info)
    TextView creditCarInfo;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.ll_opreate)
    LinearLayout llOpreate;
    @BindView(R.id.img_sign)
    SimpleDraweeView imgSign;
    @BindView(R.id.txt_sign)
    TextView txtSign;
    @BindView(R.id.layout_sign)
    LinearLayout layoutSign;
    @BindView(R.id.img_signing)
    SimpleDraweeView imgSigning;
    @BindView(R.id.txt_signing)
    TextView txtSigning;
    @BindView(R.id.split_view)
    View splitView;
    @BindView(R.id.layout_auth_sign)
    LinearLayout layoutAuthSign;
    @BindView(R.id.layout_auth_img)
    RelativeLayout layoutAuthImg;
    @BindView(R.id.layout_sign_img)
    RelativeLayout layoutSignImg;
    @BindView(R.id.bank_name)
    TextView bankName;
    @BindView(R.id.loaner_layout)
    LinearLayout loanerLayout;
    @BindView(R.id.sign_mark)
    TextView signMark;
    @BindView(R.id.sign_chg)
    ImageView signChg;
    @BindView(R.id.signing_chg)
    ImageView signingChg;

    /**
     * Which ID side the next ID result belongs to: 1 for front, 2 for back, -1 until a picker is
     * opened; it must be set before the picker starts because the result handler reads it.
     */
    private int selectImageFlag = -1;
    /**
     * Which extra photo the next camera or album result fills: 1 for the authorization photo
     * (mSignImg), 2 for the signing photo (mSignIngImg), -1 before any choice.
     */
    private int selectSignImageFlag = -1;
    /**
     * Request code for CaptureIdCardActivity; it must differ from the other codes handled in
     * onActivityResult (0, 2, 3, 12, 17).
     */
    private final int requestIdCardCode = 11;
    /**
     * Index into the role labels of the credit_id_info sheet; stays 0 until chosen, and onNext
     * only sends it once the label text is set.
     */
    private int role = 0;
    /**
     * Bank ID from the list returned by the presenter; -1 means no bank was picked yet and is sent
     * as such by onNext.
     */
    private int bankId = -1;
    /**
     * Rebuilt on every preview as a one-element list, holding either a file path or a drawable id
     * written as a string.
     */
    private List<String> mUrls;
    private String positivePath;
    private String negativePath;
    private String mSignImg;
    private String mSignIngImg;
    private String signaturePath;
    private CameraChooseDialogUtil cameraDialogUtil;
    private UserInfoManager mUserInfoMng;
    private final int requestConnectLoaner = 12;
    /**
     * Applicant returned by ConnectLoanerActivity; cleared on screen only through the label, so
     * the object itself survives a later switch to role 0.
     */
    private NewCreditConnectPModel connectPModel;
    private ImageChooseDialogUtil mImageChooseDialogUtil;
    private NewCreditQueryPresenter mNewCreditQueryPresenter;
    private ActionSheetUtil mActionSheetUtil;
    private List<Integer> mUrlIds;
    private AlertDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_credit_query);
        // Binding must precede initView, which uses the bound phoneNumber field.
        ButterKnife.bind(this);

        initView();
    }

    private IDCard idCard;

    private void initView() {
        // The presenter is built first so getInitInfo can immediately call back into this view.
        mNewCreditQueryPresenter = new NewCreditQueryPresenter(this);
        mUserInfoMng = UserInfoManager.getInstance();
        mNewCreditQueryPresenter.getInitInfo(mUserInfoMng);
        mImageChooseDialogUtil = ImageChooseDialogUtil.getInstance();
        cameraDialogUtil = CameraChooseDialogUtil.getInstance();
        // On IME "done" the field drops focus and the keyboard closes; returning false still lets
        // the default editor action run.
        phoneNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    phoneNumber.clearFocus();
                    hideSoftKeyboard(phoneNumber);
                }
                return false;
            }
        });

        // Clearing focus and re-requesting it after 200 ms on each tap makes the field gain focus
        // afresh, even when it already had it.
        phoneNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    /**
     * Title-bar back and the system back both go to the presenter without calling super, so in the
     * code shown the screen closes only through finishActivity.
     */
    @Override
    public void onBackClick(View view) {
        mNewCreditQueryPresenter.checkHasData();
    }

    @Override
    public void onBackPressed() {
        mNewCreditQueryPresenter.checkHasData();
    }

    /**
     * All clicks from the bound views land here and are dispatched on view.getId(); a view whose
     * id matches no case does nothing.
     */
    @OnClick({2131689902, 2131689905, 2131689967, 2131689973, 2131689950, 2131689953, 2131689952, 2131690106,
            2131690107, 2131689834, 2131689955, 2131689900, 2131689903, 2131689884, 2131689970})
    public void OnClickListener(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Without cached system init info the presenter fetches it first; the flow then
                // continues through showUI, which also calls onNext.
                if (UserInfoManager.getInstance().getSystemInitInfoVo() == null) {
                    mNewCreditQueryPresenter.getSystemInitInfoVo(mUserInfoMng);
                } else {
                    onNext();
                }

                break;
            case R.id.img_sign:
                preViewImg(3);
                break;
            case R.id.img_idcard_front:
                preViewImg(1);
                break;
            case R.id.txt_idcard_front:
                // Both choices record selectImageFlag = 1 first. Camera opens the capture screen
                // with recognize type 19 under requestIdCardCode; album limits selection to one
                // image and returns under request code 0.
                mImageChooseDialogUtil.showDialog(this, 1, new ImageChooseDialogUtil.DoChooseImage() {
                    @Override
                    public void goCamera(Activity activity) {
                        selectImageFlag = 1;
                        Bundle bundle = new Bundle();
                        bundle.putInt("EXTRA_RECOGNIZE_TYPE", 19);
                        openActivityForResult(CaptureIdCardActivity.class, bundle, requestIdCardCode);
                    }

                    @Override
                    public void goImageAlbum(Activity activity) {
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
                // Same as the front-side chooser but with flag 2 and recognize type 20, so the
                // result fills negativePath.
                mImageChooseDialogUtil.showDialog(this, 1, new ImageChooseDialogUtil.DoChooseImage() {
                    @Override
                    public void goCamera(Activity activity) {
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
                // The keyboard is hidden before leaving; the current signature path goes along so
                // the signature screen can show it, and the reply comes back under code 17.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(phoneNumber.getWindowToken(), 0);
                Bundle signBun = new Bundle();
                signBun.putString("SIGN_IMG_URL", signaturePath);
                openActivityForResult(SignatureActivity.class, signBun, 17);
                break;
            case R.id.credit_id_info:
                // Choosing index 0 hides the linked-applicant row and clears its label. Example:
                // pick index 2, link an applicant, then pick index 0; the label is now empty, so
                // onNext leaves out loanApplicantID even though connectPModel is still set.
                final String[] datas = {"主贷人", "主贷人配偶", "担保人", "担保人配偶", "反担保人", "反担保人配偶"};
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
                    public void onCancelClick(IActionSheet.ActionSheetInterface actionSheetInterface) {
                        actionSheetInterface.dismiss();
                    }
                });
                actionSheetUtil.show(this);
                break;
            case R.id.bank_name:
                // The bank list is loaded by the presenter and shown later through showBankList.
                mNewCreditQueryPresenter.getBankListInfo();
                break;
            case R.id.connect_loan_person:
                openActivityForResult(ConnectLoanerActivity.class, requestConnectLoaner);
                break;
            case R.id.txt_sign:
                // The flag is recorded before the camera/album dialog opens; results come back
                // under codes 2 (camera) or 3 (album).
                selectSignImageFlag = 1;
                cameraDialogUtil.showDialog(this);
                break;
            case R.id.img_signing:
                preViewImg(4);
                break;
            case R.id.txt_signing:
                selectSignImageFlag = 2;
                cameraDialogUtil.showDialog(this);
                break;
            case R.id.btn_identify_idcard:
                // Recognition reads only the front image, so it is refused with a hint while
                // positivePath is empty.
                if(!TextUtils.isEmpty(positivePath)){
                    doRecognize();
                }else{
                    showHint("请先上传身份证正面照");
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
        // The presenter's check() decides whether the form is complete; nothing is sent if it
        // returns false.
        if (mNewCreditQueryPresenter.check()) {
            Bundle bundle = new Bundle();
            bundle.putString("posiIdcard", positivePath);
            bundle.putString("oppIdcard", negativePath);
            // The two optional photos are added only when set, so the next screen sees no key
            // instead of an empty value.
            if (!TextUtils.isEmpty(mSignImg)) {
                bundle.putString("authorizationPhoto", mSignImg);
            }
            if (!TextUtils.isEmpty(mSignIngImg)) {
                bundle.putString("signingPhoto", mSignIngImg);
            }
            //姓名
            bundle.putString("querierName", userName.getText().toString());
            //身份证号
            bundle.putString("querierPID", idCardNumber.getText().toString());
            //银行
            bundle.putInt("bankID", bankId);
            //签名
            bundle.putString("signPhoto", signaturePath);



            if (!TextUtils.isEmpty(phoneNumber.getText().toString())) {
                bundle.putString("phone", phoneNumber.getText().toString());
            }

            // role is sent only after a role label has been chosen, even though it defaults to 0.
            if (!TextUtils.isEmpty(creditIdInfo.getText().toString())) {
                bundle.putInt("role", role);
            }

            // The applicant ID needs both a visible label and a model; clearing the label through
            // role 0 drops it.
            if (!TextUtils.isEmpty(connectLoanPerson.getText().toString()) && connectPModel != null) {
                bundle.putInt("loanApplicantID", connectPModel.getSelCreditID());
            }

            openActivity(NewCreditCarInfoActivity.class, bundle);
        }
    }

    /**
     * 图片预览
     */
    private void preViewImg(int type) {

        // Position 0 always, because each case puts exactly one entry in the list.
        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_IMAGE_URLS_POSITION", 0);
        switch (type) {
            case 1:
                mUrls = new ArrayList<>();
                // When no photo exists, the placeholder drawable id is sent as a string and
                // isResource tells the preview to treat it as a resource. Example: empty front
                // path gives a list holding String.valueOf(R.drawable.idcard_positive) with
                // EXTRA_IMAGE_TYPE true.
                if (!TextUtils.isEmpty(positivePath)) {
                    mUrls.add(0, positivePath);
                    isResource = false;
                } else {
                    mUrls.add(0, String.valueOf(R.drawable.idcard_positive));
                    isResource = true;
                }
                break;
            case 2:
                mUrls = new ArrayList<>();
                if (!TextUtils.isEmpty(negativePath)) {
                    mUrls.add(0, negativePath);
                    isResource = false;
                } else {
                    mUrls.add(0, String.valueOf(R.drawable.idcard_negative));
                    isResource = true;
                }
                break;
            case 3:
                mUrls = new ArrayList<>();
                if (!TextUtils.isEmpty(mSignImg)) {
                    mUrls.add(0, mSignImg);
                    isResource = false;
                } else {
                    mUrls.add(0, String.valueOf(R.drawable.ic_sign));
                    isResource = true;
                }
                break;
            case 4:
                mUrls = new ArrayList<>();
                if (!TextUtils.isEmpty(mSignIngImg)) {
                    mUrls.add(0, mSignIngImg);
                    isResource = false;
                } else {
                    mUrls.add(0, String.valueOf(R.drawable.ic_signing));
                    isResource = true;
                }
                break;
            default:
                break;
        }
        bundle.putBoolean("EXTRA_IMAGE_TYPE", isResource);
        bundle.putStringArrayList("EXTRA_IMAGE_URLS", (ArrayList) mUrls);
        openActivity(ImagePreviewActivity.class, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                // Album picks for the ID card arrive here. The result-ok flag is reset at once so
                // a later return does not reuse the old selection.
                if (LocalImageHelper.getInstance().isResultOk()) {
                    LocalImageHelper.getInstance().setResultOk(false);
                    List<LocalImageHelper.LocalFile> files = LocalImageHelper.getInstance().getCheckedItems();
                    // Each pick becomes a thumbnail path; with IMAGE_LIMIT set to 1 there is
                    // normally one file, and if there were more the last one would win.
                    for (int i = 0; i < files.size(); i++) {
                        String path = CacheFileUtil.getRealPathFromUri(this, Uri.parse(files.get(i).getOriginalUri()));
                        path = BitmapUtil.getThumbImgPathFromFile(this, path);
                        // Only flags 1 and 2 assign a path; with -1 the path is dropped, though
                        // loadImage still refreshes whatever is already set.
                        if (selectImageFlag == 2) {
                            negativePath = path;
                        } else if (selectImageFlag == 1) {
                            positivePath = path;
                        }
                    }
                    files.clear();
                    loadImage();
                }
                // Runs whether or not the result was ok, so stale checked items never carry into
                // the next pick.
                LocalImageHelper.getInstance().getCheckedItems().clear();
                break;
            case 2:
                if (resultCode == RESULT_OK) {
                    // The camera writes to the file whose path cameraDialogUtil remembered when it
                    // launched; it is then reduced to a thumbnail.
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
            case 3://相册选择
                // Album result for the extra photos; a missing intent or an empty resolved path
                // leaves both photos unchanged.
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
            case requestIdCardCode:
                if (resultCode == Activity.RESULT_OK) {
                    // Any flag other than 1 is treated as the back side here, unlike the album
                    // branch, which ignores flags other than 1 and 2.
                    if (selectImageFlag == 1) {
                        positivePath = data.getStringExtra("EXTRA_ID_PORISIVE");
                    } else {
                        negativePath = data.getStringExtra("EXTRA_ID_NEGATIVE");
                    }
                    loadImage();
                }
                break;
            case requestConnectLoaner:
                if (resultCode == Activity.RESULT_OK) {
                    // The label shows the applicant's name; onNext later sends the model's
                    // selected credit ID.
                    connectPModel = data.getParcelableExtra("EXTRA_DATA");
                    if (connectPModel != null) {
                        connectLoanPerson.setText(connectPModel.getQuirerName());
                    }
                }
                break;
            case 17:
                if (resultCode == Activity.RESULT_OK) {
                    // An empty path leaves the old signature and label as they were; a non-empty
                    // one marks the signature row as filled in black text.
                    String signPath = data.getStringExtra("EXTRA_SIGNATURE_URL");
                    if (!TextUtils.isEmpty(signPath)) {
                        signaturePath = signPath;
                        signature.setText("已填写");
                        signature.setTextColor(getResources().getColor(R.color.black));
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 加载截取图
     */
    private void loadSignImg(String photoFilePath) {
        // The target view depends on the flag set when the chooser opened; the thumbnail shows and
        // the label switches to a "modify" prompt.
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
     * 选择图片访问
     */
    private void loadImage() {
        // Both sides are refreshed every time, so it is correct after filling either one; an empty
        // side keeps its placeholder.
        if (!TextUtils.isEmpty(positivePath)) {
            FrescoUtils.setDrawee(imgIdcardFront, positivePath);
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
        // -1 means no applicant was linked; unlike onNext, this does not check whether the label
        // was cleared.
        return connectPModel != null ? connectPModel.getSelCreditID() : -1;
    }

    @Override
    public int getBankId() {
        return bankId;
    }

    @Override
    public void showBankList(List<BankModel> list) {
        // Names are copied in list order, so the sheet index picked maps straight back to the same
        // BankModel for its ID.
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
            public void onCancelClick(IActionSheet.ActionSheetInterface actionSheetInterface) {
                actionSheetInterface.dismiss();
            }
        });
        mActionSheetUtil.show(this);
    }

    @Override
    public void showPromptDialog(String hintMsg) {

        // Two-button dialog: the "留在本页" listener finishes the activity and the other listener is
        // empty.
        DialogUtil.getInstance().showCommonDialog(this, "", hintMsg, "退出", "留在本页", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // Lets the presenter resume the submit flow once the missing init info has loaded.
        onNext();
    }

    @Override
    public void dismissProgress() {
        NewDialogUtil.getInstance().dismiss();
    }

    /**
     * One parameter object per doRecognize call; startRegro overwrites all its fields before use,
     * so it must exist before the service connects.
     */
    private RecogParameterMessage rpm;
    /**
     * Set only while RecogService is bound; doWithRecoResult checks it before unbinding.
     */
    public RecogService.recogBinder recogBinder;
    public ServiceConnection recogConn = new ServiceConnection() {
        @Override
        public void onServiceDisconnected(ComponentName name) {
            recogBinder = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The progress dialog is posted to the UI thread, while the blocking recognition call
            // stays on the new worker thread.
            recogBinder = (RecogService.recogBinder) service;
            new Thread(new Runnable() {
                @Override
                public void run() {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            NewDialogUtil.getInstance().showProgressDialog(NewCreditActivity.this, "正在识别...");
                        }
                    });
                    startRegro();
                }
            }).start();
        }
    };

    /**
     * Lines "field:value" built from the recognition result; empty after a run means nothing was
     * recognized or the call failed.
     */
    private String iDResultString = "";
    /**
     * Tells ImagePreviewActivity whether the URL is a drawable id (true) or a file path (false).
     */
    private Boolean isResource = false;
    /**
     * Passed unchanged as rpm.nMainID on each recognition.
     */
    private int nMainID = 2;

    /**
     * recog服务绑定
     */
    private void doRecognize() {
        // rpm is created here, before binding, because startRegro fills it as soon as the
        // connection arrives on another thread.
        rpm = new RecogParameterMessage();
        new Thread(new Runnable() {

            @Override
            public void run() {
                Intent recogIntent = new Intent(NewCreditActivity.this, RecogService.class);
                // BIND_AUTO_CREATE starts the service if needed; recognition itself begins in
                // recogConn.onServiceConnected.
                bindService(recogIntent, recogConn, BIND_AUTO_CREATE);
            }
        }).start();
    }

    private void startRegro() {
        // Earlier results are cleared first, so a failed run cannot leave the previous card's data
        // for doWithRecoResult.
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
            rpm.userdata = "";
            // Only the front photo path is sent to the recognizer.
            rpm.lpFileName = positivePath;
            rpm.devcode = "YOUR_RECOG_DEVCODE";
            rpm.sn = "";
            rpm.authfile = "";
            rpm.isCut = false;
            // Blocking call on the worker thread; if the binder is null this throws, and the catch
            // together with finally still report the outcome.
            ResultMessage resultMessage = recogBinder.getRecogResult(rpm);

            // Success needs zero authority, init and load codes plus a positive recognition code;
            // anything else goes to the diagnostic branch.
            if (resultMessage.ReturnAuthority == 0
                    && resultMessage.ReturnInitIDCard == 0
                    && resultMessage.ReturnLoadImageToMemory == 0
                    && resultMessage.ReturnRecogIDCard > 0) {
                //证件识别结果
                String[] GetFieldName = resultMessage.GetFieldName;
                String[] GetRecogResult = resultMessage.GetRecogResult;

                // Iterates over the result array and indexes the name array in parallel, so both
                // must be at least as long. Fields with a null, empty or "null" name are skipped
                // in the text.
                for (int i = 0; i < GetRecogResult.length; i++) {
                    if (GetFieldName[i] == null || GetFieldName[i].equals("")
                            || GetFieldName[i].equals("null")) {
                        continue;
                    }
                    iDResultString += GetFieldName[i] + ":" + GetRecogResult[i]
                            + "\n";

                }

                // Indices 1 to 6 are used, so at least seven entries are needed. Example: a
                // 7-entry array sets name from [1], sex [2], ethnic [3], birthday [4], address [5]
                // and card ID [6]; index 0 is not used.
                if(GetRecogResult.length>6){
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
                String s = "";
                // Checks go in order, so only the first failing stage is described. Example:
                // authority 0, init 0, load 3 gives the reload message. If every code is 0, no
                // branch matches and s stays empty.
                if (resultMessage.ReturnAuthority == -100000) {
                    s = "未识别" + "   代码： "
                            + resultMessage.ReturnAuthority;
                } else if (resultMessage.ReturnAuthority != 0) {
                    s = "激活失败" + " 代码：" + resultMessage.ReturnAuthority;
                } else if (resultMessage.ReturnInitIDCard != 0) {
                    s = "识别初始化失败" + " 代码：" + resultMessage.ReturnInitIDCard;
                } else if (resultMessage.ReturnLoadImageToMemory != 0) {
                    if (resultMessage.ReturnLoadImageToMemory == 3) {
                        s = "识别载入图像失败，请重新识别" + " 代码："
                                + resultMessage.ReturnLoadImageToMemory;
                    } else if (resultMessage.ReturnLoadImageToMemory == 1) {
                        s = "识别载入图像失败，识别初始化失败,请重试" + " 代码："
                                + resultMessage.ReturnLoadImageToMemory;
                    } else {
                        s = "识别载入图像失败" + " 代码："
                                + resultMessage.ReturnLoadImageToMemory;
                    }
                } else if (resultMessage.ReturnRecogIDCard != 0) {
                    s = "识别失败" + " 代码：" + resultMessage.ReturnRecogIDCard;
                }
                // The diagnostic is only logged; the user sees the generic failure toast from
                // doWithRecoResult.
                L.i("idcard识别结果:" + s);
            }
        } catch (Exception e) {
            e.printStackTrace();
            L.e("识别服务调用失败");
        } finally {
            // Always posts the result handling, even after an exception, so the progress dialog is
            // dismissed and the service unbound.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    doWithRecoResult();
                }
            });
        }

    }


    public void doWithRecoResult() {

        // Runs on the UI thread. An empty result shows one failure toast here, and the missing
        // idCard then adds a second one below.
        NewDialogUtil.getInstance().dismiss();
        if(TextUtils.isEmpty(iDResultString)){
            iDResultString = "识别失败";
            showShortToast(iDResultString);
        }

        // Name and ID number are written only when recognized, so a partial result keeps what the
        // user typed in the other field.
        if(idCard != null && !TextUtils.isEmpty(idCard.getName())){
            userName.setText(idCard.getName());
        }

        if(idCard != null && !TextUtils.isEmpty(idCard.getCardID())){
            idCardNumber.setText(idCard.getCardID());
        }


        // Success is reported only when both name and card ID were read.
        if(idCard != null && !TextUtils.isEmpty(idCard.getName())&&!TextUtils.isEmpty(idCard.getCardID())){
            showShortToast("识别成功");
        }else{
            showShortToast("未能成功识别，请重新尝试");
        }

        // setText leaves the cursor at the start; moving it to the end lets the focused field be
        // edited at once.
        if (getCurrentFocus() instanceof EditText) {
            EditText editText = (EditText) getCurrentFocus();
            editText.setSelection(editText.getText().length());
        }
        // Unbinding after every run means the next recognition binds again and gets a fresh
        // onServiceConnected.
        if (recogBinder != null) {
            this.unbindService(recogConn);
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listeners from the bank sheet, whose click listener refers to this activity.
        if(mActionSheetUtil!=null)mActionSheetUtil.removeAllListener();
    }

}
