/*
 * Declares the callbacks a delivery record list receives; each refresh carries the list plus flags
 * for a finished list, a reached bottom and no data.
 */
package cn.evlarel.app.employee.vinterface.voucher;

import cn.evlarel.app.employee.model.VoucherDeliveryRecordModel;

import java.util.List;

public interface IVoucherDeliveryRecordView {

    void refreshData(List<VoucherDeliveryRecordModel> dataList, boolean hasFinishList, boolean hasReachBottom, boolean hasNoData);

    void showToast(String message);

    void refreshComplete();

}
