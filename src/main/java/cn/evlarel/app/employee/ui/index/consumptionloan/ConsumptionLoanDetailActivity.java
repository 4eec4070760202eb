/*
 * Shows one consumption-loan order and offers, through presenter callbacks, accepting it, phone
 * calls and a car web page. onCreate binds the views with ButterKnife and creates a
 * ConsumptionDatailPresenter with this activity as its view. It then works out the order id from
 * the launch Intent and asks the presenter to load. The presenter reports back through the
 * ConsumptionDatailView methods, such as refreshUI. Taps on the four bound controls are throttled
 * and passed to the presenter along with the action button's current label, so the presenter
 * decides what each tap means. After a successful accept the activity returns RESULT_OK and
 * closes.
 */
package cn.evlarel.app.employee.ui.index.consumptionloan;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.constant.Urls;
import cn.evlarel.app.employee.model.ConsumptionLoanMode;
import cn.evlarel.app.employee.presenter.consumptionlaon.ConsumptionDatailPresenter;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.common.WebViewActivity;
import cn.evlarel.app.employee.util.AikaHintUtil;
import cn.evlarel.app.employee.util.BigDecimalUtil;
import cn.evlarel.app.employee.util.CommonUtil;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.DoubleClickTools;
import cn.evlarel.app.employee.util.FrescoUtils;
import cn.evlarel.app.employee.util.TimeUtil;
import cn.evlarel.app.employee.view.dialog.AikaDialogInterface;
import cn.evlarel.app.employee.web.WebConstants;

import com.brivivo.app.commonlib.hint.T;
import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 消费贷订单详情
 */
public class ConsumptionLoanDetailActivity extends BaseActivity implements ConsumptionDatailPresenter.ConsumptionDatailView {
    @BindView(R.id.text_order_num)
    TextView textOrderNum;//订单号
    @BindView(R.id.text_order_status)
    TextView textOrderStatus;//订单状态
    @BindView(R.id.text_custPhone)
    TextView textCustPhone;//消费者电话
    @BindView(R.id.text_apply_time)
    TextView textApplyTime;//申请时间
    @BindView(R.id.text_cust_name)
    TextView textCustName;//消费者姓名
    @BindView(R.id.text_address)
    TextView textAddress;//地区
    @BindView(R.id.text_want_car)
    TextView textWantCar;//想买的车
    @BindView(R.id.text_first_pay)
    TextView textFirstPay;//首付
    @BindView(R.id.text_month_pay)
    TextView textMonthPay;//月供
    @BindView(R.id.text_dead_date)
    TextView textDeadDate;//限贷年限

    /**
     * Its trimmed label is passed to handleBtnClick on every tap. So the text set in initView
     * (联系客服 when orderType is 1 or the loan status is 1) also changes what the presenter receives.
     */
    @BindView(R.id.btn_action)
    Button btnAction;//底部操作按钮
    /**
     * Disabled in refreshUI when the order status is not 1. showLS1 also uses it, but only as a
     * handle for postDelayed.
     */
    @BindView(R.id.lin_call)
    LinearLayout linCall;
    /**
     * Shows the loading, empty, network-failure and request-failure states. Its retry listener
     * re-runs presenter.resume().
     */
    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;

    @BindView(R.id.txt_remark)
    TextView txtRemark;//备注
    /**
     * Shows "name (mobile)". A name longer than four characters is cut to four plus "...", and a
     * missing part shows as 未知.
     */
    @BindView(R.id.txt_belong_cust)
    TextView txtBelongCust;//客户姓名和电话

    @BindView(R.id.img_call_cust)
    ImageView imgCallCust;//客户的拨打电话

    @BindView(R.id.txt_car_mode)
    TextView txtCarMode;

    /**
     * Visible only when the order status is 1, hidden otherwise.
     */
    @BindView(R.id.img_call_emp)
    ImageView imgCallEmp;

    @BindView(R.id.txt_kmNum)
    TextView txtKmNum;//公里数

    @BindView(R.id.txt_color)
    TextView txtColor;//颜色

