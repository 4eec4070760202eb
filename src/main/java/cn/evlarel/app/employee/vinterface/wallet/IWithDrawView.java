/*
 * Declares what a withdrawal screen provides: it reads the entered amount back as a string, shows
 * the available cash, the bank account text and a minimum-amount hint, runs progress, pay and
 * message dialogs, and can close itself and request a refresh broadcast.
 */
package cn.evlarel.app.employee.vinterface.wallet;

import android.os.Bundle;

import cn.evlarel.app.employee.view.dialog.AikaDialogInterface;
import cn.evlarel.app.employee.vinterface.BaseView;

public interface IWithDrawView extends BaseView {

    void showAS1Dialog(String title, String message, String posistive, AikaDialogInterface.OnClickListener listener1, AikaDialogInterface.OnClickListener listener2);

    void showAS3Dialog(String title, String message, AikaDialogInterface.OnClickListener listener);

    String getEtAmount();

    void startNewActivity(Class bankCardActivityClass, Bundle Bundle);

    void setCashAmount(String userWalletMoney);

    void setBankAccountMessage(String defaultBankCard);

    void setWithDrawMinHint(String withdrawMinHint);

    void showPayDilaog();

    void dissmissProgressDialog();

    void showProgressDialog(String msg);

    void finishActivity();

    void sendBroadCastToRefresh();

}
