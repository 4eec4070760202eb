/*
 * Order confirmation screen for a voucher purchase: it shows the total quantity, the formatted
 * total price and the item list passed in the launch Intent. The pay button hands the total to
 * BillingPresenter. When the user completes the password in the pay dialog, onFinishPwd builds a
 * template-ID-to-quantity map, serializes it to JSON and submits it with the current staff ID. On
 * success it shows an image toast and opens the wallet after a 1600 ms delay.
 * sendBroadCastToRefresh posts a local broadcast for wallet listeners.
 */
package cn.evlarel.app.employee.ui.wallet;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.UserInfoManager;
import cn.evlarel.app.employee.adaptor.wallet.BillingAdapter;
import cn.evlarel.app.employee.model.VoucherPurchaseModel;
import cn.evlarel.app.employee.presenter.wallet.BillingPresenter;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.AikaHintUtil;
import cn.evlarel.app.employee.util.BigDecimalUtil;
import cn.evlarel.app.employee.util.CommonUtil;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.PayDialogUtil;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.dialog.AikaDialogInterface;
import cn.evlarel.app.employee.vinterface.wallet.IBillingView;

import com.brivivo.app.commonlib.hint.T;
import com.brivivo.app.commonlib.util.GsonUtil;
import com.dodola.rocoo.Hack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Description 确认订单页
 */

public class BillingActivity extends BaseActivity implements IBillingView, PayDialogUtil.OnFinishPwd {

    @BindView(R.id.tv_purchased_quantity)
    TextView tvPurchasedQuantity;
    @BindView(R.id.tv_purchased_price)
    TextView tvPurchasedPrice;
    @BindView(R.id.billing_list)
    ListView billingList;
    @BindView(R.id.btn_pay_immediately)
    Button btnPayImmediately;
    @BindView(R.id.ct_title)
    CustomTitle ctTitle;
    BillingPresenter mBillingPresenter;
    /**
     * Read from the "itemList" extra; getParcelableArrayListExtra returns null when the extra is
     * missing.
     */
    ArrayList<VoucherPurchaseModel> mVoucherPurchaseModelList;
    /**
     * Read once from the Intent and reused for the price label, the presenter's click handling and
     * the pay dialog.
     */
    double mTotalPrice;
    PayDialogUtil mPayDialogUtil;
    AlertDialog mAlertDialog;
    BillingAdapter mBillingAdapter;

    public BillingActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_billing);
        ButterKnife.bind(this);
        initPresenter();
        initCurrentView();
        initData();
    }


    private void initPresenter() {
        mBillingPresenter = new BillingPresenter(this);
    }


    private void initCurrentView() {
        //右上角点击事件
        ctTitle.setOnRightActionClickListener(new View.OnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onClick(View v) {
                // The title's right action opens a call dialog with the number from
                // CommonUtil.getServiceTel.
                DialogUtil.getInstance().showCallDialog(BillingActivity.this, CommonUtil.getServiceTel());
            }
        });
        //填充Item数据
        mBillingAdapter = new BillingAdapter();
        billingList.setAdapter(mBillingAdapter);
    }


    private void initData() {
        //获取传递值
        Intent intent = getIntent();
        //填充信息回显View
        tvPurchasedQuantity.setText(intent.getIntExtra("totalQuantity", 0) + "");
        mTotalPrice = intent.getDoubleExtra("totalPrice",0);
        // A fixed symbol is prefixed to the amount formatted by BigDecimalUtil; a missing extra
        // gives 0.
        tvPurchasedPrice.setText("\uffe5" + BigDecimalUtil.formatCommaAnd2Point(mTotalPrice));
        mVoucherPurchaseModelList = intent.getParcelableArrayListExtra("itemList");
        //填充订单详情
        mBillingAdapter.setData(mVoucherPurchaseModelList);
        //支付弹窗
        mPayDialogUtil = PayDialogUtil.newInstance();
        // Registers this activity so the pay dialog calls onFinishPwd with the entered password.
        mPayDialogUtil.setOnFinishPwd(this);
    }

    /**
     * The presenter decides from the total what happens next, such as showing the pay dialog or a
     * hint.
     */
    @OnClick(R.id.btn_pay_immediately)
    public void onClick(View v) {
        //处理立即支付点击
        mBillingPresenter.processClickEvent(mTotalPrice);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBillingPresenter.destroy();
    }


    @Override
    public void showError(String s) {
        showShortToast(s);
    }

    @Override
    public void showProgressDialog() {
        // Each call stores the newest dialog, so dismissProgressDialog only closes the last one
        // shown.
        mAlertDialog = DialogUtil.showProgressDialog(this, null);
    }

    @Override
    public void dismissProgressDialog() {
        // Null and isShowing checks let this run safely before any dialog was shown or after it
        // was already closed.
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            DialogUtil.dismissDialog(mAlertDialog);
        }
    }

    @Override
    public void submitOrderSucceed() {
        T.showImg(this, R.mipmap.ic_alert_success, "\u8d2d\u4e70\u6210\u529f");
        // TimerTask runs on the Timer's own thread, so goWallet is called off the main thread
        // after 1600 ms.
        Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void run() {
                CommonUtil.goWallet(BillingActivity.this);
            }
        };
        timer.schedule(task, 1600);
    }

    @Override
    public void showAS1Dialog(String titleText, String lightText, String text, AikaDialogInterface.OnClickListener onGrayClickListener,
                              AikaDialogInterface.OnClickListener onBlueClickListener) {
        AikaHintUtil.getInstance().showAS1(this, titleText, lightText, text, onGrayClickListener, onBlueClickListener);
    }

    @Override
    public void showAS3Dialog(String titleText, String lightText, AikaDialogInterface.OnClickListener onBlueClickListener) {
        AikaHintUtil.getInstance().showAS3(this, titleText, lightText, onBlueClickListener);
    }

    @Override
    public void startNewActivity(Class activityName) {
        openActivity(activityName);
    }

    @Override
    public void sendBroadCastToRefresh() {
        // Only receivers registered with LocalBroadcastManager for this exact action string get
        // it; the broadcast stays inside the app process.
        Intent intent = new Intent("cn.evlarel.app.employee.wallet_ACTION_WALLET_INDEX_REFRESH");
        //Android本地广播的实现方式
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void showPayDialog() {
        // The dialog gets the stored total as the amount to pay.
        mPayDialogUtil.showWalletPayDialog(this, "", mTotalPrice);
    }

    @Override
    public void onFinishPwd(String password) {
        // Keyed by template ID, so duplicate IDs are not summed: items with ID 5 and quantities 2
        // then 3 give {5=3}.
        Map<Long, Integer> map = new HashMap<>();
        for (VoucherPurchaseModel voucherPurchaseModel : mVoucherPurchaseModelList) {
            map.put(voucherPurchaseModel.getCouponsTempleID(), voucherPurchaseModel.getQuantity());
        }
        // The map is serialized to JSON and sent with the current staff ID and the entered
        // password.
        mBillingPresenter.submitOrder(UserInfoManager.getInstance().getCurrentStaffID(),
                GsonUtil.Object2Json2(map), password);
    }
}
