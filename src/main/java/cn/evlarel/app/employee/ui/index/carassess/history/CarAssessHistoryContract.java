/*
 * Pairs the history screen's View and Presenter. The presenter drives the first load and later
 * pages; the view receives the loaded list, shows and hides progress, and hears when a refresh or
 * load-more completes.
 */
package cn.evlarel.app.employee.ui.index.carassess.history;

import cn.evlarel.app.employee.presenter.IPresenter;
import cn.evlarel.app.employee.ui.index.carassess.data.CarAssessList;
import cn.evlarel.app.employee.vinterface.BaseView;

import java.util.List;

public interface CarAssessHistoryContract {


    interface View extends BaseView {

        void setPresenter(Presenter presenter);

        void showProgressView(String msg);

        void hideProgressView();

        void onLoadHistorydList(List<CarAssessList> carAssessList, boolean hasNextPage);

        void refreshComplete();

        void loadMoreFinish(boolean isResfresh, boolean isError);

    }

    interface Presenter extends IPresenter {

        void loadHistoryList();

        void loadMoreHistoryList();

        void start();

    }
}
