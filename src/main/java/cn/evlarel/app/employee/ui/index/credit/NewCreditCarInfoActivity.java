/*
 * Collects optional vehicle details for a credit application (model, first registration month,
 * mileage in units of ten thousand km, deal amount and loan amount), asks the server for a system
 * valuation, and submits them with the applicant and photo data passed in the launching Intent.
 * When a CreditWaitDetailModel extra is present, the form is prefilled from it and the submit goes
 * out as a resubmission. Picking a model through BrandSelNewActivity or picking a registration
 * date calls checkCanGetPrice, which requests a valuation once both are filled. On submit,
 * checkData decides whether car data is sent and validates it, and doCommitData builds and sends
 * the request. On success, finishActivitys closes this screen and the related credit screens.
 */
package cn.evlarel.app.employee.ui.index.credit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.CreditWaitDetailModel;
import cn.evlarel.app.employee.model.TBrand;
import cn.evlarel.app.employee.model.TCarModel;
import cn.evlarel.app.employee.model.TCarStyle;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.common.BrandSelNewActivity;
import cn.evlarel.app.employee.util.AikaHintUtil;
import cn.evlarel.app.employee.util.BigDecimalUtil;
import cn.evlarel.app.employee.util.DatePickUtil;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.EditTextDecimalUtil;
import cn.evlarel.app.employee.util.RegexUtils;
import cn.evlarel.app.employee.util.StaticDataHelper;
import cn.evlarel.app.employee.util.TimeUtil;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.dialog.AikaDialogInterface;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.brivivo.app.commonlib.util.AppManager;
import com.brivivo.app.commonlib.util.L;
import com.brivivo.app.commonlib.util.NetUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 信用贷未填写评估价录入
 */

