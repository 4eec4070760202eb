/*
 * Defines the two sides of the car-dealer list screen: a presenter that loads, pages and searches
 * dealers for a selected credit id, and a view that receives pages, load-more state and refresh
 * completion and accepts its presenter.
 */
package cn.evlarel.app.employee.ui.index.rebate.cardealer;

import cn.evlarel.app.employee.presenter.IPresenter;
import cn.evlarel.app.employee.ui.index.rebate.data.RebateDealer;
import cn.evlarel.app.employee.vinterface.BaseView;

import java.util.List;

public interface RebateCarDealerContract {

    interface Presenter extends IPresenter {

        void start();

        void loadMoreDealer(String key);

        void searchDealer(String searchContent);

        void setSelCreditId(String selCreditId);
    }

    interface View extends BaseView {
        void onLoadDealerList(List<RebateDealer> data, boolean isLoadMore);

        void loadMoreFinish(boolean emptyResult, boolean hasMore);

        void refreshComplete();

        void setPresenter(Presenter presenter);
    }
}
