/*
 * Describes where customer pages come from. Each method answers asynchronously through
 * LoadChooseCustomersCallback, with either a list plus a hasMore flag for further pages, or a
 * failure message.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.choosecustomer;

import cn.evlarel.app.employee.model.approvedlist.ChooseCustomer;

import java.util.List;

public interface ChooseCustomerDataSource {
    interface LoadChooseCustomersCallback{
        void onLoadChooseCustomersLoad(List<ChooseCustomer> customerList,boolean hasMore);

        void onDataNotAvailable(String message);
    }

    void getChooseCustomers( String keyword,LoadChooseCustomersCallback callback);

    void loadMoreChoosCustomers(String keyword,LoadChooseCustomersCallback callback);

    void searchChooseCustomer(String query,LoadChooseCustomersCallback callback);

    void searchLoadMoreCustomer(LoadChooseCustomersCallback callback);
}
