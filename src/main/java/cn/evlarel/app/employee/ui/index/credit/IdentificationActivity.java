/*
 * Shows two ID card photos fetched by server id and lets the user long-press to pick which one is
 * the front. It can run card recognition on the front photo's local copy to fill in the name and
 * ID number, then validates the fields and returns them with the chosen front and back ids.
 * onCreate reads the extras, and initView loads both images with Picasso and saves each one to a
 * local JPEG. Pressing the identity button binds RecogService, and onServiceConnected runs
 * startRegro on a worker thread. startRegro writes iDResultString and idCard, then posts
 * doWithRecoResult to the UI thread, which reads them, fills the fields and unbinds.
 */
package cn.evlarel.app.employee.ui.index.credit;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.constant.Urls;
import cn.evlarel.app.employee.model.IDCard;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.common.ImagePreviewActivity;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.DoubleClickTools;
import cn.evlarel.app.employee.util.NewDialogUtil;
import cn.evlarel.app.employee.util.RegexUtils;
import cn.evlarel.app.employee.util.StrUtil;
import cn.evlarel.app.employee.view.ClearEditText;

import com.brivivo.app.commonlib.util.BitmapUtil;
import com.brivivo.app.commonlib.util.L;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import dalbelia.idcard.android.RecogParameterMessage;
import dalbelia.idcard.android.RecogService;
import dalbelia.idcard.android.ResultMessage;

public class IdentificationActivity extends BaseActivity implements View.OnLongClickListener {

    @BindView(R.id.txt_positive) TextView txtPositive;
    @BindView(R.id.txt_negative) TextView txtNegative;
    @BindView(R.id.id_card_positive) ImageView idCardPositive;
    @BindView(R.id.id_card_negative) ImageView idCardNegative;
    @BindView(R.id.btn_update_name) TextView btnUpdateName;
    @BindView(R.id.btn_update_idcard) TextView btnUpdateIdcard;
    @BindView(R.id.txt_user_name) TextView txtUserName;
    @BindView(R.id.txt_user_idcard) TextView txtUserIdcard;
    @BindView(R.id.et_user_name) ClearEditText etUserName;
    @BindView(R.id.et_idcard) ClearEditText etIdCard;
    @BindView(R.id.btn_identity) Button btnIdentity;
    @BindView(R.id.btn_save) Button btnSave;

    /**
     * Holds the "field:value" lines from the last recognition run. It is cleared at the start of
     * each run, and doWithRecoResult treats an empty value afterwards as failure.
     */
    String iDResultString = "";//结果
    private AlertDialog alertDialog;
    /**
     * Set when the recognition service connects and cleared on disconnect; doWithRecoResult only
     * unbinds while it is non-null.
     */
    public RecogService.recogBinder recogBinder; // 服务
    /**
     * These are the ids returned on save. Both stay 0 until the user confirms a front side by
     * long-press, because onCreate does not copy idcardPos or idcardNeg into them.
     */
    private int posiIdcard = 0;
    private int oppIdcard = 0;
    private List<String> mUrls;//图片url列表
    private String negUrl;//反面url
    private String posUrl;//正面url
    private String posPath; // 正面路径
    private String negPath;// 反面路径
    /**
     * Local path of the image currently chosen as the front side. Recognition reads this file, and
     * the identity button refuses to start while it is empty.
     */
    private String positiviePath;
    private int idcardPos; // 身份证明Id
    private int idcardNeg; // 身份证明id
    private String creditName;
    private String creditIdCard;
    private IDCard idCard;