    @BindView(R.id.txt_firstRegDate)
    TextView txtFirstRegDate;//初次登记


    @BindView(R.id.txt_number)
    TextView txtNumber;//来看过多少次

    @BindView(R.id.txt_carOutput)
    TextView txtCarOutput;//车辆产地

    @BindView(R.id.txt_emissionStandard)
    TextView txtEmissionStandard;//排放标准

    @BindView(R.id.img_carInfo)
    SimpleDraweeView imgCarInfo;

    /**
     * Disabled, with imgCallCust hidden, whenever the customer mobile is empty.
     */
    @BindView(R.id.lin_call_cust)
    LinearLayout linCallCust;

    @BindView(R.id.btn_check_info)
    Button btnCheckInfo;//查看信息其的按钮


    /**
     * Hidden when getIsNewCar() returns 0.
     */
    @BindView(R.id.img_new_car)
    ImageView mImageView;

    /**
     * splitLine and linContainr are hidden together when getCarId() returns 0.
     */
    @BindView(R.id.split_line)
    View splitLine;

    @BindView(R.id.lin_containr)
    LinearLayout linContainr;

    @BindView(R.id.lin_want_car)
    LinearLayout linWantCar;

    @BindView(R.id.split_line_want_car)
    View splitLineWantCar;


    /**
     * Intent extra read with default 0. The value 1 switches btnAction's label to 联系客服.
     */
    public static final String ORDERTYPE = "orderType";
    /**
     * Intent extra that, when present, overrides any order id taken from the LOANDETIAL extra.
     */
    public static final String ORDERID = "orderId";
    public static final int REQUESTCODE = 17;

    private ConsumptionDatailPresenter mConsumptionDatailPresenter;
    /**
     * Progress dialog kept between showProgress and dismisProgress.
     */
    private AlertDialog mAlertDialog;
    /**
     * Resolved in initView. It stays 0 if the Intent carries neither id source.
     */
    private int orderId;

    /**
     * The order matters. ButterKnife.bind must run before initView touches llBaseLoading and
     * btnAction, and createPresenter must run before initView calls into the presenter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consumptionloandetail);//布局layout请使用小写
        ButterKnife.bind(this);
        createPresenter();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter release its work once the screen is gone. onCreate always creates the
        // presenter first.
        mConsumptionDatailPresenter.destroy();
    }

    private void createPresenter() {
        mConsumptionDatailPresenter = new ConsumptionDatailPresenter(this);
    }

    private void initView() {

        // Retry re-runs the same resume() call that initView uses to start loading.
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mConsumptionDatailPresenter.resume();
            }
        });

        int orderType = getIntent().getIntExtra(ORDERTYPE, 0);

        // With the LOANDETIAL extra, the presenter parses the Intent itself and supplies the order
        // id.
        if (getIntent().hasExtra("LOANDETIAL")) {
            mConsumptionDatailPresenter.processIntent(getIntent());
            orderId = mConsumptionDatailPresenter.getOrderId();
        }
        // Checked second so it wins. If both extras are present, the ORDERID value (for example
        // 25) replaces the id the presenter gave.
        if (getIntent().hasExtra(ORDERID)) {
            orderId = getIntent().getIntExtra(ORDERID, 0);
        }

        // getLoanStatus() is asked even when processIntent did not run, so its result then depends
        // only on the presenter's own state.
        if (orderType == 1 || mConsumptionDatailPresenter.getLoanStatus() == 1) {
            btnAction.setText("联系客服");
        }


        // The id must be set before resume() so the load request uses it.
        mConsumptionDatailPresenter.setOrderId(orderId);
        mConsumptionDatailPresenter.resume();
    }


    /**
     * One handler serves all four controls; the view id tells the presenter which one was tapped.
     */
    @OnClick({R.id.btn_action, R.id.lin_call, R.id.lin_call_cust, R.id.btn_check_info})
    public void btnClick(View view) {

        // Fast repeat taps are dropped here before the presenter sees them.
        if (!DoubleClickTools.isFastDoubleClick()) {
            mConsumptionDatailPresenter.handleBtnClick(view.getId(), btnAction.getText().toString().trim());
        }

    }


