/*
 * Payment-password screen contract: toggles the password views, moves focus between the login and
 * payment boxes, and shows progress and the success toast, where isModify tells a change from a
 * first set; it also exposes the payment data model and exits.
 */
package cn.evlarel.app.employee.vinterface.mine;

import cn.evlarel.app.employee.model.CheckPaymentPwdModel;
import cn.evlarel.app.employee.vinterface.BaseView;

public interface IModifyPaymentPwdView extends BaseView {

    void setPwdViewVisibility(boolean result);

    void loginBoxRequestFocus();

    void PayBoxRequestFocus();

    void showPayPwdSetSuccessToast(boolean isModify);

    void exit();

    CheckPaymentPwdModel.PaymentDataModel getPaymentDataModel();

    void showProgressDialog();

    void dismissProgressDialog();


}
