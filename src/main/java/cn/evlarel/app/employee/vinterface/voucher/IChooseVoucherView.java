/*
 * Declares the callbacks a voucher-choosing screen receives: a total count, separate list
 * refreshes for the main list and a panel, panel animation, layout and hiding, and two kinds of
 * failure.
 */
package cn.evlarel.app.employee.vinterface.voucher;

import cn.evlarel.app.employee.model.VoucherChooseModel;

import java.util.List;

public interface IChooseVoucherView {

    void setVoucherTotalNum(int voucherTotalNum);

    void refreshMainAdapter(List<VoucherChooseModel> dataList);

    void refreshPanelAdapter(List<VoucherChooseModel> dataList);

    void animateToPanelDecrease();

    void requestLayoutOfPanel();

    void refreshComplete();

    void hidePanel();

    void handleNetworkFailed();

    void handleRequestFailed();

    void showToast(String message);

}