    @Override
    public void showError(String message) {
        T.showShort(this, message);
    }

    @Override
    public void call(String phoneNum) {
        DialogUtil.getInstance().showCallDialog(this, phoneNum);
    }


    @Override
    public void callService() {
        // 联系客服
        DialogUtil.getInstance().showCallDialog(this, CommonUtil.getServiceTel());
    }

    /**
     * Confirm dialog with a null cancel listener. Only 确定 dismisses it and calls submitOrder().
     */
    @Override
    public void acceptOrder() {
        // 接单
        AikaHintUtil.getInstance().showAS1(this, "确认接受该消费贷订单吗?", "取消", "确定", null, new AikaDialogInterface.OnClickListener() {

            @Override
            public void onClick(AikaDialogInterface dialogInterface) {
                dialogInterface.dismiss();
                mConsumptionDatailPresenter.submitOrder();
            }
        });
    }

    @Override
    public void refreshUI(ConsumptionLoanMode consumptionLoanMode) {

        // A null model is ignored. Views are only ever hidden or disabled here, never restored, so
        // a later refresh with different data keeps any earlier hiding.
        if (consumptionLoanMode != null) {
            if (consumptionLoanMode.getIsNewCar() == 0) {
                mImageView.setVisibility(View.GONE);
            }
            if (consumptionLoanMode.getCarId() == 0) {
                splitLine.setVisibility(View.GONE);
                linContainr.setVisibility(View.GONE);
            }


            textOrderNum.setText(consumptionLoanMode.getOrderNumber());
            // Status 1 shows the real phone number and the call icon. Any other status shows
            // orange status text and a red hint in place of the number, and disables the call row.
            if (consumptionLoanMode.getStatus() == 1) {
                textOrderStatus.setText(consumptionLoanMode.getStatusDesc());
                textOrderStatus.setTextColor(Color.parseColor("#333333"));
                textCustPhone.setText(consumptionLoanMode.getConsumerPhone());
                imgCallEmp.setVisibility(View.VISIBLE);
            } else {
                textOrderStatus.setText(consumptionLoanMode.getStatusDesc());
                textOrderStatus.setTextColor(Color.parseColor("#ff6600"));
                textCustPhone.setText("接单后显示手机号码");
                textCustPhone.setTextColor(Color.parseColor("#ef4836"));
                imgCallEmp.setVisibility(View.GONE);
                linCall.setEnabled(false);//拨打电话功能
            }
            textApplyTime.setText(TimeUtil.getTime(consumptionLoanMode.getApplyTime()));
            textCustName.setText(consumptionLoanMode.getConsumerName());
            textAddress.setText(consumptionLoanMode.getProvinceName() + " " + consumptionLoanMode.getCityName());
            textWantCar.setText(consumptionLoanMode.getCarInfo());
            textFirstPay.setText(BigDecimalUtil.Number2(Double.valueOf(consumptionLoanMode.getDownPayment())) + "元");
            textMonthPay.setText(BigDecimalUtil.Number2(Double.valueOf(consumptionLoanMode.getMonthPayment())) + "元");
            textDeadDate.setText(consumptionLoanMode.getDeadline() + "年内");
            txtRemark.setText(consumptionLoanMode.getRemark());
            // Only when both the name and the mobile are empty is the whole row shown as 未知 with
            // its call action disabled.
            if (TextUtils.isEmpty(consumptionLoanMode.getCustName()) && TextUtils.isEmpty(consumptionLoanMode.getCustMobile())) {
                txtBelongCust.setText("未知");
                imgCallCust.setVisibility(View.GONE);
                linCallCust.setEnabled(false);
            } else {
                String custName = consumptionLoanMode.getCustName();
                String custMobile = consumptionLoanMode.getCustMobile();
                // A name longer than four characters keeps its first four: "ABCDEFG" becomes
                // "ABCD...". A name of four or fewer stays whole.
                if (!TextUtils.isEmpty(custName) && custName.length() > 4) {
                    StringBuilder sb = new StringBuilder(custName);
                    custName = sb.replace(4, sb.length(), "...").toString();
                }
                // Example: name "ABCD..." with an empty mobile gives "ABCD... (未知)".
                txtBelongCust.setText(String.format("%1$s (%2$s)", TextUtils.isEmpty(custName) ? "未知" : custName,
                        TextUtils.isEmpty(custMobile) ? "未知" : custMobile));
                // A name without a mobile still displays, but calling is switched off.
                if (TextUtils.isEmpty(custMobile)) {
                    imgCallCust.setVisibility(View.GONE);
                    linCallCust.setEnabled(false);
                }
            }
            txtCarMode.setText(TextUtils.isEmpty(consumptionLoanMode.getCarInfo()) ? "暂无" : consumptionLoanMode.getCarInfo());
            // The image URL is FILE_ROOT_URL with the model's path appended.
            FrescoUtils.setDrawee(imgCarInfo, Urls.FILE_ROOT_URL + consumptionLoanMode.getImgUrl());
            // Mileage is formatted by Number2, falls back to 暂无 if that text is empty, and then
            // gets the 万 suffix.
            txtKmNum.setText(getResultInfo(BigDecimalUtil.Number2(consumptionLoanMode.getKmNum())) + "万");
            txtFirstRegDate.setText(TimeUtil.getTimeStr(consumptionLoanMode.getFirstRegDate()));
            txtCarOutput.setText(getResultInfo(consumptionLoanMode.getCarOutput()));
            txtColor.setText(getResultInfo(consumptionLoanMode.getColor()));
            txtNumber.setText(TextUtils.isEmpty(consumptionLoanMode.getNumber() + "") ? "暂无" : consumptionLoanMode.getNumber() + "次");
            txtEmissionStandard.setText(getResultInfo(consumptionLoanMode.getEmissionStandard()));
        }
    }

