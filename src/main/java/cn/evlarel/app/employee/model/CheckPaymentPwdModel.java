/*
 * Validates a password form's login and payment password entries, reports the first failing rule
 * through an IModifyPaymentPwdView, and on success builds a RequestObject holding the three
 * values; it also reads and sets an isConfig flag on the first WalletIndexEntity row of the main
 * database. isDataValid must run before getRequestObject, and getPaymentIsConfigStatus before
 * setPaymentConfigStatus, because each second call only uses fields the first one fills.
 */
package cn.evlarel.app.employee.model;

import cn.evlarel.app.employee.MyApplication;
import cn.evlarel.app.employee.vinterface.mine.IModifyPaymentPwdView;

import com.brivivo.app.commonlib.http.model.RequestObject;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class CheckPaymentPwdModel {
    String mLoginPwd;
    String mPayPwd;
    String mPayPwdAgain;
    RequestObject mRequestObject;
    IModifyPaymentPwdView mIModifyPaymentPwdView;
    WalletIndexEntity mWalletIndexEntity;
    boolean isPaymentConfig;
    DbManager mDbUtils;

    public CheckPaymentPwdModel(IModifyPaymentPwdView iModifyPaymentPwdView) {
        this.mIModifyPaymentPwdView = iModifyPaymentPwdView;
        mDbUtils = MyApplication.getInstance().getMainDbUtil();
    }

    /**
     * A row is loaded only while none is cached, and isConfig equal to 1 gives true; after that
     * the cached flag is returned with no new query. An empty table or a DbException keeps the
     * last flag, false at first, and the next call queries again.
     */
    public boolean getPaymentIsConfigStatus() {
        if (mWalletIndexEntity == null) {
            try {
                mWalletIndexEntity = mDbUtils.selector(WalletIndexEntity.class).findFirst();
                if (mWalletIndexEntity != null) {
                    isPaymentConfig = false;
                    if (mWalletIndexEntity.getIsConfig() == 1)
                        isPaymentConfig = true;
                    return isPaymentConfig;
                }
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
        return isPaymentConfig;
    }

    /**
     * Does nothing unless a row was loaded and reported unconfigured; it then writes isConfig 1
     * and saves the row, but isPaymentConfig keeps its old value.
     */
    public void setPaymentConfigStatus() {
        if (mWalletIndexEntity != null) {
            if (!isPaymentConfig) {
                try {
                    mWalletIndexEntity.setIsConfig(1);
                    mDbUtils.saveOrUpdate(mWalletIndexEntity);
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Rules run in order and stop at the first failure: login length 6 to 16, payment password and
     * repeat at least 6 characters each, then both equal. For example login "12345" fails at once,
     * while payment entries "123456" and "123457" pass the lengths but fail the match. A null
     * entry throws NullPointerException.
     */
    public boolean isDataValid(PaymentDataModel paymentDataModel) {
        boolean isDataValid = false;
        mLoginPwd = paymentDataModel.getLogPwd();
        mPayPwd = paymentDataModel.getPayPwd();
        mPayPwdAgain = paymentDataModel.getRepeatPayPwd();
        if (mLoginPwd.length() < 6 || mLoginPwd.length() > 16) {
            mIModifyPaymentPwdView.loginBoxRequestFocus();
            mIModifyPaymentPwdView.showError("登录密码有误");
        } else if (mPayPwd.toString().length() < 6) {
            mIModifyPaymentPwdView.PayBoxRequestFocus();
            mIModifyPaymentPwdView.showError("支付密码由6个数字组成");
        } else if (mPayPwdAgain.toString().length() < 6) {
            mIModifyPaymentPwdView.showError("支付密码由6个数字组成");
        } else if (!mPayPwd.toString().equals(mPayPwdAgain.toString())) {// 密码匹配
            mIModifyPaymentPwdView.showError("两次密码输入不一致");
        } else {
            isDataValid = true;
            generateRequestObject();
        }
        return isDataValid;
    }

    private void generateRequestObject() {
        mRequestObject = new RequestObject();
        mRequestObject.setAction(600);
        mRequestObject.addParam("loginPwd", mLoginPwd);
        mRequestObject.addParam("payPwd", mPayPwd);
        mRequestObject.addParam("confirmPayPwd", mPayPwdAgain);
    }

    /**
     * Null until isDataValid first succeeds; a later failing call keeps returning the earlier
     * request.
     */
    public RequestObject getRequestObject() {
        return mRequestObject;
    }


    public static class PaymentDataModel {
        String logPwd;
        String payPwd;
        String repeatPayPwd;

        public PaymentDataModel(String logPwd, String payPwd, String repeatPayPwd) {
            this.logPwd = logPwd;
            this.payPwd = payPwd;
            this.repeatPayPwd = repeatPayPwd;
        }

        public String getLogPwd() {
            return logPwd;
        }

        public void setLogPwd(String logPwd) {
            this.logPwd = logPwd;
        }

        public String getPayPwd() {
            return payPwd;
        }

        public void setPayPwd(String payPwd) {
            this.payPwd = payPwd;
        }

        public String getRepeatPayPwd() {
            return repeatPayPwd;
        }

        public void setRepeatPayPwd(String repeatPayPwd) {
            this.repeatPayPwd = repeatPayPwd;
        }
    }
}
