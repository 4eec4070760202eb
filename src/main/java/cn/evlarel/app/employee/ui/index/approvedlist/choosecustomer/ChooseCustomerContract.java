/*
 * Pairs the view and presenter of the customer picker. The presenter loads pages and pushes them
 * to the view through onLoadCustomer and loadMoreFinish, and the view calls back into the
 * presenter on refresh and load-more.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.choosecustomer;

import cn.evlarel.app.employee.model.approvedlist.ChooseCustomer;
import cn.evlarel.app.employee.presenter.IPresenter;
import cn.evlarel.app.employee.vinterface.BaseView;

import java.util.List;

public interface ChooseCustomerContract {
    interface View extends BaseView{
        void setPresenter(Presenter presenter);

        void hideSearchLayout();

        void showSearchLayout();

        void searchCustomer();

        void loadMoreFinish(boolean empty, boolean hasMore);

        void refreshComplete();

        void onLoadCustomer(List<ChooseCustomer> customerList, boolean loadMore);
    }

    interface Presenter extends IPresenter {
        void start();

        void loadChooseCustomer();

        void loadMoreChooseCustomer();
    }
}
