/*
 * Declares the callbacks a voucher purchase list receives: paged list refreshes with a
 * reached-bottom flag, the running total price, enabling of the next button and two failure kinds.
 */
package cn.evlarel.app.employee.vinterface.wallet;

import cn.evlarel.app.employee.model.VoucherPurchaseModel;
import cn.evlarel.app.employee.vinterface.BaseView;

import java.util.List;

public interface IMallView extends BaseView {

    void refreshList(List<VoucherPurchaseModel> dataList, boolean hasReachBottom);

    void setTotalPrice(double totalPrice);

    void setBtnNextEnabled(boolean hasChosenOne);

    void handleNetworkFailed();

    void handleRequestFailed();

}
