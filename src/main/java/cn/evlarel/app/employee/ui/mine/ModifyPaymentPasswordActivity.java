/*
 * Screen for setting or changing the payment password, acting as the view side of
 * ModifyPaymentPwdPresenter. onCreate binds the views, creates the presenter with this activity
 * and calls refreshPaymentLayout. The IModifyPaymentPwdView methods below are how the presenter
 * reads input and updates the title, focus, dialog and toasts. The activity also watches all three
 * fields so OK is enabled only while none is empty. Clicking OK checks connectivity, then
 * delegates to submitData.
 */
package cn.evlarel.app.employee.ui.mine;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.model.CheckPaymentPwdModel;
import cn.evlarel.app.employee.presenter.mine.ModifyPaymentPwdPresenter;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.view.ClearEditText;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.vinterface.mine.IModifyPaymentPwdView;

import com.brivivo.app.commonlib.hint.T;
import com.brivivo.app.commonlib.util.NetUtils;

import java.util.Timer;
import java.util.TimerTask;

public class ModifyPaymentPasswordActivity extends BaseActivity implements IModifyPaymentPwdView, TextWatcher {

    @BindView(R.id.ct_title)
    CustomTitle ctTitle;
    @BindView(R.id.set_pwd_layout)
    LinearLayout setPwdLayout;
    @BindView(R.id.edt_login_pwd)
    ClearEditText edtLoginPwd;
    @BindView(R.id.edt_new_pay_pwd)
    ClearEditText edtNewPayPwd;
    @BindView(R.id.edt_new_pay_pwd_again)
    ClearEditText edtNewPayPwdAgain;
    @BindView(R.id.btn_ok)
    Button btnOk;

    ModifyPaymentPwdPresenter mModifyPaymentPwdPresenter;
    AlertDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_payment_password);
        ButterKnife.bind(this);
        mModifyPaymentPwdPresenter = new ModifyPaymentPwdPresenter(this);
        mModifyPaymentPwdPresenter.refreshPaymentLayout();
        // The activity itself watches all three fields, so every edit re-checks all of them, not
        // just the one that changed.
        edtLoginPwd.addTextChangedListener(this);
        edtNewPayPwd.addTextChangedListener(this);
        edtNewPayPwdAgain.addTextChangedListener(this);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only emptiness is tested; contents are not compared. Filling just the two new-password
        // fields still leaves OK disabled, because the login password is empty.
        if (TextUtils.isEmpty(edtLoginPwd.getText().toString()) ||
                TextUtils.isEmpty(edtNewPayPwd.getText().toString()) || TextUtils.isEmpty(edtNewPayPwdAgain.getText().toString()))
            btnOk.setEnabled(false);
        else
            btnOk.setEnabled(true);
    }

    @Override
    public CheckPaymentPwdModel.PaymentDataModel getPaymentDataModel() {
        // Reads the current text of all three fields at call time, in the order login password,
        // new password, confirmation.
        return new CheckPaymentPwdModel.PaymentDataModel(edtLoginPwd.getText().toString(),
                edtNewPayPwd.getText().toString(), edtNewPayPwdAgain.getText().toString());
    }

    @Override
    public void loginBoxRequestFocus() {
        edtLoginPwd.requestFocus();
    }

    @Override
    public void PayBoxRequestFocus() {
        edtNewPayPwd.requestFocus();
    }

    @Override
    public void showProgressDialog() {
        mProgressDialog = DialogUtil.showProgressDialog(this, null);
    }

    @Override
    public void dismissProgressDialog() {
        DialogUtil.dismissDialog(mProgressDialog);
    }

    @Override
    public void showPayPwdSetSuccessToast(boolean isResetPwd) {
        // true shows the "modified" message, false the "set" message.
        T.showImg(this, R.mipmap.ic_alert_success, isResetPwd ? "支付密码修改成功" : "支付密码设置成功");

    }

    @Override
    public void exit() {
        // Waits 1600 ms before setResult(RESULT_OK) and finish, so the success toast shown just
        // before stays visible. The TimerTask runs on the Timer's own thread, not the UI thread.
        Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                setResult(RESULT_OK);
                finish();
            }
        };
        timer.schedule(task, 1600);
    }

    @Override
    public void setPwdViewVisibility(boolean isSettedPaymentPwd) {
        // One flag drives both the title text and whether setPwdLayout is shown; it is hidden when
        // a payment password already exists.
        ctTitle.setTitle(isSettedPaymentPwd ? "修改支付密码" : "设置支付密码");
        setPwdLayout.setVisibility(isSettedPaymentPwd ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.btn_ok)
    public void onClick(View view) {
        // With no connection the presenter is never called; only the network error string is
        // shown.
        if (!NetUtils.isConnected(this)) {
            showError(getString(R.string.the_current_network));
        } else {
            submit();
        }
    }

    private void submit() {
        mModifyPaymentPwdPresenter.submitData();
    }

    @Override
    public void showError(String message) {
        showShortToast(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mModifyPaymentPwdPresenter.destroy();
    }
}
