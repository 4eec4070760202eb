/*
 * Declares the operations the approved-detail preview uses to get its data: load one approval
 * record by fid, exchange the customer and spouse, and apply a flow-back at a given level. Each
 * reports back through its own callback, which has a success method and an
 * onDataNotAvailable(String) failure method.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.create.preview;

import cn.evlarel.app.employee.model.approvedlist.ApprovedDetailEntity;

public interface ApprovedDetailDataSource {

    void getDetailApproved(int fid, OnApprovedDetailCallBack callBack);

    void exchangeCustomerSpouse(int fid, OnExchangeCallBack callBack);

    void applyFlowBackAdopt(int fid, int fCurrentLevel, OnFlowBackCallBack callBack);

    interface OnApprovedDetailCallBack {
        void onApprovedDetailLoad(ApprovedDetailEntity detailEntity);

        void onDataNotAvailable(String msg);
    }

    interface OnExchangeCallBack {
        void onSuccess(String msg);

        void onDataNotAvailable(String msg);
    }

    interface OnFlowBackCallBack {
        void onSuccesss(String msg);

        void onDataNotAvailable(String msg);
    }
}
