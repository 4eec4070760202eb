/*
 * Declares the callbacks a screen for picking voucher recipients receives: paged user lists, the
 * selected count as text, and toast messages.
 */
package cn.evlarel.app.employee.vinterface.voucher;

import cn.evlarel.app.employee.model.VoucherUserModel;

import java.util.List;

public interface IChooseUserToVoucherView {

    void loadFinish();

    void refreshData(List<VoucherUserModel> dataList, boolean hasReachBottom);

    void showSelectedUser(String selectedCount);

    void showToast(String message);

    void showDeliverSucceedToast();

}
