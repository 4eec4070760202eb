/*
 * Shows the details of one loan application and lets the user approve or reject it. onCreate reads
 * the apply ID and loan type from the intent and requests the details. The single inner
 * HttpSubscriber receives every response and routes it by action code. A detail response stores
 * mLoanDetailModel and calls refreshUI, which fills the section for the loan type and then
 * updateUIByStatus. The approve and reject buttons go through dialogs to doCommitLoan, which needs
 * the model to be loaded. On success the screen closes with RESULT_OK.
 */
package cn.evlarel.app.employee.ui.index.loan;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.CarInfoModel;
import cn.evlarel.app.employee.model.LoanDetailModel;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.AikaHintUtil;
import cn.evlarel.app.employee.util.ArithmeticUtil;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.TimeUtil;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.dialog.AikaDialogInterface;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.brivivo.app.commonlib.view.BaseLoadingView;

import java.util.List;

/**
 * desc   : 贷款的详情
 */
public class LoanDetailsActivity extends BaseActivity {

    /**全部**/
    public static final int LOAN_MANAGE_ALL = 0;
    /**审核通过**/
    public static final int LOAN_MANAGE_MODERATED = 1;
    public static final int LOAN_MANAGE_EXPIRING = 2;
    public static final int LOAN_MANAGE_EXPIRED = 3;
    /**不通过**/
    public static final int LOAN_MANAGE_NOT_PASS = 4;
    /**已结清**/
    public static final int LOAN_MANAGE_LOAN_PAID = 5;
    /**未还清**/
    public static final int LOAN_MANAGE_LOAN_NO_REPAY = 6;
    /**还款记录**/
    public static final int LOAN_MANAGE_LOAN_RECORDS = 7;
    /**已经还款**/
    public static final int LOAN_MANAGE_LOAN_ALREADY = 8;

    /**收车宝***/
    public static final int LOAN_TYPE_SCB = 2;
    /**订金宝***/
    public static final int LOAN_TYPE_DJB = 1;

    /**审核不通过***/
    private static final int LOAN_CHECK_NOT_PASS = 0;
    /**审核通过***/
    private static final int LOAN_CHECK_PASS = 1;

    @BindView(R.id.ct_title)
    CustomTitle ctTitle;
    @BindView(R.id.state_loan)
    LinearLayout stateLoan;
    @BindView(R.id.warning_loan_status)
    TextView warningLoanStatus;
    @BindView(R.id.reject_person_name)
    TextView rejectPersonName;
    @BindView(R.id.txt_reject_reson)
    TextView txtRejectReson;
    @BindView(R.id.btn_view_all)
    TextView btnViewAll;
    @BindView(R.id.txt_loan_type)
    TextView txtLoanType;  //贷款类型
    @BindView(R.id.txt_daily_interset)
    TextView txtDailyInterset;//每日利息
    @BindView(R.id.txt_dealer_name)
    TextView txtDealerName;    // 经销商名称
    @BindView(R.id.txt_phone_number)
    TextView txtPhoneNumber;// 联系电话
    @BindView(R.id.txt_site)
    TextView txtSite; // 所在地

    @BindView(R.id.txt_leaning_rate)
    TextView txtLeaningRate; // 年利率
    @BindView(R.id.txt_maximum_period)
    TextView txtMaximumPeriod;// 最高期限
    @BindView(R.id.txt_loan_amount)
    TextView txtLoanAmount;  // 贷款额度
    @BindView(R.id.txt_apply_date)
    TextView txtApplyDate; // 申请日期
    @BindView(R.id.txt_interest_way)
    TextView txtInterestWay; // 利息模式
    @BindView(R.id.btn_not_passed)
    Button btnNotPassed;      // 不通过按钮
    @BindView(R.id.btn_passed)
    Button btnPassed;         // 通过按钮
    /**
     * The deposit-loan branch of refreshUI hides this row.
     */
    @BindView(R.id.option_tariff_status)
    LinearLayout optionTariffStatus;
    @BindView(R.id.piece_reject_reason)
    View pieceRejectReason;   //不通过原因


    /**收车宝视图**/
    @BindView(R.id.lay_mortage_vehicle)
    LinearLayout layMortageVehicle;
    @BindView(R.id.lay_vehicle_to_get)
    LinearLayout layVehicleToGet;
    @BindView(R.id.title_mortgage_vehicle)
    TextView titleMortgageVehicle;
    @BindView(R.id.title_vehicle_to_get)
    TextView titleVehicleToGet;
    @BindView(R.id.txt_vehicle_to_get)
    TextView txtVehicleToGet;
    @BindView(R.id.lay_recovercar_loan)
    LinearLayout layRecovercarLoan;