    /**
     * Null or empty text becomes 暂无; anything else is returned unchanged.
     */
    private String getResultInfo(String msg) {
        return TextUtils.isEmpty(msg) ? "暂无" : msg;
    }

    /**
     * Shows the same empty state as handNoData.
     */
    @Override
    public void showErrorUI() {
        llBaseLoading.handleNoData();
    }

    @Override
    public void showSuccessUI() {
        llBaseLoading.handleSuccess();
    }


    /**
     * Keeps the dialog so dismisProgress closes this same instance.
     */
    @Override
    public void showProgress() {
        mAlertDialog = DialogUtil.showProgressDialog(this, "接单中,请稍后...");
    }

    @Override
    public void dismisProgress() {
        DialogUtil.dismissDialog(mAlertDialog);
    }

    /**
     * Shows the success toast first, then sets RESULT_OK and finishes 500 ms later. Posting
     * through linCall only borrows a view's UI-thread queue.
     */
    @Override
    public void showLS1() {
        T.showImg(this, R.drawable.successful, "接单成功");
        linCall.postDelayed(new Runnable() {
            @Override
            public void run() {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }, 500);
    }


    /**
     * The link is DETAILFROMOPPORTUNITY followed by the car id (carId 42 appends "42"). It is
     * handed to WebViewActivity as EXTRA_LINK.
     */
    @Override
    public void openH5Page(int carId) {
        Bundle bundleWeb = new Bundle();
        bundleWeb.putString("EXTRA_LINK", WebConstants.DETAILFROMOPPORTUNITY + carId);

        openActivity(WebViewActivity.class, bundleWeb);
    }

    @Override
    public void handNoData() {
        llBaseLoading.handleNoData();
    }

    /**
     * Network failure and request failure map to separate llBaseLoading states.
     */
    @Override
    public void handleNetWorkErr() {
        llBaseLoading.handleNetworkFailed();
    }

    @Override
    public void handleRequErr() {
        llBaseLoading.handleRequestFailed();
    }
}
