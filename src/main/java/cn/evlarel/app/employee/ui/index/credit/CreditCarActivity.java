/*
 * Lets an employee review and edit the vehicle part of a pending credit query, which arrives as a
 * CreditWaitDetailModel parcelable, and then either cancel the query or submit it. onCreate binds
 * the views and calls initView, which wires the title's chat/call sheet and fills the form from
 * the model through refreshUI. Picking a car through BrandSelNewActivity, or picking a
 * registration date, calls checkCanGetPrice, which requests a system valuation once both are set
 * and keeps the result in evaluationPrice. Saving runs checkData, then copies the form into the
 * model in setWaitData, then posts the whole model in sendCreditData. A MediaPlayer plays an
 * attached voice message, and Player, stopPlayer and the completion listener share the mPlayState
 * flag.
 */
package cn.evlarel.app.employee.ui.index.credit;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.constant.Urls;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.CreditWaitDetailModel;
import cn.evlarel.app.employee.model.TBrand;
import cn.evlarel.app.employee.model.TCarModel;
import cn.evlarel.app.employee.model.TCarStyle;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.common.BrandSelNewActivity;
import cn.evlarel.app.employee.util.AikaHintUtil;
import cn.evlarel.app.employee.util.ArithmeticUtil;
import cn.evlarel.app.employee.util.DatePickUtil;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.EditTextDecimalUtil;
import cn.evlarel.app.employee.util.ImLoginHelper;
import cn.evlarel.app.employee.util.RegexUtils;
import cn.evlarel.app.employee.util.StaticDataHelper;
import cn.evlarel.app.employee.util.TimeUtil;
import cn.evlarel.app.employee.view.ActionSheetDialog;
import cn.evlarel.app.employee.view.ClearEditText;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.dialog.AikaDialogInterface;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.brivivo.app.commonlib.util.AppManager;
import com.brivivo.app.commonlib.util.L;
import com.brivivo.app.commonlib.util.NetUtils;
import com.easemob.chatuidemo.activity.ChatActivity;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CreditCarActivity extends BaseActivity {

    @BindView(R.id.ct_title)
    CustomTitle ctTitle;
    @BindView(R.id.txt_car_style)
    TextView txtCarStyle;
    @BindView(R.id.clean_car_info)
    TextView clearCarInfo;
    @BindView(R.id.img_arraw)
    TextView imgArraw;
    @BindView(R.id.txt_reg_date)
    TextView txtRegDate;
    /**
     * Mileage is entered in units of ten thousand kilometres: setWaitData multiplies the text by
     * 10000, and refreshUI passes kmNum and 10000.0 to ArithmeticUtil.div for display, so 2.5 here
     * stands for 25000.
     */
    @BindView(R.id.et_car_mileage)
    ClearEditText etCarMileage;
    /**
     * Filled from the model or by getSystemPrice, which may also write a "no data" placeholder, so
     * this text is not always numeric.
     */
    @BindView(R.id.et_car_assess)
    TextView etCarAssess;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.txt_money)
    TextView txtMoney;
    @BindView(R.id.txt_time)
    TextView txtTime;
    @BindView(R.id.et_car_transaction)
    ClearEditText etCarTransaction;
    @BindView(R.id.txt_loan_money)
    TextView txtLoanMoney;
    @BindView(R.id.et_car_loan)
    ClearEditText etCarLoan;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.vioce_progress)
    ProgressBar vioceProgress;
    @BindView(R.id.btn_play_vioce)
    ImageView btnPlayVioce;
    @BindView(R.id.txt_voice_time)
    TextView txtVoiceTime;
    @BindView(R.id.layout_voice)
    LinearLayout layoutVoice;

    private ImLoginHelper mImLoginHelper;
    private CreditWaitDetailModel waitDetailModel;
    /**
     * The current brand/model/style selection. refreshUI seeds these from the model and
     * onActivityResult replaces them. They reach the model only through setWaitData.
     */
    private int brandID;
    private int modelID;
    private int styleID;
    /**
     * The valuation that setWaitData writes into the model. It is set by refreshUI and
     * getSystemPrice, and reset to 0 when the form is cleared or the valuation fails.
     */
    private double evaluationPrice;
    /**
     * Built once in refreshUI and reused by Player, which prepares the player again from this URL
     * on every start.
     */
    private String voiceUrl;
    private int play_state;//播放状态
    /**
     * True from the moment Player starts playback until stopPlayer or the completion listener
     * resets it. While it is true, initMediaPlayerUrl will not replace the player, and a tap on
     * the play button stops playback.
     */
    private boolean mPlayState;
    //单例获取详情条目内的型号配置
    private StaticDataHelper staticDataHelper;
    /**
     * initMediaPlayerUrl replaces this instance each time it prepares a source; onDestroy releases
     * it and sets it to null.
     */
    private MediaPlayer mMediaPlayer = new MediaPlayer();
    private DatePickUtil registDatePick;
    /**
     * Used only to give the date picker today's date as its starting value.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_car);
        ButterKnife.bind(this);
        // Both helpers are fetched before initView because the chat sheet item and getCarName use
        // them.
        mImLoginHelper = ImLoginHelper.getInstance();
        staticDataHelper = StaticDataHelper.getInstance();
        initView();
    }

    private void initView() {
        // When this extra is missing, refreshUI skips filling the form entirely.
        waitDetailModel = getIntent().getParcelableExtra("CREDIT_DETAILS_OBJ");
        //title右侧按钮：聊天或打电话

        ctTitle.setOnRightActionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A cancelable two-item sheet. Both items read the inquirer phone at tap time, so
                // they see the current model value.
                new ActionSheetDialog(CreditCarActivity.this).builder()
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .addSheetItem("聊天", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                //判断是否为空
                                String phone = waitDetailModel.getInquirerPhone();
                                // Chat needs a non-empty phone and a logged-in chat session. The
                                // phone number itself is passed as the chat userId.
                                if (TextUtils.isEmpty(phone)) {
                                    showShortToast("没有获取到车商号码信息");
                                } else if (!mImLoginHelper.isLogin()) {
                                    showShortToast("聊天服务器登陆失败");
                                } else {
                                    Intent intent = new Intent(CreditCarActivity.this, ChatActivity.class);
                                    intent.putExtra("userId", phone);
                                    startActivity(intent);
                                }
                            }
                        })
                        .addSheetItem("打电话", ActionSheetDialog.SheetItemColor.Black, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                //打电话--跳转电话
                                String phone = waitDetailModel.getInquirerPhone();
                                if (TextUtils.isEmpty(phone)) {
                                    showShortToast("没有获取到车商号码信息");
                                } else {
                                    // Confirming starts ACTION_CALL, which dials immediately
                                    // instead of opening the dialer, so the app needs the Android
                                    // CALL_PHONE permission.
                                    DialogUtil.getInstance().showCommonDialog(CreditCarActivity.this, "您确定要拨打" + phone + "吗？",
                                            "", "取消",
                                            "确定", new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    //直接拨打电话
                                                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                                                    startActivity(intent);
                                                }
                                            }, null);
                                }
                            }
                        }).show();
            }

        });
        // Fills the fields before the decimal input rules are attached to the three edit texts.
        refreshUI();
        //设置小数点
        EditTextDecimalUtil.setPricePoint(etCarMileage);
        EditTextDecimalUtil.setPricePoint(etCarLoan);
        EditTextDecimalUtil.setPricePoint(etCarTransaction);
    }

    private void refreshUI() {
        if (waitDetailModel != null) {
            brandID = waitDetailModel.getBrandID();
            modelID = waitDetailModel.getModelID();
            styleID = waitDetailModel.getStyleID();
            evaluationPrice = waitDetailModel.getEvaluationPrice();
            String carBrand = "";
            String carModel = "";
            String carStyle = "";
            // Null names are replaced with empty strings because Java string concatenation would
            // otherwise print "null" in the car name.
            if (waitDetailModel.getBrandName() == null) {
                carBrand = "";
            } else {
                carBrand = waitDetailModel.getBrandName();
            }
            if (waitDetailModel.getModelName() == null) {
                carModel = "";
            } else {
                carModel = waitDetailModel.getModelName();
            }
            if (waitDetailModel.getStyleName() == null) {
                carStyle = "";
            } else {
                carStyle = waitDetailModel.getStyleName();
            }
            // Brand, model and style are joined with no separator, the same way getCarName builds
            // the name.
            txtCarStyle.setText(carBrand + carModel + carStyle);
            // A zero date, mileage, price or loan means unset and shows an empty field, which
            // checkData then reports as missing.
            txtRegDate.setText(waitDetailModel.getFirstRegDate() == 0 ? "" : TimeUtil.getTimeStr(waitDetailModel.getFirstRegDate()));
            etCarMileage.setText(waitDetailModel.getKmNum() == 0 ? "" :
                    "" + ArithmeticUtil.div(waitDetailModel.getKmNum(), 10000.0));
            etCarAssess.setText(waitDetailModel.getEvaluationPrice() == 0 ? "" :
                    "" + waitDetailModel.getEvaluationPrice());
            // Price and loan are shown truncated by the int cast, e.g. 123456.78 shows as 123456.
            // A later save parses this text back, so the fraction is lost.
            etCarTransaction.setText(waitDetailModel.getPrice() == 0 ? "" : "" + (int)waitDetailModel.getPrice());
            etCarLoan.setText(waitDetailModel.getLoanAmount() == 0 ? "" : "" + (int)waitDetailModel.getLoanAmount());
            // The URL is concatenated before the null check, but the player is only prepared and
            // the voice row only shown when a message exists.
            voiceUrl = Urls.FILE_ROOT_URL + waitDetailModel.getVoiceMessage();//语音文件地址
            if (waitDetailModel.getVoiceMessage() != null) {
                initMediaPlayerUrl(voiceUrl);
                layoutVoice.setVisibility(View.VISIBLE);
            } else {
                layoutVoice.setVisibility(View.GONE);
            }

        }
    }

    /**
     * One ButterKnife handler serves six views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.btn_cancel, R.id.btn_save, R.id.txt_car_style, R.id.txt_reg_date, R.id.btn_play_vioce, R.id.clean_car_info})
    public void OnClickListene(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                /**
                 * 点击取消查询请求
                 */
                DialogUtil.getInstance().showCommonDialog(this, "您确定要取消查询吗？",
                        "", "取消",
                        "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                cancelCredit();
                            }
                        }, null);
                break;
            case R.id.btn_save:
                //点击保存数据
                stopPlayer();
                // setWaitData runs only after validation passes, so a rejected save leaves the
                // model unchanged.
                if (checkData()) {
                    setWaitData();
                    sendCreditData();
                }
                break;
            case R.id.txt_car_style:
                // Request code 20; onActivityResult matches it to read the chosen IDs.
                openActivityForResult(BrandSelNewActivity.class, CAR_BARND_STYLE_MODEL);
                break;
            case R.id.txt_reg_date:
                // A new picker is created on each tap, starting at today's date. The chosen text
                // goes into txtRegDate, which setWaitData and getSystemPrice later parse with the
                // pattern yyyy年MM月.
                registDatePick = new DatePickUtil(sdf.format(new Date()));
                registDatePick.dateTimePickDialog(CreditCarActivity.this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A date is accepted when isDateBeforeNow is true and isDateBeforeYM
                        // against January 2007 is false. The picker closes in both cases, but only
                        // an accepted date fills the field and may fetch the valuation.
                        if (TimeUtil.isDateBeforeNow(registDatePick.getSelectTime()) && !TimeUtil.isDateBeforeYM(registDatePick.getSelectTime(), "2007年01月")) {
                            registDatePick.dismiss();
                            txtRegDate.setText(registDatePick.getSelectTime());
                            //获取系统评估价格
                            checkCanGetPrice();
                        } else {
                            registDatePick.dismiss();
                            showShortToast("请选择正确的初登时间(2007~至今)");
                        }

                    }
                }, true);
                break;
            case R.id.btn_play_vioce:
                //播放语音
                Player();
                break;
            case R.id.clean_car_info:
                //判断是否存在数据

                if (TextUtils.isEmpty(txtCarStyle.getText()) && TextUtils.isEmpty(txtRegDate.getText()) && TextUtils.isEmpty(etCarMileage.getText())
                        && TextUtils.isEmpty(etCarAssess.getText()) && TextUtils.isEmpty(etCarTransaction.getText()) && TextUtils.isEmpty(etCarLoan.getText())) {
                    // When every field is already empty there is nothing to clear, so no dialog is
                    // shown.
                    return;
                } else {
                    // The first button only dismisses the dialog; the second clears the form and
                    // the matching model values.
                    AikaHintUtil.getInstance().showAS2(this, "系统提示", "是否清空车辆信息?",
                            "取消", "清空", new AikaDialogInterface.OnClickListener() {
                                @Override
                                public void onClick(AikaDialogInterface dialogInterface) {
                                    dialogInterface.dismiss();
                                }
                            }, new AikaDialogInterface.OnClickListener() {
                                @Override
                                public void onClick(AikaDialogInterface dialogInterface) {
                                    dialogInterface.dismiss();
                                    txtCarStyle.setText("");
                                    etCarMileage.setText("");
                                    etCarLoan.setText("");
                                    etCarTransaction.setText("");
                                    etCarAssess.setText("");
                                    txtRegDate.setText("");
                                    // The model is reset directly because sendCreditData reads
                                    // every value from the model. evaluationPrice is zeroed too,
                                    // since setWaitData copies it into the model.
                                    waitDetailModel.setBrandID(0);
                                    waitDetailModel.setModelID(0);
                                    waitDetailModel.setStyleID(0);
                                    waitDetailModel.setFirstRegDate(0);
                                    waitDetailModel.setKmNum(0);
                                    waitDetailModel.setEvaluationPrice(0);
                                    waitDetailModel.setPrice(0);
                                    waitDetailModel.setLoanAmount(0);
                                    waitDetailModel.setEvaluationPrice(0);
                                    waitDetailModel.setCarID(0);
                                    evaluationPrice = 0;
                                }

                            });
                }

                break;

            default:
                break;
        }
    }

    private void cancelCredit() {
        // Action 88 with only selCreditID. On success the server message is shown and this page
        // and the detail page are closed. On failure the page stays open and the message is shown.
        RequestObject requestObject = new RequestObject();
        //设置Action
        requestObject.setAction(88);
        //添加请求参数
        requestObject.addParam("selCreditID", waitDetailModel.getSelCreditID() + "");
        //发起请求
        HttpUtil.talkWithServer(8, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                if (httpObject.isSuccess()) {
                    showShortToast(httpObject.getMessage());
                    finishActivity();
                } else {
                    showShortToast(httpObject.getMessage());
                }
            }
        });
    }

    private void setWaitData() {
        // The IDs are copied only when all three are nonzero; otherwise the model keeps the IDs it
        // already holds.
        if (brandID != 0 && modelID != 0 && styleID != 0){
            waitDetailModel.setBrandID(brandID);
            waitDetailModel.setModelID(modelID);
            waitDetailModel.setStyleID(styleID);
        }
        try {
            //车辆初登日期
            waitDetailModel.setFirstRegDate(TimeUtil.stringToLong(txtRegDate.getText().toString(), "yyyy年MM月"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //里程数
        if (!TextUtils.isEmpty(etCarMileage.getText())) {
            // For example, "2.5" becomes 25000.0 and then 25000. intValue truncates, so "0.00005"
            // gives 0.5 and then 0.
            waitDetailModel.setKmNum(new Double(Double.parseDouble(etCarMileage.getText().toString()) * 10000).intValue());
        }
        //成交金额
        if (!TextUtils.isEmpty(etCarTransaction.getText())){
            // Empty price or loan text leaves the model's existing value in place.
            waitDetailModel.setPrice(Double.parseDouble(etCarTransaction.getText().toString()));
        }
        //贷款金额
        if(!TextUtils.isEmpty(etCarLoan.getText())){
            waitDetailModel.setLoanAmount(Double.parseDouble(etCarLoan.getText().toString()));
        }
        //评估价格
        waitDetailModel.setEvaluationPrice(evaluationPrice);
    }

    /**
     * Request code for the brand selection screen. startActivityForResult and onActivityResult
     * must use the same value.
     */
    private final int CAR_BARND_STYLE_MODEL = 20;
    //获取回传的车辆信息
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CAR_BARND_STYLE_MODEL:
                if (resultCode == RESULT_OK) {
                    // Any missing extra reads as 0.
                    brandID = data.getIntExtra("EXTRA_BRAND_ID", 0);
                    modelID = data.getIntExtra("EXTRA_CAR_MODEL_ID", 0);
                    styleID = data.getIntExtra("EXTRA_CAR_STYLE_ID", 0);
                    L.d("获取的车辆B-M-S ====" + " " + brandID + " " + modelID + " " + styleID);
                    // The name is rebuilt from local lookup data through getCarName rather than
                    // read from the result intent.
                    txtCarStyle.setText(getCarName(brandID, modelID, styleID));
                    //获取系统评估价格
                    checkCanGetPrice();
                }
                break;
            default:
                break;
        }
    }

    private void checkCanGetPrice() {
        // The valuation needs both the car name and the date text. It is checked after either one
        // changes, so whichever is set second triggers the request.
        if (!TextUtils.isEmpty(txtCarStyle.getText().toString()) && !TextUtils.isEmpty(txtRegDate.getText().toString())){
            getSystemPrice();
        }
    }

    private void getSystemPrice() {
        RequestObject requestObject = new RequestObject();
        // Action 90 takes the registration date as a timestamp string plus the brand and model
        // IDs. styleID is omitted when it is -1.
        requestObject.setAction(90);
        //日期格式转换为时间戳
        try {
            requestObject.addParam("firstRegDate", TimeUtil.stringToLong(txtRegDate.getText().toString(), "yyyy年MM月") + "");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        requestObject.addParam("brandID", brandID + "");
        requestObject.addParam("modelID", modelID + "");
        if (styleID !=-1){
            requestObject.addParam("styleID", styleID + "");
        }
        // The progress dialog is dismissed at the start of onNext, whatever the result.
        DialogUtil.showProgressDialog(this,"获取系统评估价");
        HttpUtil.talkWithServer(8, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                DialogUtil.getInstance().dismiss();
                if (httpObject.isSuccess()) {
                    // The result object is shown through String.valueOf. If that text is not a
                    // number, NumberFormatException sets evaluationPrice to 0 while the field
                    // still shows the text.
                    etCarAssess.setText(String.valueOf(httpObject.getObject()));
                    try {
                        evaluationPrice = Double.parseDouble(etCarAssess.getText().toString());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        evaluationPrice = 0;
                    }

                } else {
                    // On failure the field shows a "no data" placeholder and evaluationPrice
                    // becomes 0, so a later save sends 0.
                    etCarAssess.setText("暂无");
                    evaluationPrice = 0;
                    showShortToast(httpObject.getMessage());
                }
            }
        });
    }

    /**
     * -1 marks a level as not chosen. Each name that is found is appended in order, and failed
     * lookups are skipped. For example, a found brand, model -1 and a found style give
     * brand+style.
     */
    private String getCarName(int brandID, int modelID, int styleID) {
        String bandModelStyle = "";
        if (brandID != -1) {
            TBrand tBrand = staticDataHelper.findBrandByID(brandID);
            if (tBrand != null) {
                bandModelStyle = tBrand.getFName();
            }
        }
        if (modelID != -1) {
            TCarModel tCarModel = staticDataHelper.findCarModelByID(modelID);
            if (tCarModel != null) {
                bandModelStyle += tCarModel.getFName();
            }
        }
        if (styleID != -1) {
            TCarStyle tCarStyle = staticDataHelper.findCarStyleByID(styleID);
            if (tCarStyle != null) {
                bandModelStyle += tCarStyle.getFName();
            }
        }
        return bandModelStyle;
    }

    private boolean checkData() {
        boolean dateBoolean = true;
        // Validation runs only when at least one field has text. If every field is empty the
        // method returns true, and saving proceeds with no checks.
        if (!TextUtils.isEmpty(txtCarStyle.getText()) || !TextUtils.isEmpty(txtRegDate.getText()) || !TextUtils.isEmpty(etCarMileage.getText())
                || !TextUtils.isEmpty(etCarAssess.getText()) || !TextUtils.isEmpty(etCarTransaction.getText()) || !TextUtils.isEmpty(etCarLoan.getText())) {
            /**
             * 1.车型：必填；
             2.初登日期：必填；
             3.当前里程：必填；
             4.评估价格：非必填
             5.成交价格：必填；
             6.贷款金额：必填；
             */
            if (TextUtils.isEmpty(txtCarStyle.getText())) {
                // The checks run in a fixed order. The first failure shows its toast and skips the
                // rest, so only one message appears per tap.
                dateBoolean = false;
                showShortToast("请填写所购车型");
            } else if (TextUtils.isEmpty(txtRegDate.getText())) {
                dateBoolean = false;
                showShortToast("请填写初登日期");
            } else if (TextUtils.isEmpty(etCarMileage.getText())) {
                dateBoolean = false;
                showShortToast("请填写行驶里程");
            } else if (!RegexUtils.isNumber(etCarMileage.getText().toString())) {
                // Text that RegexUtils.isNumber rejects gets the range message, not the "fill in"
                // message.
                showShortToast("里程数有效范围0-100万公里");
                dateBoolean = false;
            } else {
                // Converted to kilometres before the range test, e.g. 120 becomes 1,200,000, which
                // is over 1,000,000 and rejected. 0.00001 becomes 0.1, which the int cast turns
                // into 0, so it is rejected as zero.
                double mileage = Double.valueOf(etCarMileage.getText().toString()) * 10000;
                if ((int) mileage == 0) {
                    showShortToast("行驶里程不能为0");
                    dateBoolean = false;
                } else if ((int) mileage < 0 || (int) mileage > 1000000) {
                    showShortToast("里程数有效范围0-100万公里");
                    dateBoolean = false;
                } else if (TextUtils.isEmpty(etCarTransaction.getText().toString())) {//成交金额
                    dateBoolean = false;
                    showShortToast("请填写成交金额");
                } else if (TextUtils.isEmpty(etCarLoan.getText().toString())) {//贷款金额
                    dateBoolean = false;
                    showShortToast("请填写贷款金额");
                } else if (Double.valueOf(etCarLoan.getText().toString()) > Double.valueOf(etCarTransaction.getText().toString())) {
                    dateBoolean = false;
                    showShortToast("贷款金额不可高于成交金额");
                } else if (!NetUtils.isConnected(this)) {
                    dateBoolean = false;
                    showShortToast("当前网络不可用,请检查网络");
                }
            }


        }
        return dateBoolean;
    }

    /**
     * 编辑保存，修改车辆信息数据，发送请求
     */
    private void sendCreditData() {
        // Action 89 sends every value from the model, so setWaitData must run first. Appending ""
        // turns a null getter result into the text "null".
        DialogUtil.showProgressDialog(this, "正在提交...");
        RequestObject request = new RequestObject();
        request.setAction(89);
        request.addParam("selCreditID", waitDetailModel.getSelCreditID() + "");
        request.addParam("querierName", waitDetailModel.getQuerierName() + "");
        request.addParam("querierPID", waitDetailModel.getQuerierPID() + "");
        request.addParam("posiIdcard", waitDetailModel.getPosiIdcard() + "");
        request.addParam("oppIdcard", waitDetailModel.getOppIdcard() + "");
        request.addParam("originalSignPhoto", waitDetailModel.getSignPhotoID() + "");//原签约照片文件编号
        // File parameters are added only when their local path is non-empty, and photo IDs only
        // when they are non-null.
        if (!TextUtils.isEmpty(waitDetailModel.getSignFileUrl())) {//签约照片
            request.addFileParam("signPhoto", waitDetailModel.getSignFileUrl() + "");
        }
        if (!TextUtils.isEmpty(waitDetailModel.getAuthorizationPhotoFileUrl())) {//授权照片
            request.addFileParam("authorizationPhoto", waitDetailModel.getAuthorizationPhotoFileUrl());
        }
        if (!TextUtils.isEmpty(waitDetailModel.getSigningPhotoFileUrl())) {
            request.addFileParam("signingPhoto", waitDetailModel.getSigningPhotoFileUrl());//签约照片
        }
        if (waitDetailModel.getSigningPhotoId() != null) {
            request.addParam("signingPhotoId", waitDetailModel.getSigningPhotoId() + "");
        }
        if (waitDetailModel.getAuthorizationPhotoId() != null) {
            request.addParam("authorizationPhotoId", waitDetailModel.getAuthorizationPhotoId() + "");
        }
        request.addParam("phone", waitDetailModel.getPhone() + "");
        request.addParam("role", waitDetailModel.getRole() + "");
        request.addParam("bankName", waitDetailModel.getBankName() + "");
        request.addParam("bankID", waitDetailModel.getBankID() + "");

        request.addParam("loanApplicantID", waitDetailModel.getLoanApplicantID() + "");
        request.addParam("brandID", waitDetailModel.getBrandID() + "");
        request.addParam("modelID", waitDetailModel.getModelID() + "");
        request.addParam("styleID", waitDetailModel.getStyleID() + "");
        request.addParam("carID", waitDetailModel.getCarID() + "");

        request.addParam("price", waitDetailModel.getPrice() + "");
        request.addParam("loanAmount", waitDetailModel.getLoanAmount() + "");
        request.addParam("evaluationPrice", waitDetailModel.getEvaluationPrice() + "");
        request.addParam("kmNum", waitDetailModel.getKmNum() + "");
        request.addParam("firstRegDate", waitDetailModel.getFirstRegDate() + "");
        // On success the server message is shown and the page closes along with the detail page.
        // On failure the form stays for another try.
        HttpUtil.talkWithServer(8, request).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject object) {
                DialogUtil.getInstance().dismiss();
                if (object.isSuccess()) {
                    showShortToast(object.getMessage());
                    finishActivity();
                } else {
                    showShortToast(object.getMessage());
                }
            }
        });
    }

    @Override
    public int getActionType() {
        return 8;
    }


    /**
     * Also finishes AuthstrDetaislActivity through AppManager, so going back after cancelling or
     * submitting does not return to that detail page.
     */
    private void finishActivity() {
        finish();
        //同时关闭查询流程的详情页面
        AppManager.getAppManager().finishActivity(AuthstrDetaislActivity.class);
    }

    private void initMediaPlayerUrl(String voiceUrl) {
        // Does nothing while playback is active, so a playing instance is never released here.
        // Otherwise it releases the old player and prepares a new one synchronously to read its
        // duration. Exceptions are only printed, which leaves an unprepared player behind.
        if (!mPlayState) {
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
            }
            mMediaPlayer = new MediaPlayer();
            try {
                mMediaPlayer.setDataSource(voiceUrl);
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

    /**
     * Toggles playback. Each start prepares the player again, because a MediaPlayer that has been
     * stopped must be prepared before it can start again.
     */
    private void Player() {
        if (!mPlayState) {
            try {
                initMediaPlayerUrl(voiceUrl);
                mMediaPlayer.start();
                // The worker polls the position while isPlaying is true and exits once playback
                // stops. The time label is updated through runOnUiThread.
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
                // The flag is set after start, so the next tap on the button goes to stopPlayer.
                mPlayState = true;
                btnPlayVioce.setImageResource(R.drawable.ic_voice_stop);
                //添加监听
                mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mMediaPlayer.stop();
                        mPlayState = false;
                        //播放完成后，修改 图片 与进度条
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
            //点击停止播放
            stopPlayer();
        }

    }

    @Override
    protected void onPause() {
        // Leaving the screen stops playback and resets the voice controls.
        super.onPause();
        //停止播放
        stopPlayer();
    }

    @Override
    protected void onDestroy() {
        // Set to null after release; stopPlayer checks for null before using the player.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * Both branches reset the flag, icon and progress bar; stop() is called only when the player
     * is actually playing.
     */
    private void stopPlayer() {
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
}