    /**
     * Holds the pass and not-pass buttons; updateUIByStatus hides it for every status except 1,
     * which leaves it as laid out.
     */
    @BindView(R.id.ll_operation)
    LinearLayout llOperation;

    /**订金宝视图**/
    @BindView(R.id.lay_deposit_loan)
    LinearLayout layDepositLoan;
    @BindView(R.id.txt_recovercar_brand)
    TextView txtRecovercarBrand;
    @BindView(R.id.title_recovercar_brand)
    TextView titleRecovercarBrand;
    /**
     * Shows the loading, success, no-data and failure states of the detail request; its retry
     * button sends the request again.
     */
    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;


    /**申请单ID***/
    private int mApplyID ;
    /**
     * Loan type read from the intent, where 0 means it was not supplied. It picks the detail
     * action and which section refreshUI fills.
     */
    private int mCurrentLoanType ;
    /**
     * Null until a detail response succeeds; the view-all click and doCommitLoan both read it.
     */
    private LoanDetailModel mLoanDetailModel;
    /**
     * One instance serves the detail, pass and reject requests, and onNext tells them apart by the
     * response's action code.
     */
    private HttpSubscriber mSubscriber;
    /**
     * Copied from the model in refreshUI, then read by updateUIByStatus.
     */
    private int mCurrentStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_detail_inf);
        // Must run before any bound view is used, including llBaseLoading in initBaseLoadingView
        // just after.
        ButterKnife.bind(this);
        // Created before initCurrentView, because that method sends the first request with this
        // subscriber.
        mSubscriber = new HttpSubscriber();
        initBaseLoadingView();
        initCurrentView();
    }

    private void initBaseLoadingView() {
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doLoanDetailRequest();
            }
        });
    }

    private void initCurrentView() {
        Intent intent = getIntent();
        // -1 marks a missing ID, and doLoanDetailRequest then sends nothing.
        mApplyID = intent.getIntExtra("SELCREDIT_ID",-1);
        mCurrentLoanType = intent.getIntExtra("LOAN_TYPE",0);
        ctTitle.setTitle("贷款详情");
        doLoanDetailRequest();
    }

    /**
     * 这里有两个请求：当类型是收车宝还是订金宝
     */
    public void doLoanDetailRequest(){
        RequestObject requestObject = new RequestObject();
        // With a missing ID or type, no request is sent, so the loading view receives no handle
        // call.
        if(mApplyID == -1 || mCurrentLoanType ==0){
            return;
        }
        // Type 2 uses action 111, and any other non-zero type uses 112. onNext handles both
        // actions the same way.
        requestObject.setAction(mCurrentLoanType==LOAN_TYPE_SCB?
                111:112);
        requestObject.addParam("applyID",""+ mApplyID);
        HttpUtil.talkWithServer(7,requestObject).subscribe(mSubscriber);

    }



    private void refreshUI(){
        if(mLoanDetailModel !=null){

           // Read before the type branches so that updateUIByStatus at the end sees this
           // response's status.
           mCurrentStatus =mLoanDetailModel.getStatus();

           if(mCurrentLoanType ==LOAN_TYPE_SCB){
               txtLoanType.setText("收车宝");
               StringBuilder sbVehicleToGet =new StringBuilder();
               // Each car adds a name row and a price row to layMortageVehicle. Every car after
               // the first gets a top margin on its name.
               List<CarInfoModel> carInfoModelList =mLoanDetailModel.getCarInfo();
               if(carInfoModelList !=null){
                   int size =carInfoModelList.size();
                   for (int j = 0; j < size; j++) {
                       CarInfoModel carInfoModel =carInfoModelList.get(j);
                       addMortageVehicleInfToLay(carInfoModel.getCarName(),carInfoModel.getMortgagePrice(),j!=0);
                   }
               }
               // The assessed amount arrives as a string, is parsed as a double and divided by
               // 10000 to give 万 units, with no comma formatting. For example, "125000" shows as
               // "12.5万". Text that is not a number makes parseDouble throw.
               sbVehicleToGet.append(mLoanDetailModel.getCarName()).append("\n系统评估价：")
                       .append(Double.parseDouble(mLoanDetailModel.getAssessAmount())/10000.0)
                       .append("万");
               txtVehicleToGet.setText(sbVehicleToGet);
               txtMaximumPeriod.setText(mLoanDetailModel.getDeadline());
               txtDailyInterset.setText(ArithmeticUtil.formatCommaAnd2Point(mLoanDetailModel.getDailyInterest())+ "元");
               layRecovercarLoan.setVisibility(View.VISIBLE);
               layDepositLoan.setVisibility(View.GONE);
           }else if(mCurrentLoanType ==LOAN_TYPE_DJB ){
               txtLoanType.setText("订金宝");
               StringBuilder sbRecovercarBrand =new StringBuilder();
               sbRecovercarBrand.append(mLoanDetailModel.getCarName());
               layRecovercarLoan.setVisibility(View.GONE);
               layDepositLoan.setVisibility(View.VISIBLE);
               txtRecovercarBrand.setText(sbRecovercarBrand);
               optionTariffStatus.setVisibility(View.GONE);
           }

           txtDealerName.setText(mLoanDetailModel.getCustName());
           txtPhoneNumber.setText(mLoanDetailModel.getPhone());
           txtSite.setText(mLoanDetailModel.getAddress());
           // Unlike the mortgage price, the loan amount is not divided here; the value is
           // formatted as given and "万元" is appended.
           txtLoanAmount.setText( ArithmeticUtil.formatCommaAnd2Point(mLoanDetailModel.getLoanAmount())+ "万元");
           txtLeaningRate.setText(ArithmeticUtil.formatCommaAnd2Point(mLoanDetailModel.getInRate())+ "%");
           txtApplyDate.setText(TimeUtil.getTime(mLoanDetailModel.getApplyTime()));
           txtInterestWay.setText(mLoanDetailModel.getInterestMode());
           updateUIByStatus();
       }
    }


    /**
     * Builds two single-line, 16dp, end-ellipsized TextViews for one car. The first holds the name
     * and the second the mortgage price, converted from yuan to 万元. For example, 300000 becomes 30
     * before formatting. The one LayoutParams object, with a 10px top margin, is shared by both
     * views: the name row uses it only when hasMargin is set, and the price row always uses it.
     */
    private void addMortageVehicleInfToLay(String carName, double carPrice,boolean hasMargin){
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0,10,0,0);

        TextView tvCarName =new TextView(this);
        tvCarName.setEllipsize(TextUtils.TruncateAt.END);
        tvCarName.setSingleLine(true);
        tvCarName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
        tvCarName.setTextColor(getResources().getColor(R.color.deep_black));
        tvCarName.setText(carName);
        if(hasMargin){
            tvCarName.setLayoutParams(lp);
        }
        layMortageVehicle.addView(tvCarName);

        TextView tvCarPrice =new TextView(this);
        tvCarPrice.setEllipsize(TextUtils.TruncateAt.END);
        tvCarPrice.setSingleLine(true);
        tvCarPrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
        tvCarPrice.setTextColor(getResources().getColor(R.color.deep_black));
        String price="抵押价: "+ArithmeticUtil.formatCommaAnd2Point(carPrice/ 10000.0)+"万元";
        tvCarPrice.setText(price);
        tvCarPrice.setLayoutParams(lp);
        layMortageVehicle.addView(tvCarPrice);
    }



    /**
     * Status 1 hides only the reject-reason block, so the review buttons stay. Status 2 hides the
     * buttons and the reason. Status 3 also shows the state panel with statusDesc. Status 4 shows
     * the panel with the checker and suggestion, hides the buttons and leaves pieceRejectReason as
     * laid out. Any other status hides the panel, the buttons and the reason.
     */
    private void updateUIByStatus(){
         switch (mCurrentStatus){
             case 1: //审核中
                  pieceRejectReason.setVisibility(View.GONE);
                 break;
             case 2:
                 llOperation.setVisibility(View.GONE);
                 pieceRejectReason.setVisibility(View.GONE);
                 break;
             case 3:
                 stateLoan.setVisibility(View.VISIBLE);
                 llOperation.setVisibility(View.GONE);
                 pieceRejectReason.setVisibility(View.GONE);
                 warningLoanStatus.setText(mLoanDetailModel.getStatusDesc());
                 break;
             case 4: //不通过
                 llOperation.setVisibility(View.GONE);
                 stateLoan.setVisibility(View.VISIBLE);
                 warningLoanStatus.setText(mLoanDetailModel.getStatusDesc());
                 rejectPersonName.setText(mLoanDetailModel.getCheckerName());
                 txtRejectReson.setText(mLoanDetailModel.getSuggest());
                 // A suggestion longer than 18 characters shows the view-all button. For example,
                 // 20 characters show it and 18 hide it.
                 if(mLoanDetailModel.getSuggest().length()>18){
                     btnViewAll.setVisibility(View.VISIBLE);
                 }else{
                     btnViewAll.setVisibility(View.GONE);
                 }

                 break;
             default:
                 stateLoan.setVisibility(View.GONE);
                 llOperation.setVisibility(View.GONE);
                 pieceRejectReason.setVisibility(View.GONE);
                 break;
         }

    }


    /**
     * One handler serves all three buttons and picks the action by view ID.
     */
    @OnClick({R.id.btn_not_passed,R.id.btn_passed,R.id.btn_view_all})
    public void onClickButton(View view) {
        switch (view.getId()) {
            case R.id.btn_view_all: //查看更多
                Bundle b =new Bundle();
                // The full suggestion is passed under "detailContent". The button is shown only in
                // status 4, after the model is loaded.
                b.putString("detailContent",mLoanDetailModel.getSuggest());
                openActivity(LoanRejectReasonDetailActivity.class,b);
                break;
            case R.id.btn_passed://通过
                // The first listener, on cancel, only dismisses. The second, on confirm,
                // dismisses, shows the progress dialog and submits a pass with an empty reason.
                AikaHintUtil.getInstance().showAS5(LoanDetailsActivity.this, "确定通过该贷款申请吗？", "取消", "确定", new AikaDialogInterface.OnClickListener() {
                    @Override
                    public void onClick(AikaDialogInterface dialogInterface) {
                        dialogInterface.dismiss();
                    }
                }, new AikaDialogInterface.OnClickListener() {
                    @Override
                    public void onClick(AikaDialogInterface dialogInterface) {
                        dialogInterface.dismiss();
                        DialogUtil.showProgressDialog(LoanDetailsActivity.this,"正在提交...");
                        doCommitLoan(LOAN_CHECK_PASS,"");
                    }
                });
                break;
            case R.id.btn_not_passed://不通过
                AlertDialog alertDialog = DialogUtil.showInputDialog(LoanDetailsActivity.this,
                        "不通过原因","请填写此贷款申请不通过的原因(50字内)",
                        "取消","提交", new DialogUtil.OnConfirmInputListener() {
                            @Override
                            public void onConfirmInputListener(String inputMessage) {
                                // The typed reason is sent as entered, with no check for empty
                                // text.
                                DialogUtil.showProgressDialog(LoanDetailsActivity.this,"正在提交...");
                                doCommitLoan(LOAN_CHECK_NOT_PASS,inputMessage);
                            }
                        },null);
                // The dialog is already built here, so the 50-character limit is applied to its
                // edit field afterwards. The field is found by ID in the dialog's window.
                EditText mat= (EditText) alertDialog.getWindow().findViewById(R.id.dialog_msg_edit);
                mat.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                break;
        }

    }

    /**
     * The Handler posts to the current thread's looper. After 800ms the caller receives RESULT_OK
     * and this activity finishes.
     */
    private void backLastActivity(){
        new Handler().postDelayed(new Runnable() {
            public void run() {
                setResult(RESULT_OK);
                finish();
            }
        }, 800);
    }

    /**
     * Pass maps to action 113. Not-pass maps to action 114 plus a "suggest" parameter. The apply
     * ID comes from the loaded model, not from mApplyID, so the model must not be null here.
     */
    private void doCommitLoan(int checkResult,String rejectReson){
        RequestObject requestObject =new RequestObject();
        if(checkResult==LOAN_CHECK_PASS)
            requestObject.setAction(113);
        else if(checkResult==LOAN_CHECK_NOT_PASS) {
            requestObject.setAction(114);
            requestObject.addParam("suggest",rejectReson);
        }
        requestObject.addParam("applyID",""+mLoanDetailModel.getApplyID());
        HttpUtil.talkWithServer(7,requestObject).subscribe(mSubscriber);

    }



    class HttpSubscriber extends AikaSubscriber<HttpObject> {

        @Override
        public void onNext(HttpObject httpObject) {
            // The detail actions (111, 112) and the review actions (113, 114) share this
            // subscriber, so the response's action code decides the handling.
            switch (httpObject.getAction()){
                case 112: //订金宝详情
                case 111://收车宝详情
                    if (httpObject.isSuccess()) {
                        mLoanDetailModel = (LoanDetailModel) httpObject.getObject();
                        refreshUI();
                    }else{
                        showShortToast(httpObject.getMessage());
                    }
                    // The loading state is chosen after the response. A non-null model gives
                    // success, which also covers a failed reload when an earlier model exists. A
                    // successful response with a null object gives no data. Otherwise a network
                    // error or a request failure is shown.
                    if(mLoanDetailModel !=null){
                        llBaseLoading.handleSuccess();
                    }else{
                        if(httpObject.isSuccess()){
                            llBaseLoading.handleNoData();
                        }else if(httpObject.isNetworkError()){
                            llBaseLoading.handleNetworkFailed();
                        }else{
                            llBaseLoading.handleRequestFailed();
                        }
                    }

                    break;
                case 113: //审核通过
                case 114:  //审核不通过
                    // Closes the progress dialog that DialogUtil opened before doCommitLoan, on
                    // both success and failure.
                    DialogUtil.getInstance().dismiss();
                    if(httpObject.isSuccess()){
                        showShortToast("提交成功");
                        // Only a successful review closes the screen. On failure the message is
                        // shown and the user can try again.
                        backLastActivity();
                    }else{
                        showShortToast(httpObject.getMessage());
                    }
                    break;
            }
        }


    }

}
