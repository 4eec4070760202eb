/*
 * Contract between a rebate list presenter and its view. The presenter loads, pages and searches
 * rebate lists by a money string. The view receives pages, ends the refresh and load-more
 * indicators, shows progress, and reports which page type it is.
 */
package cn.evlarel.app.employee.ui.index.rebate.base;

import cn.evlarel.app.employee.presenter.IPresenter;
import cn.evlarel.app.employee.ui.index.rebate.data.RebateList;
import cn.evlarel.app.employee.vinterface.BaseView;

import java.util.List;

/****
 * @Description 返点base接口定义
 */

public interface RebateContract {
    interface Presenter extends IPresenter {
        void loadRebateList();

        void loadMoreRebateList();

        void searchRebate(String money);

        void searchLoadMoreRebate(String money);

        void start();
    }

    interface View extends BaseView {
        /**
         * emptyResult says the last page had no rows; hasMore says whether another page can be
         * requested.
         */
        void loadMoreFinish(boolean emptyResult, boolean hasMore);

        void refreshComplete();

        /**
         * loadMore true means rebateLists is a next page to append rather than a fresh list.
         */
        void onLoadRebateList(List<RebateList> rebateLists, boolean loadMore);

        int getPageType();

        void hideProgressView();

        void setPresenter(Presenter presenter);

        void showProgressView(String msg);
    }
}