    private RecogParameterMessage rpm; //识别设定信息
    /**
     * Passed as nMainID to the recognizer on every run.
     */
    private int nMainID = 2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_identication);
        ButterKnife.bind(this);
        idcardPos = getIntent().getIntExtra("IDCARD_POS", 0);
        idcardNeg = getIntent().getIntExtra("IDCARD_NEG", 0);
        creditName = getIntent().getStringExtra("CREDIT_USER_NAME");
        creditIdCard = getIntent().getStringExtra("CREDIT_ID_CARD");
        // Each URL is the private file prefix followed by the id, so a missing extra puts id 0 in
        // the URL.
        posUrl = Urls.PRIVATE_FILE_PATH + idcardPos;
        negUrl = Urls.PRIVATE_FILE_PATH + idcardNeg;
        etUserName.setText(creditName == null ? "": creditName);
        etIdCard.setText(creditIdCard == null ? "": creditIdCard);
        initView();
    }

    private void initView() {
        idCardPositive.setOnLongClickListener(this);
        idCardNegative.setOnLongClickListener(this);
        // Index 0 is the front URL and 1 the back, matching the positions passed to
        // ImagePreviewActivity. The order follows the intent ids, not the long-press choice.
        mUrls = new ArrayList<>();
        mUrls.add(0, posUrl);
        mUrls.add(1, negUrl);
        Picasso.with(this).load(posUrl).into(idCardPositive, new com.squareup.picasso.Callback() {
            @Override
            public void onSuccess() {
                L.i("图片加载成功！");
                // Once Picasso fills the view, the drawable is written to a local JPEG so the
                // recognizer can read it by file path. This path also becomes the default
                // recognition source, so recognition works without any long-press.
                posPath = BitmapUtil.saveAndReturnPath(IdentificationActivity.this, BitmapUtil.drawableToBitmap(idCardPositive.getDrawable()), Bitmap.CompressFormat.JPEG);
                positiviePath = posPath;
            }

            @Override
            public void onError() {
                L.e("图片加载失败！");
            }
        });
        Picasso.with(this).load(negUrl).into(idCardNegative, new com.squareup.picasso.Callback() {
            @Override
            public void onSuccess() {
                L.i("图片加载成功！");
                // The back image is only saved here. It becomes the recognition source only if the
                // user long-presses it and confirms.
                negPath = BitmapUtil.saveAndReturnPath(IdentificationActivity.this, BitmapUtil.drawableToBitmap(idCardNegative.getDrawable()), Bitmap.CompressFormat.JPEG);
            }

            @Override
            public void onError() {
                L.e("图片加载失败！");
            }
        });
    }

    @OnClick({R.id.btn_save, R.id.id_card_positive, R.id.id_card_negative, R.id.btn_update_name, R.id.btn_update_idcard, R.id.btn_identity})
    public void OnClickListener(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // On valid input, the typed name and number plus the chosen ids go back to the
                // caller and the screen closes. On invalid input, checkData has already shown one
                // toast.
                if (checkData()) {
                    Intent intent = new Intent();
                    intent.putExtra("USER_NAME", etUserName.getText().toString());
                    intent.putExtra("IDCARD_ACCOUNT", etIdCard.getText().toString());
                    intent.putExtra("IDCARD_POS", posiIdcard);
                    intent.putExtra("IDCARD_NEG", oppIdcard);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            case R.id.id_card_positive:
                Bundle bundle = new Bundle();
                bundle.putInt("EXTRA_IMAGE_URLS_POSITION", 0);
                bundle.putStringArrayList("EXTRA_IMAGE_URLS", (ArrayList) mUrls);
                openActivity(ImagePreviewActivity.class, bundle);
                break;
            case R.id.id_card_negative:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("EXTRA_IMAGE_URLS_POSITION", 1);
                bundle1.putStringArrayList("EXTRA_IMAGE_URLS", (ArrayList) mUrls);
                openActivity(ImagePreviewActivity.class, bundle1);
                break;
            case R.id.btn_update_name:
                getEditTextFocus(etUserName);
                break;
            case R.id.btn_update_idcard:
                getEditTextFocus(etIdCard);
                break;
            case R.id.btn_identity:
                // Taps that come too fast are ignored, so a second bind and recognition are not
                // started while one is pending.
                if (!DoubleClickTools.isFastDoubleClick()) {
                    if (!TextUtils.isEmpty(positiviePath)) {
                        doRecognize();
                    } else {
                        showShortToast("加载身份证图片失败无法识别，请检查网络重试或者手动填写身份资料...");
                    }
                }
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure with one toast. The name must pass
     * StrUtil.isChinese and have a chineseLength of at least 4, with no upper bound checked here.
     * Any non-empty string from RegexUtils.checkIdCard rejects the number.
     */
    private boolean checkData() {
        boolean isValid = false;
        if (TextUtils.isEmpty(etUserName.getText())) {
            showShortToast("征信人姓名未填写");
        } else if (!StrUtil.isChinese(etUserName.getText().toString())) {
            showShortToast("姓名格式错误，请重新填写2-10个汉字");
        } else if (StrUtil.chineseLength(etUserName.getText().toString()) < 4) {
            showShortToast("姓名格式错误，请重新填写2-10个汉字");
        } else if (TextUtils.isEmpty(etIdCard.getText())) {
            showShortToast("征信人身份证号码未填写");
        } else if(!TextUtils.isEmpty(RegexUtils.checkIdCard(etIdCard.getText().toString()))) {
            showShortToast("征信人身份证号码格式错误");
        } else {
            isValid = true;
        }
        return isValid;
    }

    @Override
    public boolean onLongClick(View v) {
        switch (v.getId()) {
            case R.id.id_card_positive:
                // Confirming makes the left image the front: its local path becomes the
                // recognition source, the labels read front/back, and its id is returned as
                // IDCARD_POS.
                DialogUtil.getInstance().showCommonDialog(this, "您确定要设置该照片为正面？", "", "取消", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        positiviePath = posPath;
                        txtPositive.setText("正面");
                        txtNegative.setText("反面");
                        posiIdcard = idcardPos;
                        oppIdcard = idcardNeg;
                        DialogUtil.getInstance().dismiss();
                    }
                }, null);
                break;
            case R.id.id_card_negative:
                // Confirming swaps the roles: the right image's path is recognized, the labels
                // swap, and its id is returned as IDCARD_POS while the left id becomes IDCARD_NEG.
                DialogUtil.getInstance().showCommonDialog(this, "您确定要设置该照片为正面？", "", "取消", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        positiviePath = negPath;
                        txtPositive.setText("反面");
                        txtNegative.setText("正面");
                        posiIdcard = idcardNeg;
                        oppIdcard = idcardPos;
                        DialogUtil.getInstance().dismiss();
                    }
                }, null);
                break;
        }
        // Returning true consumes the long press, so the normal click that opens the preview does
        // not also fire.
        return true;
    }

    /**
     * 让输入框可编辑并获取焦点
     */
    private void getEditTextFocus(final ClearEditText editText) {
        // All three flags are set before requestFocus, because a disabled or non-focusable view
        // cannot take focus.
        editText.setEnabled(true);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.findFocus();
    }

    //======================================================= 身份证识别

    private void doRecognize() {
        // A new parameter object is created for each run; startRegro fills it once the service
        // connects.
        rpm = new RecogParameterMessage();
        // 新线程里绑定服务
        new Thread(new Runnable() {
            @Override
            public void run() {
                Intent recogIntent = new Intent(IdentificationActivity.this, RecogService.class);
                // Binding only requests the connection. Recognition starts later in
                // recogConn.onServiceConnected, not here.
                bindService(recogIntent, recogConn, BIND_AUTO_CREATE);
            }
        }).start();
    }

    private void startRegro() {
        // Clearing both results first means a failed or throwing run leaves them empty or null,
        // which doWithRecoResult reports as failure.
        iDResultString = "";
        idCard = null;
        try {
            // 封装图片地址，授权，加载图片，识别方法。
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
            // 识别图片路径
            rpm.lpFileName = positiviePath;
            rpm.devcode = "YOUR_DEVCODE";
            rpm.sn = "";
            rpm.authfile = "";
            rpm.isCut = false;
            // 返回对应的识别结果到ResultMessage
            ResultMessage resultMessage = recogBinder.getRecogResult(rpm);
            // 返回值检验
            if (resultMessage.ReturnAuthority != 0
                    || resultMessage.ReturnInitIDCard != 0
                    || resultMessage.ReturnLoadImageToMemory != 0
                    || resultMessage.ReturnRecogIDCard <= 0) {
                String strTips = "";
                if (resultMessage.ReturnAuthority == -100000) {
                    strTips = "未识别   代码： " + resultMessage.ReturnAuthority;
                } else if (resultMessage.ReturnAuthority != 0) {
                    strTips = "激活失败 代码：" + resultMessage.ReturnAuthority;
                } else if (resultMessage.ReturnInitIDCard != 0) {
                    strTips = "识别初始化失败 代码：" + resultMessage.ReturnInitIDCard;
                } else if (resultMessage.ReturnLoadImageToMemory != 0) {
                    if (resultMessage.ReturnLoadImageToMemory == 3) {
                        strTips = "识别载入图像失败，请重新识别 代码："
                                + resultMessage.ReturnLoadImageToMemory;
                    } else if (resultMessage.ReturnLoadImageToMemory == 1) {
                        strTips = "识别载入图像失败，识别初始化失败,请重试 代码："
                                + resultMessage.ReturnLoadImageToMemory;
                    } else {
                        strTips = "识别载入图像失败 代码："
                                + resultMessage.ReturnLoadImageToMemory;
                    }
                } else if (resultMessage.ReturnRecogIDCard != 0) {
                    strTips = "识别失败 代码：" + resultMessage.ReturnRecogIDCard;
                }
                L.i("idcard识别结果:" + strTips);
            } else {
                // 返回结果显示
                String[] GetFieldName = resultMessage.GetFieldName;
                String[] GetRecogResult = resultMessage.GetRecogResult;
                int num = GetRecogResult.length;
                for (int i = 0; i < num; i++) {
                    if (GetFieldName[i] != null && !GetFieldName[i].equals("")
                            && !GetFieldName[i].equals("null")) {
                        iDResultString += GetFieldName[i] + ":"
                                + GetRecogResult[i] + "\n";
                    }
                }
                // Fields are read by fixed index, from 1 (name) to 6 (card number), so at least 7
                // values are needed. For example, 5 values give a text result but no idCard, so no
                // field is filled.
                if (num > 6) {
                    idCard = new IDCard();
                    idCard.setBirthday(GetRecogResult[4]);
                    idCard.setAddress(GetRecogResult[5]);
                    idCard.setCardID(GetRecogResult[6]);
                    idCard.setEthnic(GetRecogResult[3]);
                    idCard.setSex(GetRecogResult[2]);
                    idCard.setName(GetRecogResult[1]);
                }
                L.i("iDResultString = " + iDResultString);
            }
        } catch (Exception e) {
            e.printStackTrace();
            L.e("识别服务调用失败");
        } finally {
            // Posted in finally so the progress dialog is dismissed and the service unbound even
            // when recognition throws.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    doWithRecoResult();
                }
            });
        }
    }

    public ServiceConnection recogConn = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            recogBinder = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast requires the binder to be RecogService's own recogBinder object, as handed
            // back within the same process.
            recogBinder = (RecogService.recogBinder) service;
            // 新起线程：显示进度框后开始识别
            new Thread(new Runnable() {

                @Override
                public void run() {

                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            NewDialogUtil.getInstance().showProgressDialog(IdentificationActivity.this, "正在识别...");
                        }
                    });

                    // 开始识别
                    startRegro();
                }
            }).start();
        }
    };

    public void doWithRecoResult() {
        // Runs on the UI thread after every attempt, whether it succeeded, failed or threw.
        NewDialogUtil.getInstance().dismiss();
        if (TextUtils.isEmpty(iDResultString)) {
            iDResultString = "识别失败";
            showShortToast(iDResultString);
        }
        // Fields are overwritten only with non-empty recognized values, so after a partial result
        // the other field keeps what the user typed.
        if (idCard != null) {
            if (!TextUtils.isEmpty(idCard.getName())) {
                etUserName.setText(idCard.getName());
            }
            if (!TextUtils.isEmpty(idCard.getCardID())) {
                etIdCard.setText(idCard.getCardID());
            }
            if (TextUtils.isEmpty(idCard.getName()) || TextUtils.isEmpty(idCard.getCardID())) {
                showShortToast("未能完全识别，请手动填写");
            }
        }

        // Moves the cursor to the end of the focused field so newly filled text is not edited from
        // its start.
        if (getCurrentFocus() instanceof EditText) {
            EditText editText = (EditText) getCurrentFocus();
            editText.setSelection(editText.getText().length());
        }

        // Unbinding ends this run's connection, so the next tap binds again and recognition starts
        // from onServiceConnected. The catch absorbs the exception unbindService throws when the
        // connection is not bound.
        if (null != recogBinder) {
            try {
                unbindService(recogConn);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
