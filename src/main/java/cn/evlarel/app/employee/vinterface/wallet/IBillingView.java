/*
 * Declares the callbacks a billing screen receives around submitting an order: progress and pay
 * dialogs, two dialog variants, navigation to another activity, and a request to broadcast a
 * refresh.
 */
package cn.evlarel.app.employee.vinterface.wallet;

import cn.evlarel.app.employee.view.dialog.AikaDialogInterface;
import cn.evlarel.app.employee.vinterface.BaseView;

public interface IBillingView extends BaseView {
    void startNewActivity(Class succeedMallActivityClass);

    void submitOrderSucceed();

    void showProgressDialog();

    void showPayDialog();

    void dismissProgressDialog();

    /**
     * Unlike showAS3Dialog, this variant takes a positive button label and two listeners.
     */
    void showAS1Dialog(String title, String message, String posistive, AikaDialogInterface.OnClickListener listener1, AikaDialogInterface.OnClickListener listener2);

    void showAS3Dialog(String title, String message, AikaDialogInterface.OnClickListener listener);

    void sendBroadCastToRefresh();
}
