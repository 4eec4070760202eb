/*
 * Login screen acting as the view for LoginPrsenter. The login button hides the device hint and
 * sends the trimmed account and the untrimmed password to the presenter. When the presenter
 * reports that binding or an application is needed, showDeviceHint stashes the access token, has
 * the presenter clear the user cache, re-enables login and shows the hint, with an action button
 * if one applies. That button restores the stashed token and calls either apply or bindDevice,
 * depending on isApply. On success, showUI opens the main screen and closes this one.
 */
package cn.evlarel.app.employee.ui.login;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.UserInfoManager;
import cn.evlarel.app.employee.ui.MainActivity;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.ImLoginHelper;

/**
 * 账号密码登录；设备未绑定/需申请绑定时在登录按钮下方提示并给出绑定/申请操作
 */
public class LoginActivity extends BaseActivity implements LoginPrsenter.View, View.OnClickListener {

    EditText mEtAccount;
    EditText mEtPassword;
    Button mBtnLogin;
    View mLlDeviceHint;
    TextView mTvDeviceHint;
    Button mBtnDeviceAction;

    LoginPrsenter mPresenter;
    private AlertDialog mProgressDialog;
    /**
     * Set by showApplyHint and showBindHint; it decides which presenter call the device action
     * button makes.
     */
    private boolean isApply;
    /**
     * Captured in showDeviceHint before the user cache is cleared, so the action button can still
     * use this login's token.
     */
    private String mToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        mEtAccount = (EditText) findViewById(R.id.et_account);
        mEtPassword = (EditText) findViewById(R.id.et_password);
        mBtnLogin = (Button) findViewById(R.id.btn_login);
        mLlDeviceHint = findViewById(R.id.ll_device_hint);
        mTvDeviceHint = (TextView) findViewById(R.id.tv_device_hint);
        mBtnDeviceAction = (Button) findViewById(R.id.btn_device_action);
        mBtnLogin.setOnClickListener(this);
        mBtnDeviceAction.setOnClickListener(this);
        mPresenter = new LoginPrsenter(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                hideKeyboard();
                mLlDeviceHint.setVisibility(View.GONE);
                // Only the account is trimmed; the password is sent exactly as typed.
                mPresenter.login(mEtAccount.getText().toString().trim(), mEtPassword.getText().toString());
                break;
            case R.id.btn_device_action:
                mLlDeviceHint.setVisibility(View.GONE);
                // The token is restored first because showDeviceHint had the cache cleared, and
                // the apply and bind calls follow right after.
                UserInfoManager.getInstance().saveAccessToken(mToken);
                if (isApply) {
                    mPresenter.apply();
                } else {
                    mPresenter.bindDevice();
                }
                break;
        }
    }

    private void showDeviceHint(String hint, String action) {
        // 未进入主页前不留登录信息，绑定/申请时再用这次登录的 token
        mToken = UserInfoManager.getInstance().getAccessToken();
        // This must run after the token is read; swapping the two lines would lose this login's
        // token.
        mPresenter.clearUserCache();
        showLogin(true);
        mLlDeviceHint.setVisibility(View.VISIBLE);
        mTvDeviceHint.setText(hint);
        // A null action hides the button, which is the case when the user can only wait or contact
        // an administrator.
        mBtnDeviceAction.setVisibility(action == null ? View.GONE : View.VISIBLE);
        mBtnDeviceAction.setText(action);
    }

    @Override
    public void showHint(int stringId) {
        showShortToast(getString(stringId));
    }

    @Override
    public void showHint(String hint) {
        showShortToast(hint);
    }

    @Override
    public void showError(String errorMsg) {
        showShortToast(errorMsg);
    }

    @Override
    public void showProgress() {
        // Any earlier dialog is dismissed first, so repeated calls leave only one progress dialog
        // on screen.
        DialogUtil.dismissDialog(mProgressDialog);
        mProgressDialog = DialogUtil.showProgressDialog(this, "正在登录...");
    }

    @Override
    public void dismissProgress() {
        DialogUtil.dismissDialog(mProgressDialog);
    }

    @Override
    public void showLogin(boolean b) {
        mBtnLogin.setEnabled(b);
    }

    @Override
    public void bindChat() {
        ImLoginHelper.getInstance().loginOnEasemob(this, null);
    }

    @Override
    public void showUI() {
        openActivity(MainActivity.class);
        finish();
    }

    /**
     * @param b true 已提交过申请，等待审核；false 需要申请绑定本设备
     */
    @Override
    public void showApplyHint(boolean b) {
        // isApply is true in both cases; when b is true the button is hidden, so the flag matters
        // only after a later hint.
        isApply = true;
        if (b) {
            showDeviceHint("已提交绑定本设备的申请，请等待审核", null);
        } else {
            showDeviceHint("您的账号已绑定其他设备，需申请绑定本设备", "申请绑定");
        }
    }

    /**
     * @param b true 需要绑定本设备；false 本设备被禁止登录
     */
    @Override
    public void showBindHint(boolean b) {
        // When b is false the button is hidden, so isApply has no effect until another hint shows
        // the button.
        isApply = false;
        if (b) {
            showDeviceHint("首次在本设备登录，需绑定本设备", "绑定设备");
        } else {
            showDeviceHint("您的账号已被禁止在本设备登录，请联系管理员", null);
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed and the presenter released before the base class tears down the
        // activity.
        DialogUtil.dismissDialog(mProgressDialog);
        mPresenter.destroy();
        super.onDestroy();
    }
}
