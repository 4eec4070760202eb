/*
 * Screen for sending a red packet or a tip to one recipient named in the launching Intent, where
 * the user types an amount and an optional blessing and confirms with a payment password.
 * PersonalRedEnvePresenter holds the state and rules. This class hands it the intent extras, text
 * changes, the send click and the entered password, and the presenter calls back to update the
 * amount label, the send button, the balance, the dialogs and navigation. The presenter and
 * PayDialogUtil are created before initView and initListener use them, and the presenter is
 * destroyed in onDestroy.
 */
package cn.evlarel.app.employee.ui.index.redpacket;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.presenter.Redenvelope.PersonalRedEnvePresenter;
import cn.evlarel.app.employee.service.process.impl.CadgePackageProcess;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.mine.ModifyPaymentPasswordActivity;
import cn.evlarel.app.employee.ui.wallet.CadgePackageRecordActivity;
import cn.evlarel.app.employee.ui.wallet.RechargeActivity;
import cn.evlarel.app.employee.util.AikaHintUtil;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.PayDialogUtil;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.dialog.AikaDialogInterface;

import com.brivivo.app.commonlib.hint.T;

// 发个人的红包
public class PersonalRedEnvelopeActivity extends BaseActivity implements PersonalRedEnvePresenter.PersonalRedView {
    /**
     * The key string is "TARGETNAME", not the constant's name, so callers must put the extra using
     * this constant.
     */
    public static final String CUSTNAME = "TARGETNAME";//传过来的姓名;
    public static final String CUSTID = "CUSTID";//传过来的custid;
    public static final String TYPE = "TYPE";     //打赏还是红包类型
    public static final String ROLE = "ROLE";     //客户还是经销商
    public static final String CLAIMID = "CLAIMID";//传过来的claimid;
    public static final int REQUESTCODE = 16;//红包requestCode;
    @BindView(R.id.et_blessing)//祝福语
            EditText etBlessing;
    @BindView(R.id.et_moneycount)//金额
            EditText etMoneycount;
    @BindView(R.id.send_redpacket)
    Button sendRedpacket;
    @BindView(R.id.tv_show_money)
    TextView tvShowMoney;
    @BindView(R.id.custom_title)//title
            CustomTitle customTitle;
    @BindView(R.id.overage)//余额
            TextView overage;
    @BindView(R.id.tv_name)
    TextView tvName;//显示名字的地方;

    private PersonalRedEnvePresenter mPersonalRedEnvePresenter;

