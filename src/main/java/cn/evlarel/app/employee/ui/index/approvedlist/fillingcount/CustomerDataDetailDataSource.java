/*
 * Asynchronous source of one customer detail record; getCustomerDetail reports back through the
 * callback, calling onLoadCustomerData with the entity or onDataNotAvailable with an error
 * message.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.fillingcount;

import cn.evlarel.app.employee.model.approvedlist.CustomerDataDetailEntity;

public interface CustomerDataDetailDataSource {
    void getCustomerDetail(LoadCustomerDataDetailCallBack callBack);

    interface LoadCustomerDataDetailCallBack {
        void onLoadCustomerData(CustomerDataDetailEntity entity);

        void onDataNotAvailable(String error);
    }
}
