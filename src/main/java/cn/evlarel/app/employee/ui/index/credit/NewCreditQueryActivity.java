/*
 * Collects the data for a new credit query and passes it to the car-info screen. Tapping an
 * ID-card slot sets selectImageFlag (1 for the front, 2 for the back) before opening camera
 * capture or the album, and onActivityResult reads that flag to decide whether positivePath or
 * negativePath gets the returned file; loadImage then shows it. The signature, linked borrower,
 * role and bank come from other screens or action sheets and are stored in fields. The next-step
 * button runs checkData and, only if every check passes, bundles these fields and opens
 * NewCreditCarInfoActivity.
 */
package cn.evlarel.app.employee.ui.index.credit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.model.NewCreditConnectPModel;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.common.SignatureActivity;
import cn.evlarel.app.employee.util.FrescoUtils;
import cn.evlarel.app.employee.util.RegexUtils;
import cn.evlarel.app.employee.view.ActionSheetDialog;
import cn.evlarel.app.employee.view.ClearEditText;
import cn.evlarel.app.employee.view.CustomTitle;

import com.brivivo.app.commonlib.gallery.LocalImageHelper;
import com.brivivo.app.commonlib.util.BitmapUtil;
import com.brivivo.app.commonlib.util.CacheFileUtil;
import com.brivivo.app.commonlib.util.ImageChooseDialogUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class NewCreditQueryActivity extends BaseActivity {
    @BindView(R.id.ct_title)
    CustomTitle ctTitle;
    @BindView(R.id.id_card_positive)
    SimpleDraweeView idCardPositive;
    @BindView(R.id.id_card_negative)
    SimpleDraweeView idCardNegative;
    @BindView(R.id.user_name)
    ClearEditText userName;
    @BindView(R.id.id_card_number)
    ClearEditText idCardNumber;
    @BindView(R.id.signature)
    TextView signature;
    @BindView(R.id.phone_number)
    ClearEditText phoneNumber;
    @BindView(R.id.bank_name)
    TextView bankName;
    @BindView(R.id.credit_id_info)
    TextView creditIdInfo;
    @BindView(R.id.connect_loan_person)
    TextView connectLoanPerson;
    @BindView(R.id.btn_relpy_cust)
    Button btnNextStep;
    @BindView(R.id.sign_mark)
    TextView signMark;
    @BindView(R.id.loaner_layout)
    LinearLayout loanerLayout;

    private ImageChooseDialogUtil mImageChooseDialogUtil;
    /**
     * Request codes: 11 for camera ID capture and 12 for picking a linked borrower;
     * onActivityResult also handles 0 through LocalImageHelper state and 17 for the signature
     * screen as literals.
     */
    private final int requestIdCardCode = 11;
    private final int requestConnectLoaner = 12;
    /**
     * File paths of the front and back ID images and of the signature; checkData requires all
     * three to be non-empty.
     */
    private String positivePath, negativePath, signaturePath;
    /**
     * Linked borrower returned from ConnectLoanerActivity; it stays null until one comes back.
     */
    private NewCreditConnectPModel connectPModel;
    /**
     * Marks which ID side the pending image pick is for: -1 none yet, 1 front, 2 back. It is set
     * before each pick and read when the result returns.
     */
    private int selectImageFlag = -1;
    /**
     * Applicant role from the action sheet, 0 to 5 in sheet order; 0 is the default and the only
     * value that needs no linked borrower.
     */
    private int role = 0;
    /**
     * Selected bank index from the bank sheet, 0 or 1; it stays -1 until one is chosen.
     */
    private int bankId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_new_query);
        ButterKnife.bind(this);
        mImageChooseDialogUtil =  ImageChooseDialogUtil.getInstance();
        /**
         * 输入完成时清除焦点并收起键盘
         */
        phoneNumber.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE){
                    phoneNumber.clearFocus();
                    hideSoftKeyboard(phoneNumber);
                }
                // Returning false lets the editor's default action handling still run after focus
                // is cleared.
                return false;
            }
        });
        phoneNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Focus is dropped and then taken back 200 ms later, so each tap on the phone
                // field goes through a new focus change.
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
     * Single handler for seven views, dispatched on the clicked view's ID.
     */
    @OnClick({R.id.id_card_positive, R.id.signature, R.id.credit_id_info,
            R.id.id_card_negative, R.id.btn_relpy_cust, R.id.bank_name, R.id.connect_loan_person})
    public void onClickListener(View view){
        switch (view.getId()){
            case R.id.id_card_positive:
                // Both ID-card slots open the same chooser; only the flag and the recognize type
                // passed to the capture screen differ (19 here, 20 for the back).
                mImageChooseDialogUtil.showDialog(NewCreditQueryActivity.this, 1, new ImageChooseDialogUtil.DoChooseImage() {
                    @Override
                    public void goCamera(Activity activity) {
                        selectImageFlag = 1;
                        Bundle bundle = new Bundle();
                        bundle.putInt("EXTRA_RECOGNIZE_TYPE", 19);
                        openActivityForResult(CaptureIdCardActivity.class, bundle, requestIdCardCode);
                    }

                    @Override
                    public void goImageAlbum(Activity activity) {
                        // LocalImageHelper.IMAGE_LIMIT is a shared static and is set to 1 before
                        // each album pick.
                        LocalImageHelper.IMAGE_LIMIT = 1;
                        selectImageFlag = 1;
                        mImageChooseDialogUtil.goImageAlbum(activity);
                    }
                });
                break;
            case R.id.id_card_negative:
                mImageChooseDialogUtil.showDialog(NewCreditQueryActivity.this, 1, new ImageChooseDialogUtil.DoChooseImage() {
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
            case R.id.btn_relpy_cust:
                // Nothing is sent unless checkData passes; it shows a toast for the first failing
                // check.
                if (checkData()){
                    Bundle bundle = new Bundle();
                    bundle.putString("posiIdcard", positivePath);
                    bundle.putString("oppIdcard", negativePath);
                    bundle.putString("querierName", userName.getText().toString());
                    bundle.putString("querierPID", idCardNumber.getText().toString());
                    // bankId and signaturePath are always added; phone, role and the linked
                    // borrower ID are added only when their fields show text.
                    bundle.putInt("bankID", bankId);
                    bundle.putString("signPhoto", signaturePath);
                    if (!TextUtils.isEmpty(phoneNumber.getText().toString())){
                        bundle.putString("phone", phoneNumber.getText().toString());
                    }
                    if (!TextUtils.isEmpty(creditIdInfo.getText().toString())){
                        // The role text is empty until a sheet item is picked, so the default 0 is
                        // not sent until the user chooses.
                        bundle.putInt("role", role);
                    }
                    // The linked borrower ID needs both visible text in the row and a returned
                    // model.
                    if (!TextUtils.isEmpty(connectLoanPerson.getText().toString()) && connectPModel != null){
                        bundle.putInt("loanApplicantID", connectPModel.getSelCreditID());
                    }
                    openActivity(NewCreditCarInfoActivity.class, bundle);
                }
                break;
            case R.id.signature:
                // The keyboard is hidden before leaving for the signature screen, and the current
                // signature path is passed under SIGN_IMG_URL (null if none yet).
                InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(phoneNumber.getWindowToken(), 0);
                Bundle signBun = new Bundle();
                signBun.putString("SIGN_IMG_URL", signaturePath);
                // 17 is matched by the literal case in onActivityResult.
                openActivityForResult(SignatureActivity.class, signBun, 17);
                break;
            case R.id.credit_id_info:
                //信息提交类型
                new ActionSheetDialog(this).builder().setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("主贷人", ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // Choosing the main applicant hides the linked-borrower
                                        // row and clears its text, so checkData no longer asks for
                                        // one; connectPModel itself is kept.
                                        creditIdInfo.setText("主贷人");
                                        role = 0;
                                        loanerLayout.setVisibility(View.GONE);
                                        connectLoanPerson.setText("");
                                    }
                                }).addSheetItem("主贷人配偶", ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                creditIdInfo.setText("主贷人配偶");
                                role = 1;
                                // Every role other than 0 shows the linked-borrower row, which
                                // checkData then requires to be filled.
                                loanerLayout.setVisibility(View.VISIBLE);
                            }
                        }).addSheetItem("担保人", ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                creditIdInfo.setText("担保人");
                                role = 2;
                                loanerLayout.setVisibility(View.VISIBLE);
                            }
                        }).addSheetItem("担保人配偶", ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                creditIdInfo.setText("担保人配偶");
                                role = 3;
                                loanerLayout.setVisibility(View.VISIBLE);
                            }
                        }).addSheetItem("反担保人", ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                creditIdInfo.setText("反担保人");
                                role = 4;
                                loanerLayout.setVisibility(View.VISIBLE);
                            }
                        }).addSheetItem("反担保人配偶", ActionSheetDialog.SheetItemColor.Black,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                creditIdInfo.setText("反担保人配偶");
                                role = 5;
                                loanerLayout.setVisibility(View.VISIBLE);
                            }
                        }).show();
                break;
            case R.id.bank_name:
                new ActionSheetDialog(this).builder().setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("杭州银行余杭支行", ActionSheetDialog.SheetItemColor.Black,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // checkData tests the displayed bank name, not bankId.
                                        bankId = 0;
                                        bankName.setText("杭州银行余杭支行");
                                    }
                                }).addSheetItem("工商银行艮山支行", ActionSheetDialog.SheetItemColor.Black,
                                        new ActionSheetDialog.OnSheetItemClickListener() {
                                            @Override
                                            public void onClick(int which) {
                                                bankId = 1;
                                                bankName.setText("工商银行艮山支行");
                                            }
                                        }).show();
                break;
            case R.id.connect_loan_person:
                // The chosen borrower comes back under requestConnectLoaner as a Parcelable extra.
                openActivityForResult(ConnectLoanerActivity.class, requestConnectLoaner);
                break;
            default:
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 0:
                // Album results are read from LocalImageHelper's shared state, not from data or
                // resultCode. The ok flag is reset first, so a later result under code 0 is not
                // taken as a new pick.
                if (LocalImageHelper.getInstance().isResultOk()){
                    LocalImageHelper.getInstance().setResultOk(false);
                    //获取选中图片
                    final List<LocalImageHelper.LocalFile> files = LocalImageHelper.getInstance().getCheckedItems();
                    // Each selected file's URI is resolved to a path and replaced by a thumbnail
                    // path. With several files the last one wins for the side in selectImageFlag;
                    // with flag -1 no path is set.
                    for (int i = 0; i < files.size(); i++) {
                        String path = CacheFileUtil.getRealPathFromUri(this, Uri.parse(files.get(i).getOriginalUri()));
                        path = BitmapUtil.getThumbImgPathFromFile(this, path);
                        if (selectImageFlag == 2){
                            negativePath = path;
                        }else if (selectImageFlag == 1){
                            positivePath = path;
                        }

                    }
                    files.clear();
                    loadImage();
                }

                // Checked items are cleared even when no result was flagged, so a stale selection
                // does not carry over.
                LocalImageHelper.getInstance().getCheckedItems().clear();
                break;
            case requestIdCardCode:
                if (resultCode == RESULT_OK) {
                    // Any flag other than 1 is treated as the back side. Example: tapping the back
                    // slot sets flag 2, and the capture screen's EXTRA_ID_NEGATIVE becomes
                    // negativePath.
                    if (selectImageFlag == 1){
                        positivePath = data.getStringExtra("EXTRA_ID_PORISIVE");

                    }else {
                        negativePath = data.getStringExtra("EXTRA_ID_NEGATIVE");
                    }
                    loadImage();
                }
                break;
            case requestConnectLoaner:
                if (resultCode == RESULT_OK) {
                    // If the extra is missing, the model becomes null and the row keeps its old
                    // text.
                    connectPModel = data.getParcelableExtra("EXTRA_DATA");
                    if (connectPModel != null){
                        connectLoanPerson.setText(connectPModel.getQuirerName());
                    }
                }
                break;
            case 17:
                if (resultCode == RESULT_OK) {
                    String signPath = data.getStringExtra("EXTRA_SIGNATURE_URL");
                    // An empty returned path leaves the previous signature path and label
                    // unchanged.
                    if (!TextUtils.isEmpty(signPath)){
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
     * Each slot is redrawn only when its path is set, so loading one side leaves the other as it
     * was.
     */
    private void loadImage(){
        if (!TextUtils.isEmpty(positivePath)){
            FrescoUtils.setDrawee(idCardPositive, positivePath);
        }
        if (!TextUtils.isEmpty(negativePath)){
            FrescoUtils.setDrawee(idCardNegative, negativePath);
        }
    }

    /**
     * Checks run in order and stop at the first failure, which is reported by toast; the method
     * returns true only when all of them pass.
     */
    private boolean checkData(){
        if (TextUtils.isEmpty(positivePath)){
            showShortToast("请上传身份证正面照片");
        }else if (TextUtils.isEmpty(negativePath)){
            showShortToast("请上传身份证反面照片");
        }else if (TextUtils.isEmpty(userName.getText().toString())){
            showShortToast("请填写姓名");
        }else if(!RegexUtils.checkChinese(userName.getText().toString())){
            showShortToast("姓名为2-10个汉字");
        }else if (userName.getText().toString().length() < 2 ||
                userName.getText().toString().length() > 6){
            showShortToast("姓名为2-10个汉字");
        }else if(TextUtils.isEmpty(idCardNumber.getText().toString())){
            showShortToast("请填写身份证号码");
        }else if(!TextUtils.isEmpty(RegexUtils.checkIdCard(idCardNumber.getText().toString()))){
            showShortToast("身份证号码格式错误");
        }else if(TextUtils.isEmpty(signaturePath)){
            showShortToast("请授权电子签名");
        }else if (!TextUtils.isEmpty(phoneNumber.getText().toString()) && !RegexUtils.checkMobile(phoneNumber.getText().toString())){
            showShortToast("手机号码格式错误");
        }else if(TextUtils.isEmpty(bankName.getText().toString())){
            showShortToast("请选择贷款银行");
        }else if(role != 0 && TextUtils.isEmpty(connectLoanPerson.getText().toString())){
            showShortToast("请选择关联主贷人");
        }else {
            return true;
        }

        return false;
    }
}
