/*
 * Withdrawal screen: the user types an amount, and WithdrawPresenter handles the confirm button.
 * The presenter drives the screen through IWithDrawView to show the balance, bank card text,
 * minimum hint, progress and dialogs. When the presenter asks for it, a wallet password dialog
 * opens with the typed amount, and PayDialogUtil reports the finished password back to the
 * presenter. A local broadcast is sent when the presenter requests a refresh.
 */
package cn.evlarel.app.employee.ui.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.presenter.wallet.WithdrawPresenter;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.AikaHintUtil;
import cn.evlarel.app.employee.util.EditTextDecimalUtil;
import cn.evlarel.app.employee.util.NewDialogUtil;
import cn.evlarel.app.employee.util.PayDialogUtil;
import cn.evlarel.app.employee.view.ClearEditText;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.dialog.AikaDialogInterface;
import cn.evlarel.app.employee.vinterface.wallet.IWithDrawView;

import com.brivivo.app.commonlib.hint.T;

/**
 * 钱包提现
 */

public class WithDrawActivity extends BaseActivity implements IWithDrawView {
    @BindView(R.id.title)
    CustomTitle title;
    @BindView(R.id.amount_of_cash_label)
    TextView amountOfCashLabel;
    @BindView(R.id.amount_of_cash_et)
    ClearEditText amountOfCashEt;
    @BindView(R.id.bank_car_message)
    TextView bankCarMessage;
    @BindView(R.id.btn_ok)
    Button btnOk;
    /**
     * Created in onCreate before it is handed to the dialog helper as the password-finish
     * listener, and destroyed in onDestroy.
     */
    private WithdrawPresenter mPresenter;
    /**
     * This activity's own dialog helper, obtained from newInstance.
     */
    private PayDialogUtil mPayDialogUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_draw);
        ButterKnife.bind(this);
        mPresenter = new WithdrawPresenter(this);
        mPayDialogUtil = PayDialogUtil.newInstance();
        EditTextDecimalUtil.setPricePoint(amountOfCashEt);
        // The presenter must already exist at this point; setting the listener before creating it
        // would register null.
        mPayDialogUtil.setOnFinishPwd(mPresenter);
    }

    @OnClick(R.id.btn_ok)
    public void onClickListener() {
        // All checks on the amount are left to the presenter; the click only hands over control.
        mPresenter.onRechargeClick();
    }

    @Override
    public String getEtAmount() {
        return amountOfCashEt.getText().toString();
    }

    @Override
    public void setCashAmount(String amount) {
        amountOfCashLabel.setText(amount);
    }

    @Override
    public void setBankAccountMessage(String message) {
        bankCarMessage.setText(message);
    }

    @Override
    public void showPayDilaog() {
        // The field text is parsed with Double.valueOf, so it must hold a number such as "12.5"
        // when this is called. Blank text would throw NumberFormatException.
        mPayDialogUtil.showWalletPayDialog(this, "提现", Double.valueOf(getEtAmount()));
    }

    @Override
    public void setWithDrawMinHint(String minHint) {
        amountOfCashEt.setHint(minHint);
    }

    @Override
    public void showProgressDialog(String message) {
        NewDialogUtil.getInstance().showProgressDialog(this, message);
    }

    @Override
    public void dissmissProgressDialog() {
        NewDialogUtil.getInstance().dismiss();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void sendBroadCastToRefresh() {
        // Sent through LocalBroadcastManager, so only receivers registered with it in this app
        // process for exactly this action string receive it.
        Intent intent = new Intent("cn.evlarel.app.employee.wallet_ACTION_WALLET_INDEX_REFRESH");
        LocalBroadcastManager.getInstance(this)
                .sendBroadcast(intent);
    }

    @Override
    public void showAS1Dialog(String message, String cancel, String ok, AikaDialogInterface.OnClickListener cancelLis, AikaDialogInterface.OnClickListener okLis) {
        // The message, the labels and both listeners come from the presenter; this method only
        // supplies the context.
        AikaHintUtil.getInstance().showAS1(this, message, cancel, ok, cancelLis, okLis);
    }

    @Override
    public void showAS3Dialog(String message, String ok, AikaDialogInterface.OnClickListener okLis) {
        AikaHintUtil.getInstance().showAS3(this, message, ok, okLis);
    }

    @Override
    public void startNewActivity(Class tClass, Bundle bundle) {
        openActivity(tClass, bundle);
    }

    @Override
    public void showError(String message) {
        T.showShort(this,message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is destroyed after the base class teardown.
        mPresenter.destroy();
    }
}
