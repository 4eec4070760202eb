/*
 * Declares the callbacks a voucher delivery detail screen receives: one model to show, two failure
 * kinds, and toasts.
 */
package cn.evlarel.app.employee.vinterface.voucher;

import cn.evlarel.app.employee.model.VoucherDeliveryDetailModel;

public interface IVoucherDeliveryDetailView {

    void refreshData(VoucherDeliveryDetailModel model);

    void handleNetworkFailed();

    void handleRequestFailed();

    void showToast(String message);

}