    private PayDialogUtil payDialogUtil;
    static public final int sCadgePageType = 1;
    private AlertDialog alertDialog;//进度对话框

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resizes the layout when the keyboard shows so that the amount field and the send button
        // stay reachable.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);// 软键盘弹出时调整布局
        setContentView(R.layout.activity_personalredenve);
        ButterKnife.bind(this);
        // Must run before initView and initListener, which both dereference the presenter and
        // payDialogUtil.
        initDataAndPresenter();//数据初始化+逻辑相关;
        initView();//初始化View
        initListener();
    }

    private void initView() {
        String name = getIntent().getStringExtra(PersonalRedEnvelopeActivity.CUSTNAME);//获取传过来的姓名;
        // Missing ids arrive as -1 and a missing type as 0; they are passed to the presenter
        // unchecked, and the ROLE extra is not read here.
        int custId = getIntent().getIntExtra(PersonalRedEnvelopeActivity.CUSTID, -1);//获取传过来的custid;
        int claimId = getIntent().getIntExtra(PersonalRedEnvelopeActivity.CLAIMID, -1);//获取传过来的claimid;
        int cadgeType = getIntent().getIntExtra(PersonalRedEnvelopeActivity.TYPE, 0);//红包or打赏
        mPersonalRedEnvePresenter.setCustId(custId);
        mPersonalRedEnvePresenter.setTargetName(name);
        mPersonalRedEnvePresenter.setmClaimId(claimId);
        mPersonalRedEnvePresenter.setmCadgeType(cadgeType);
        // Issued after all four setters so the request sees the recipient, claim and type.
        mPersonalRedEnvePresenter.requestData();
    }


    private void initListener() {
        etMoneycount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both callbacks are forwarded; the presenter decides the amount label and button
                // state from them.
                mPersonalRedEnvePresenter.onTextChanged(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                mPersonalRedEnvePresenter.afterTextChanged(s);
            }
        });
        customTitle.setOnRightActionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title's right action opens the sender's red packet history screen.
                openActivity(MyRedEnvelopeActivity.class);
            }
        });

        // Once the pay dialog has collected the full password, it goes to the presenter for
        // verification and payment.
        payDialogUtil.setOnFinishPwd(new PayDialogUtil.OnFinishPwd() {
            @Override
            public void onFinishPwd(String payNum) {
                mPersonalRedEnvePresenter.checkPWD(payNum);
            }
        });
    }

    /**
     * 数据初始化;
     */
    private void initDataAndPresenter() {
        mPersonalRedEnvePresenter = new PersonalRedEnvePresenter(this);
        payDialogUtil = PayDialogUtil.newInstance();
    }

    @OnClick(R.id.send_redpacket)
    public void sendMoney(View view) {
        // The clicked view's id is forwarded so the presenter can tell which control fired.
        mPersonalRedEnvePresenter.btnClick(view.getId());
    }

    @Override
    public void showError(String message) {
        T.showShort(this, message);
    }

    /**
     * 显示红包的接收者
     *
     * @param name 接收者姓名
     */
    @Override
    public void showTargetName(String name) {
        tvName.setText(name);
    }

    @Override
    public void showTvMoney(String money) {
        tvShowMoney.setText(money);
    }

    @Override
    public void setSenBtnEnable(boolean b) {
        sendRedpacket.setEnabled(b);
    }

    @Override
    public void startNewActivity(Class mClass, Bundle bundle) {
        openActivity(mClass, bundle);
    }

    @Override
    public void setOverage(String mOverage) {
        // Grouping commas are stripped, e.g. "1,234.50" is shown as "1234.50".
        overage.setText(mOverage.replaceAll(",", ""));
    }

    /**
     * 显示充值框框;
     */
    @Override
    public void showRechargeDialog() {
        // Empty title; only the confirm button has a listener, which opens RechargeActivity, while
        // cancel just closes the dialog.
        DialogUtil.getInstance().showCommonDialog(this, "", getResources().getString(R.string.recharge_point), "取消", "去充值", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //去充值;
                openActivity(RechargeActivity.class, null);
            }
        }, null);
    }

    @Override
    public void showPayDialog(double money) {
        // The wallet dialog shows the amount and later reports the typed password through the
        // OnFinishPwd listener set in initListener.
        payDialogUtil.showWalletPayDialog(this, "", money);
    }

    @Override
    public String getBless() {
        // The text is trimmed, so input of only spaces also falls back to the default blessing.
        String blessing = etBlessing.getText().toString().trim();//祝福语
        if (TextUtils.isEmpty(blessing)) {
            blessing = "恭喜发财, 大吉大利!";
        }
        return blessing;
    }

    @Override
    public void gotoCadgeRecordPage(String msg) {
        // A success toast shows the presenter's message, or a default text when it is empty.
        T.showImg(this, R.mipmap.ic_loan_success, TextUtils.isEmpty(msg) ? "红包发送成功" : msg);
        //是否有待执行的任务, 有待执行的任务先跳转回去执行.
        if(CadgePackageProcess.sTasking){
            setResult(RESULT_OK);
            finish();
        }else{
            Intent intent = new Intent();
            intent.setClass(this, CadgePackageRecordActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        }
    }

    @Override
    public void showAS1(String errorReason) {
        // Offers retry later or password recovery; only the recovery button has a listener, which
        // dismisses the dialog and opens ModifyPaymentPasswordActivity.
        AikaHintUtil.getInstance().showAS1(this, errorReason, "稍后再试", "找回密码",null, new AikaDialogInterface.OnClickListener() {
            @Override
            public void onClick(AikaDialogInterface dialogInterface) {
                dialogInterface.dismiss();
                PersonalRedEnvelopeActivity.this.openActivity(ModifyPaymentPasswordActivity.class);
            }
        });
    }

    @Override
    public void doingPoint() {
        // The reference is kept so that dissMiss can close this progress dialog when payment ends.
        alertDialog = DialogUtil.showProgressDialog(this, "支付中,请稍后...");
    }

    @Override
    public void dissMiss() {
        // The null and isShowing checks let the presenter call this even if no progress dialog was
        // opened or it is already gone.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter release what it holds once the screen is gone.
        mPersonalRedEnvePresenter.destroy();
    }
}