public class NewCreditCarInfoActivity extends BaseActivity {
    @BindView(R.id.ct_title)
    CustomTitle ctTitle;
    @BindView(R.id.car_model)
    TextView carModel;
    @BindView(R.id.car_time)
    TextView carTime;
    @BindView(R.id.car_miles)
    EditText carMiles;
    @BindView(R.id.system_price)
    TextView systemPrice;
    @BindView(R.id.deal_price)
    EditText dealPrice;
    @BindView(R.id.loan_price)
    EditText loanPrice;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.clean_car_info)
    TextView cleanCarInfo;
    /**
     * Filled from the prefill model or from the selector result. A value of -1 means the selector
     * returned no ID. These IDs are sent both to the valuation call and to the submit.
     */
    private int brandID;
    private int modelID;
    private int styleID;
    private StaticDataHelper staticDataHelper;
    /**
     * Created again on every date tap, starting from the current text or from today's date.
     */
    private DatePickUtil registDatePick;
    /**
     * Used only to format today's date as the picker's starting value. The displayed date is later
     * parsed with the pattern yyyy年MM月.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Request code that onActivityResult matches to read back the selected brand, model and style.
     */
    private final int CAR_BARND_STYLE_MODEL = 20;
    /**
     * Last valuation received. It is 0.0 when none is available, and submit sends this value
     * rather than the systemPrice text.
     */
    private double mEvaluationPrice;

    private CreditWaitDetailModel waitDetailModel;
    /**
     * Set by checkData immediately before doCommitData reads it, so checkData must run first on
     * every submit.
     */
    private boolean uploadCarInfo = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_new_car_info);
        ButterKnife.bind(this);

        staticDataHelper = StaticDataHelper.getInstance();
        // This extra is null for a new application. The form then starts empty and submit uses
        // action 49 instead of 2016.
        waitDetailModel = getIntent().getParcelableExtra("CREDIT_DETAILS_OBJ");
        initCarInfoView();

        EditTextDecimalUtil.setPricePoint(carMiles);
    }

    /**
     * 初始化车辆信息
     */
    private void initCarInfoView() {
        // The IDs are copied only when the brand name is non-empty. Otherwise they stay 0 until a
        // model is selected.
        if (waitDetailModel != null && waitDetailModel.getBrandName() != null) {
            if (!TextUtils.isEmpty(waitDetailModel.getBrandName())) {
                carModel.setText(waitDetailModel.getBrandName() + waitDetailModel.getModelName() + waitDetailModel.getStyleName());
                brandID = waitDetailModel.getBrandID();
                modelID = waitDetailModel.getModelID();
                styleID = waitDetailModel.getStyleID();
            }
            // Each stored field uses 0 to mean unset, and an unset field leaves its view empty.
            if (waitDetailModel.getFirstRegDate() != 0)
                carTime.setText(TimeUtil.getTimeStr(waitDetailModel.getFirstRegDate()));

            if (waitDetailModel.getKmNum() != 0)
                carMiles.setText(BigDecimalUtil.div(waitDetailModel.getKmNum(), 10000.0) + "");

            if (waitDetailModel.getEvaluationPrice() != 0.0) {
                systemPrice.setText(waitDetailModel.getEvaluationPrice() + "");
                // The stored valuation is kept so that a submit without a new lookup still sends
                // it.
                mEvaluationPrice = waitDetailModel.getEvaluationPrice();
            }

            if (waitDetailModel.getPrice() != 0.0) {
                // The cast drops decimals, so 123456.78 is shown as 123456. Submit parses this
                // field with Integer.valueOf.
                int price = (int) waitDetailModel.getPrice();
                dealPrice.setText(price + "");
            }

            if (waitDetailModel.getLoanAmount() != 0.0) {
                int LoadPrice = (int) waitDetailModel.getLoanAmount();
                loanPrice.setText(LoadPrice + "");
            }

        }
    }

    @OnClick({R.id.car_model, R.id.car_time, R.id.btn_commit, R.id.clean_car_info})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.car_model:
                // The selected IDs come back through onActivityResult with request code
                // CAR_BARND_STYLE_MODEL.
                openActivityForResult(BrandSelNewActivity.class, CAR_BARND_STYLE_MODEL);
                break;
            case R.id.car_time:
                if (TextUtils.isEmpty(carTime.getText())) {
                    registDatePick = new DatePickUtil(sdf.format(new Date()));
                } else {
                    registDatePick = new DatePickUtil(carTime.getText().toString());
                }
                registDatePick.dateTimePickDialog(
                        NewCreditCarInfoActivity.this,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                registDatePick.dismiss();
                                // Accepts only a month that is not after now and not before
                                // 2007年01月. A valid choice may start a valuation request.
                                if (TimeUtil.isDateBeforeNow(registDatePick.getSelectTime()) && !TimeUtil.isDateBeforeYM(registDatePick.getSelectTime(), "2007年01月")) {
                                    carTime.setText(registDatePick.getSelectTime());
                                    checkCanGetPrice();
                                } else {
                                    showShortToast("请选择正确的初登时间(2007~至今)");
                                }
                            }
                        }, true);
                break;
            case R.id.btn_commit:
                if (checkData()) {
                    doCommitData();
                }
                break;
            case R.id.clean_car_info:
                // Asks for confirmation only when at least one field has text.
                if (!TextUtils.isEmpty(carModel.getText().toString())
                        || !TextUtils.isEmpty(carTime.getText().toString())
                        || !TextUtils.isEmpty(carMiles.getText().toString())
                        || !TextUtils.isEmpty(systemPrice.getText().toString())
                        || !TextUtils.isEmpty(dealPrice.getText().toString())
                        || !TextUtils.isEmpty(loanPrice.getText().toString())

                        ) {
                    AikaHintUtil.getInstance().showAS2(this, "系统提示", "是否清空车辆信息?", "取消", "清空", new AikaDialogInterface.OnClickListener() {
                        @Override
                        public void onClick(AikaDialogInterface dialog) {
                            dialog.dismiss();
                        }
                    }, new AikaDialogInterface.OnClickListener() {
                        @Override
                        public void onClick(AikaDialogInterface dialog) {
                            dialog.dismiss();
                            // Only the texts are reset. The IDs and mEvaluationPrice keep their
                            // values, but checkData judges by the texts, so a cleared form is
                            // submitted without car data.
                            carModel.setText("");
                            carTime.setText("");
                            carMiles.setText("");
                            systemPrice.setText("");
                            dealPrice.setText("");
                            loanPrice.setText("");
                        }
                    });


                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled selection leaves the previous model and IDs unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CAR_BARND_STYLE_MODEL:

                    // A missing extra becomes -1, and getCarName skips that part of the name.
                    brandID = data.getIntExtra(
                            "EXTRA_BRAND_ID", -1);
                    modelID = data.getIntExtra(
                            "EXTRA_CAR_MODEL_ID", -1);
                    styleID = data.getIntExtra(
                            "EXTRA_CAR_STYLE_ID", -1);
                    L.d("获取的车辆B-M-S ==== " + brandID + " " + modelID + " " + styleID);
                    carModel.setText(getCarName(brandID, modelID, styleID));
                    checkCanGetPrice();
                    break;
                default:
                    break;
            }
        }
    }

    /*----------------------提交数据---------------------- */
    private void doCommitData() {

        RequestObject requestObject = new RequestObject();
        // A resubmission carries selCreditId plus the existing photo and ID-card references.
        // References that are 0 or null are left out.
        if (waitDetailModel != null) {
            requestObject.setAction(2016);
            requestObject.addParam("selCreditId", waitDetailModel.getSelCreditID() + "");
            if (waitDetailModel.getPosiIdcard() != 0)
                requestObject.addParam("originalPosiIdcard", waitDetailModel.getPosiIdcard() + "");
            if (waitDetailModel.getOppIdcard() != 0)
                requestObject.addParam("originalOppIdcard", waitDetailModel.getOppIdcard() + "");
            if (waitDetailModel.getAuthorizationPhoto() != null)
                requestObject.addParam("authorizationPhotoId", waitDetailModel.getAuthorizationPhoto() + "");
            if (waitDetailModel.getSigningPhoto() != null)
                requestObject.addParam("originalSignPhoto", waitDetailModel.getSigningPhoto() + "");
            if (waitDetailModel.getSignPhotoID() != 0)
                requestObject.addParam("signingPhotoId",waitDetailModel.getSignPhotoID()+"");
        } else {
            // A new application sends only the fields added below.
            requestObject.setAction(49);
        }
        requestObject.addParam("querierName", getIntent().getStringExtra("querierName"));
        requestObject.addParam("querierPID", getIntent().getStringExtra("querierPID"));

        // Only local paths are uploaded as files. A value starting with "http" is an image already
        // on the server and is skipped. The same rule applies to the next four photos.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("posiIdcard")) && !getIntent().getStringExtra("posiIdcard").startsWith("http"))
            requestObject.addFileParam("posiIdcard", getIntent().getStringExtra("posiIdcard"));
        if (!TextUtils.isEmpty(getIntent().getStringExtra("oppIdcard")) && !getIntent().getStringExtra("oppIdcard").startsWith("http"))
            requestObject.addFileParam("oppIdcard", getIntent().getStringExtra("oppIdcard"));
        if (!TextUtils.isEmpty(getIntent().getStringExtra("signPhoto")) && !getIntent().getStringExtra("signPhoto").startsWith("http"))
            requestObject.addFileParam("signPhoto", getIntent().getStringExtra("signPhoto"));
        if (!TextUtils.isEmpty(getIntent().getStringExtra("authorizationPhoto")) && !getIntent().getStringExtra("authorizationPhoto").startsWith("http"))
            requestObject.addFileParam("authorizationPhoto", getIntent().getStringExtra("authorizationPhoto"));

        if (!TextUtils.isEmpty(getIntent().getStringExtra("signingPhoto")) && !getIntent().getStringExtra("signingPhoto").startsWith("http"))
            requestObject.addFileParam("signingPhoto", getIntent().getStringExtra("signingPhoto"));

        if (!TextUtils.isEmpty(getIntent().getStringExtra("phone")))
            requestObject.addParam("phone", getIntent().getStringExtra("phone"));
        // An absent extra reads as -1, and role and loanApplicantID are then omitted. bankID is
        // sent even when it is -1.
        if (getIntent().getIntExtra("role", -1) != -1) {
            requestObject.addParam("role", getIntent().getIntExtra("role", -1) + "");
        }
        requestObject.addParam("bankID", getIntent().getIntExtra("bankID", -1) + "");
        if (getIntent().getIntExtra("loanApplicantID", -1) != -1) {
            requestObject.addParam("loanApplicantID", getIntent().getIntExtra("loanApplicantID", -1) + "");
        }

        //有车辆信息时上传车辆信息
        if (uploadCarInfo) {
            requestObject.addParam("brandID", String.valueOf(brandID));
            requestObject.addParam("modelID", String.valueOf(modelID));
            requestObject.addParam("styleID", String.valueOf(styleID));
            // checkData has already ensured both amount fields are non-empty when uploadCarInfo is
            // true.
            requestObject.addParam("price", Integer.valueOf(dealPrice.getText().toString()) + "");
            requestObject.addParam("loanAmount", Integer.valueOf(loanPrice.getText().toString()) + "");
            //使用上次系统拿的评估价
            requestObject.addParam("evaluationPrice", mEvaluationPrice + "");
            //万公里换算为公里上传
            double miles = Double.valueOf(carMiles.getText().toString()) * 10000;
            // For example, 8.5 becomes 85000.0 and is sent as 85000. The cast drops any fraction
            // of a km.
            requestObject.addParam("kmNum", (int) miles + "");
            // If the date text fails to parse, firstRegDate is omitted and the request is still
            // sent.
            try {
                requestObject.addParam("firstRegDate", TimeUtil.stringToLong(carTime.getText().toString(),"yyyy年MM月") + "");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        DialogUtil.showProgressDialog(NewCreditCarInfoActivity.this, "提交中...");
        // The progress dialog is closed in onNext. On success the credit flow screens are closed;
        // otherwise the server message is shown and the user stays on this screen.
        HttpUtil.talkWithServer(8, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                DialogUtil.getInstance().dismiss();
                if (httpObject.isSuccess()) {
                    //操作成功
                    showShortToast("提交成功");
                    finishActivitys();
                } else {
                    showShortToast(httpObject.getMessage());
                }
            }
        });
    }


    private void finishActivitys() {
        finish();
        // Each credit screen is finished only if AppManager still holds an instance of it, so the
        // user returns past the whole credit flow.
        if (AppManager.getAppManager().getActivity(NewCreditActivity.class) != null) {
            AppManager.getAppManager().finishActivity(NewCreditActivity.class);
        }
        if (AppManager.getAppManager().getActivity(CreditReSubmitActivity.class) != null) {
            AppManager.getAppManager().finishActivity(CreditReSubmitActivity.class);
        }
        if (AppManager.getAppManager().getActivity(CreditWaitCheckActivity.class) != null) {
            AppManager.getAppManager().finishActivity(CreditWaitCheckActivity.class);
        }
        if (AppManager.getAppManager().getActivity(CreditWaitCheckActivity.class) != null) {
            AppManager.getAppManager().finishActivity(CreditWaitCheckActivity.class);
        }
    }

    /**
     * 检查
     */
    private boolean checkData() {
        boolean checkPass = true;
        // When all six fields are empty, car data is skipped and the check passes. Otherwise every
        // field becomes required, and only the first failing check shows its toast.
        if (TextUtils.isEmpty(carModel.getText().toString())
                && TextUtils.isEmpty(carTime.getText().toString())
                && TextUtils.isEmpty(carMiles.getText().toString())
                && TextUtils.isEmpty(systemPrice.getText().toString())
                && TextUtils.isEmpty(dealPrice.getText().toString())
                && TextUtils.isEmpty(loanPrice.getText().toString())
                ) {
            uploadCarInfo = false;
        } else {
            uploadCarInfo = true;
            //判空
            if (TextUtils.isEmpty(carModel.getText().toString())) {
                showShortToast("请填写所购车型");
                checkPass = false;
            } else if (TextUtils.isEmpty(carTime.getText().toString())) {
                showShortToast("请填写初登日期");
                checkPass = false;
            } else if (TextUtils.isEmpty(carMiles.getText().toString())) {
                showShortToast("请填写行驶里程");
                checkPass = false;
            } else if (!RegexUtils.isNumber(carMiles.getText().toString())) {
                showShortToast("里程数有效范围0-100万公里");
                checkPass = false;
            } else if ((int) (Double.valueOf(carMiles.getText().toString()) * 10000) == 0) {
                showShortToast("行驶里程不能为0");
                checkPass = false;
            } else if ((int) (Double.valueOf(carMiles.getText().toString()) * 10000) < 0 ||
                    (int) (Double.valueOf(carMiles.getText().toString()) * 10000) > 1000000) {
                showShortToast("里程数有效范围0-100万公里");
                checkPass = false;
            } else if (TextUtils.isEmpty(systemPrice.getText().toString())) {
                showShortToast("请正确选择初登日期与所购车型,以获取评估价");
                checkPass = false;
            } else if (TextUtils.isEmpty(dealPrice.getText().toString())) {
                showShortToast("请填写成交金额");
                checkPass = false;
            } else if (TextUtils.isEmpty(loanPrice.getText().toString())) {
                showShortToast("请填写贷款金额");
                checkPass = false;
            } else if (Double.valueOf(loanPrice.getText().toString()) > Double.valueOf(dealPrice.getText().toString())) {
                showShortToast("贷款金额不可高于成交金额");
                checkPass = false;
            } else if (!NetUtils.isConnected(this)) {
                showShortToast("当前网络不可用,请检查网络");
                checkPass = false;
            }
        }
        return checkPass;
    }

    //通过车型ID,得到车辆名字
    private String getCarName(int brandID, int modelID, int styleID) {
        // Joins the brand, model and style names in that order. Any ID of -1 or unknown to
        // StaticDataHelper adds nothing. If all three are missing the result is empty, which
        // leaves carModel blank and stops checkCanGetPrice.
        String bandModelStyle = "";
        if(brandID != -1){
            TBrand tBrand = staticDataHelper.findBrandByID(brandID);
            if(tBrand != null)
                bandModelStyle = tBrand.getFName();
        }
        if(modelID != -1){
            TCarModel tCarModel = staticDataHelper.findCarModelByID(modelID);
            if(tCarModel != null)
                bandModelStyle = bandModelStyle + tCarModel.getFName();
        }
        if(styleID != -1){
            TCarStyle tCarStyle = staticDataHelper.findCarStyleByID(styleID);
            if(tCarStyle != null)
                bandModelStyle = bandModelStyle + tCarStyle.getFName();
        }
        return bandModelStyle;
    }

    //判断达到评估条件
    private void checkCanGetPrice() {
        // A valuation needs both a model and a registration month. Each of the two pickers calls
        // this method, so the request is sent only after the second one is filled.
        if (TextUtils.isEmpty(carModel.getText().toString()) ||
                TextUtils.isEmpty(carTime.getText().toString())) {
            return;
        }
        getSystemPrice();
    }

    /**
     * 获取系统评估价
     */
    private void getSystemPrice() {
        RequestObject requestObject = new RequestObject();
        // Any earlier valuation stays on screen until this reply replaces it.
        requestObject.setAction(90);
        // If parsing fails, firstRegDate is omitted and the request still goes out.
        try {
            requestObject.addParam("firstRegDate", TimeUtil.stringToLong(carTime.getText().toString(),"yyyy年MM月")+"");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // brandID and modelID are always sent, even as -1. Style is optional and is added only
        // when known.
        requestObject.addParam("brandID", brandID + "");
        requestObject.addParam("modelID", modelID + "");
        if (styleID != -1) {
            requestObject.addParam("styleID", styleID + "");
        }
        DialogUtil.showProgressDialog(NewCreditCarInfoActivity.this, "获取系统评估价");
        HttpUtil.talkWithServer(8, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                DialogUtil.getInstance().dismiss();
                if (httpObject.isSuccess()) {
                    // The reply object is shown as text and then parsed back into
                    // mEvaluationPrice. A non-numeric reply keeps the text but sets the stored
                    // value to 0.0.
                    systemPrice.setText(String.valueOf(httpObject.getObject()));
                    try {
                        mEvaluationPrice = Double.parseDouble(systemPrice.getText().toString());
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        mEvaluationPrice = 0.0;
                    }

                } else {
                    showShortToast(httpObject.getMessage());
                    // The placeholder text fills systemPrice so it is non-empty, while 0.0 marks
                    // the valuation as unavailable for submit.
                    systemPrice.setText("暂无");
                    mEvaluationPrice = 0.0;
                }
            }
        });
    }


}
