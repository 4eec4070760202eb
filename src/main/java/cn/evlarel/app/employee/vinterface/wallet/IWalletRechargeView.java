/*
 * Declares what a wallet recharge screen provides: it shows a list of bank cards, reads the
 * entered amount back as a string, marks one position in its adapter, shows progress and toasts,
 * and starts payment from a type and an order string.
 */
package cn.evlarel.app.employee.vinterface.wallet;

import android.os.Bundle;

import cn.evlarel.app.employee.model.WalletBankCardDetail;
import cn.evlarel.app.employee.vinterface.BaseView;

import java.util.List;

public interface IWalletRechargeView extends BaseView{

    void fillData(List<WalletBankCardDetail> walletBankCards);

    void startNewActivity(Class bankCardActivityClass, Bundle intent);

    void showProgressDialog(String msg);

    void dismissProgressDialog();

    void pay(int type, String orderInfo);

    String getRechargeMoney();

    void refreshAdapter(int currentCheckPosition);

    void startNewActivityResult(Class bankCardActivityClass, int requestCode);

    void showToast(int resid);

}
