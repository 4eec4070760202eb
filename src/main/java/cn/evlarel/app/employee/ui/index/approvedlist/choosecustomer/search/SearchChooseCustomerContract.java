/*
 * Declares the two roles of the customer search screen: the presenter takes search and load-more
 * requests, and the view shows progress, results and the load-more outcome.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.choosecustomer.search;

import cn.evlarel.app.employee.model.approvedlist.ChooseCustomer;
import cn.evlarel.app.employee.presenter.IPresenter;
import cn.evlarel.app.employee.vinterface.BaseView;

import java.util.List;

public interface SearchChooseCustomerContract {

    interface View extends BaseView{

        void showProgressView(String content);

        void hideProgressView();

        /**
         * isLoadMore tells the view whether to append the customers or to replace the list.
         */
        void onLoadCustomer(List<ChooseCustomer> customers, boolean isLoadMore);

        void loadMoreFinish(boolean isEmpty, boolean hasMore);

    }

    interface Presenter extends IPresenter{

        void searchCustomer(String name);

        void searchLoadMore();

    }
}
