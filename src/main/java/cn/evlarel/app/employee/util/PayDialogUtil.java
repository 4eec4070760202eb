/*
 * Shows a six-digit payment password dialog and reports the entered code through a callback.
 * showWalletPayDialog builds an AlertDialog from the pay_dialog layout, fills in the title and
 * amount, and stores the dialog's views in fields that the other methods share. The instance
 * watches its own password field, so every text change runs setPwdByLength. That method shows one
 * dot per character and, once six are typed, passes a lowercased MD5Utils code of the text to
 * OnFinishPwd and closes the dialog. setOnFinishPwd has to be called before the sixth digit is
 * typed, or the result is not delivered.
 */
package cn.evlarel.app.employee.util;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.evlarel.app.employee.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付dialog
 */
public class PayDialogUtil implements TextWatcher {

    /**
     * Each show builds a new AlertDialog; this reference is kept so later calls can tell whether
     * one is still on screen.
     */
    private AlertDialog mPayDialog;
    private LinearLayout payLayout;
    private TextView tvTitle,tvMoney;
    private ImageView ivCancel;
    private LinearLayout editLayout;
    private EditText pwdEdit;
    /**
     * The six dot images in left-to-right order, indexed 0 to 5 by setPwdByLength. It is null
     * until a dialog has been shown, so text events must not arrive before then.
     */
    private List<ImageView> ivPwd;
    private View payLine;
    /**
     * May be null, in which case reaching six digits only closes the dialog.
     */
    private OnFinishPwd mOnFinishPwd;

    public void setOnFinishPwd(OnFinishPwd onFinishPwd) {
        this.mOnFinishPwd = onFinishPwd;
    }
    public static PayDialogUtil newInstance(){
        return  new PayDialogUtil();
    }

    private PayDialogUtil() {
    }
    public interface OnFinishPwd{
        public void onFinishPwd(String password);
    }

    /**
     * Passes true, so the pay_layout section is always visible on this path.
     */
    public void showWalletPayDialog(Context context, String title, double money) {
        showPayDialog(context,title,money,true);
    }

    private void showPayDialog(Context context, String title, double money,boolean showIcon) {
        // While a dialog is showing, the call does nothing, so repeated taps neither stack dialogs
        // nor rebind the view fields.
        if (mPayDialog == null || !mPayDialog.isShowing()) {
            mPayDialog = new AlertDialog.Builder(context).create();
            final Window window = mPayDialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // The dialog is shown before the window's content is replaced, so pay_dialog becomes
            // the content instead of the builder's default layout.
            mPayDialog.show();
            mPayDialog.setCancelable(true);
            mPayDialog.setCanceledOnTouchOutside(true);
            // Clearing this flag lets the password field inside the dialog raise the soft
            // keyboard.
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setContentView(R.layout.pay_dialog);
            window.setBackgroundDrawableResource(R.drawable.transparent_drawable);

            ivCancel = (ImageView) window.findViewById(R.id.iv_close);
            tvTitle = (TextView) window.findViewById(R.id.tv_title);
            tvMoney = (TextView) window.findViewById(R.id.tv_money);
            pwdEdit = (EditText) window.findViewById(R.id.pwd_edit);
            payLine = window.findViewById(R.id.pay_line);
            editLayout = (LinearLayout) window.findViewById(R.id.edit_layout);
            payLayout = (LinearLayout) window.findViewById(R.id.pay_layout);
            payLayout.setVisibility(showIcon?View.VISIBLE:View.GONE);
            // With no title, the title row is hidden and the amount gets 16dp of top padding and
            // 6dp of bottom padding instead.
            if(TextUtils.isEmpty(title)){
                tvTitle.setVisibility(View.GONE);
                tvMoney.setPadding(0,PixelUtil.dp2px(16),0,PixelUtil.dp2px(6));
            }else{
                tvTitle.setText(title);
            }
            tvMoney.setText("￥"+BigDecimalUtil.formatCommaAnd2Point(Double.valueOf(money)));
            // Registering this object as the watcher sends each edit through onTextChanged to
            // setPwdByLength.
            pwdEdit.addTextChangedListener(this);
            pwdEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    }
                }
            });

            ivCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            // Tapping the dot row moves focus to pwdEdit and brings up the keyboard.
            editLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getEditTextFocus(pwdEdit);
                }
            });
            ImageView ivPwd1 = (ImageView) window.findViewById(R.id.iv_pwd1);
            ImageView ivPwd2 = (ImageView) window.findViewById(R.id.iv_pwd2);
            ImageView ivPwd3 = (ImageView) window.findViewById(R.id.iv_pwd3);
            ImageView ivPwd4 = (ImageView) window.findViewById(R.id.iv_pwd4);
            ImageView ivPwd5 = (ImageView) window.findViewById(R.id.iv_pwd5);
            ImageView ivPwd6 = (ImageView) window.findViewById(R.id.iv_pwd6);
            // A fresh list is built for each new dialog, so the dot indices always refer to the
            // current dialog's views.
            ivPwd = new ArrayList<ImageView>();
            ivPwd.add(ivPwd1);
            ivPwd.add(ivPwd2);
            ivPwd.add(ivPwd3);
            ivPwd.add(ivPwd4);
            ivPwd.add(ivPwd5);
            ivPwd.add(ivPwd6);
        }
    }
    /**
     * 设置EditText获取焦点
     *
     * @param mEdit
     */
    private void getEditTextFocus(EditText mEdit) {
        // The field is enabled and made focusable in both modes before focus is requested, so that
        // the request can take effect.
        mEdit.setEnabled(true);
        mEdit.setFocusable(true);
        mEdit.setFocusableInTouchMode(true);
        mEdit.requestFocus();
        mEdit.findFocus();
        Editable etable = mEdit.getText();
        int length = etable.length();
        // Puts the cursor after the last character, so new digits are appended.
        mEdit.setSelection(length);
        InputMethodManager inputManager =
                (InputMethodManager) mEdit.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the soft keyboard: it opens when hidden and can close when already shown.
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

    }

    /**
     * 输入改变时调用，按长度显示密码圆点，满6位后回调MD5值
     * @param s
     */
    public void setPwdByLength(String s){
        int temp;
        // Caps the count at 6 so ivPwd.get never goes past index 5. For example, "1234" gives temp
        // 4, and an eight-character string gives 6.
        if (s.length() >= 6) {
            temp = 6;
        } else {
            temp = s.length();
        }
        for (int i = 0; i < temp; i++) {
            ivPwd.get(i).setVisibility(View.VISIBLE);
        }
        // Hides the remaining dots from the right. With temp 4, temp1 is 2, so indices 5 and 4
        // become invisible while 0 to 3 stay visible.
        int temp1 = 6 - temp;
        for (int i = 0; i < temp1; i++) {
            ivPwd.get(6 - i - 1).setVisibility(View.INVISIBLE);
        }
        // The callback receives the hash of the whole string s, not just its first six characters,
        // and the dialog is dismissed after the callback returns.
        if (temp == 6) {
            if (mOnFinishPwd != null) {
                mOnFinishPwd.onFinishPwd(MD5Utils.GetMD5Code(s).toLowerCase());
            }
            dismiss();
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each change passes the field's whole current text, so deleting a digit also hides a dot.
        setPwdByLength(s.toString());

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Closes the dialog only if one exists and is showing; otherwise it does nothing.
     */
    public void dismiss(){
        if(mPayDialog!=null&&mPayDialog.isShowing()){
            mPayDialog.dismiss();
        }
    }
}
