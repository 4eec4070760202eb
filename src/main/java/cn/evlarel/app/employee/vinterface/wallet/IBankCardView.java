/*
 * Declares what a bank card screen must offer its controller: setters that fill the real name, ID
 * number, card number, bank and branch, getters that read them back, and dialogs, error display,
 * progress and closing.
 */
package cn.evlarel.app.employee.vinterface.wallet;

import cn.evlarel.app.employee.view.dialog.AikaDialogInterface;
import cn.evlarel.app.employee.vinterface.BaseView;

public interface IBankCardView extends BaseView {

    /**
     * 设置title名称
     */
    void setTitleName(String title);

    /**
     * 设置界面是否是编辑模式
     */
    void setUpdateView(boolean isUpdate);

    /**
     * 填充真实姓名
     */
    void setAccountName(String accountName);

    /**
     * 填充身份证号
     */
    void setIdCardNumber(String idCardNumber);


    /**
     * 填充银行卡号
     */
    void setBankCardNumber(String cardNumber);


    /**
     * 返回界面银行名称
     */
    void setBankName(String bankName);

    /**
     * 返回界面开户支行
     */
    void setBankBranch(String bankBranch);

    /**
     * 获取真实姓名
     */
    String getAccountName();

    /**
     * 获取身份证号
     */
    String getIdCardNumber();


    /**
     * 获取银行卡号
     */
    String getBankCardNumber();


    /**
     * 获取银行名称
     */
    String getBankName();

    /**
     * 获取开户支行
     */
    String getBankBranch();

    /**
     * 通知主界面展示银行卡
     */
    void showBankChooseDialog();

    /**
     * Takes a title, a message, one button label and two click listeners; which button each
     * listener serves is left to the implementation.
     */
    void showAS1Dialog(String title, String message, String button1Msg, AikaDialogInterface.OnClickListener listener1, AikaDialogInterface.OnClickListener listener2);

    /**
     * The error arrives only as an int code, so caller and implementation must agree on its
     * values.
     */
    void showError(int errorType);

    /**
     * 绑定成功
     */
    void bindSucess();

    void showProgressDialog(String msg);

    void dissmissProgressDialog();

    void finishActivity();
}
