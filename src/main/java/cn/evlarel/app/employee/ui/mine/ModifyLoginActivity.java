/*
 * Screen for changing the login password. onCreate binds the three password fields and gives each
 * an EditTextHelper watcher. onClickConfrim validates the fields, shows a progress dialog and
 * posts a RequestObject with action 3 through HttpUtil.talkWithServer. The alertDialog field
 * carries that dialog from the click handler to the later onNext callback. That callback closes
 * the dialog, then either finishes the activity or shows the server's message.
 */
package cn.evlarel.app.employee.ui.mine;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.UserInfoManager;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.EditTextHelper;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.RequestObject;

public class ModifyLoginActivity extends BaseActivity {

    @BindView(R.id.old_pwd_edit)
    EditText oldPwdEdit;
    @BindView(R.id.new_pwd_edit)
    EditText newPwdEdit;
    @BindView(R.id.confirm_new_pwd_edit)
    EditText confirmNewPwdEdit;
    private AlertDialog alertDialog;

    /**
     * ButterKnife.bind has to follow setContentView so the views exist, and precede initEdit,
     * which dereferences the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);
        setContentView(R.layout.activity_modify_login);
        ButterKnife.bind(this);
        initEdit();
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: old empty, new
     * empty, confirm empty, confirm length, then equality. For example, new "abc123" with confirm
     * "abc12" fails the length check (5 characters) before the mismatch check is reached.
     */
    @OnClick(R.id.btn_modify_pwd)
    public void onClickConfrim() {
        if (TextUtils.isEmpty(oldPwdEdit.getText())) {
            showShortToast("请填写旧密码");
            return;
        }
        if (TextUtils.isEmpty(newPwdEdit.getText())) {
            showShortToast("请填写新密码");
            return;
        }
        String confirmNewPwd = confirmNewPwdEdit.getText().toString();
        if (TextUtils.isEmpty(confirmNewPwd)) {
            showShortToast("请再次填写新密码");
            return;
        }
        // Only the confirmation is measured, but the next check requires the new password to equal
        // it, so any value that passes both is 6 to 12 characters.
        if (confirmNewPwd.length() < 6 || confirmNewPwd.length() > 12) {
            showShortToast("密码长度应在6-12位之间");
            return;
        }
        if (!newPwdEdit.getText().toString().equals(confirmNewPwdEdit.getText().toString())) {
            showShortToast("两次填写的密码不一致");
            return;
        }

        alertDialog = DialogUtil.showProgressDialog(this, "正在提交...");
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(3);
        requestObject.addParam("staffID",  UserInfoManager.getInstance().getCurrentStaffID() + "");
        requestObject.addParam("originalLoginPassword", oldPwdEdit.getText().toString());
        // The confirmation is sent as the new password; the equality check guarantees it matches
        // newPwdEdit here.
        requestObject.addParam("myNewLoginPassword", confirmNewPwdEdit.getText().toString());

        HttpUtil.talkWithServer(2, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                // The dialog is dismissed before branching, so it closes on both success and
                // failure replies.
                DialogUtil.dismissDialog(alertDialog);
                if (httpObject.isSuccess()) {
                    showShortToast("密码修改成功");
                    finish();
                } else {
                    showShortToast(httpObject.getMessage());
                }
            }
        });
    }

    private void initEdit() {
        oldPwdEdit.addTextChangedListener(EditTextHelper.newInstance(oldPwdEdit));
        newPwdEdit.addTextChangedListener(EditTextHelper.newInstance(newPwdEdit));
        confirmNewPwdEdit.addTextChangedListener(EditTextHelper.newInstance(confirmNewPwdEdit));
    }

    /**
     * This relies on the button's parent being a LinearLayout whose first child is the EditText;
     * any other structure throws ClassCastException.
     */
    public void onClearClick(View btn) {
        ((EditText) ((LinearLayout) btn.getParent()).getChildAt(0)).setText("");
        btn.setVisibility(View.GONE);
    }
}
