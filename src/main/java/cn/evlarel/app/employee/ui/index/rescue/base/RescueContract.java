/*
 * Splits the rescue list into a presenter that loads, pages and searches, and a view that receives
 * rows and loading-state updates.
 */
package cn.evlarel.app.employee.ui.index.rescue.base;

import cn.evlarel.app.employee.presenter.IPresenter;
import cn.evlarel.app.employee.ui.index.rescue.data.RescueEntity;
import cn.evlarel.app.employee.vinterface.BaseView;

import java.util.List;

/**
 * 救援列表接口定义
 */
public interface RescueContract {
    interface Presenter extends IPresenter {
        void start();

        void loadRescueList();

        void loadMoreRescueList();

        void searchRescue(String content, int type);

        void searchLoadMoreRescue(String content, int type);
    }

    interface View extends BaseView {
        void setPresenter(Presenter presenter);

        /**
         * loadMore tells the view whether to append data to the rows it already shows or to
         * replace them.
         */
        void onLoadRescueList(List<RescueEntity> data, boolean loadMore);

        void loadMoreFinish(boolean emptyResult, boolean hasMore);

        void refreshComplete();

        void showProgressView(String msg);

        void hideProgressView();
    }
}
