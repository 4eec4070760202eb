/*
 * Declares the callbacks a wallet home screen receives: the balance as a ready-made string,
 * navigation with a Bundle, a two-listener dialog, and refresh completion.
 */
package cn.evlarel.app.employee.vinterface.wallet;

import android.os.Bundle;

import cn.evlarel.app.employee.view.dialog.AikaDialogInterface;
import cn.evlarel.app.employee.vinterface.BaseView;

public interface IWalletIndexView extends BaseView {
    void setWalletMondey(String money);

    void startNewActivity(Class moneyDetailActivityClass, Bundle bundle);

    void showAS1Dialog(String title, String message, String posistive, AikaDialogInterface.OnClickListener listener1, AikaDialogInterface.OnClickListener listener2);

    void refreshComplete();
}
