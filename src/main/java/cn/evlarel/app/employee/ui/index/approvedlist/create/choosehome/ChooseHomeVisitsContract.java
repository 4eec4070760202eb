/*
 * Pairs the view side and the presenter side of the home-visit chooser. The presenter loads, pages
 * and searches the list. The view receives each page through onLoadHomeVisitsList, where
 * isLoadMore decides between appending and replacing. It then receives loadMoreFinish with the
 * empty and has-more flags.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.create.choosehome;

import cn.evlarel.app.employee.model.approvedlist.HomeVisitsEntity;
import cn.evlarel.app.employee.presenter.IPresenter;
import cn.evlarel.app.employee.vinterface.BaseView;

import java.util.List;

public interface ChooseHomeVisitsContract {
    interface View extends BaseView {

        void showProgressView(String message);

        void hideProgressView();

        void setPresenter(ChooseHomeVisitsContract.Presenter presenter);

        void loadMoreFinish(boolean isEmpty, boolean hasMore);

        void refreshComplete();

        void onLoadHomeVisitsList(List<HomeVisitsEntity> homeVisitsEntities, boolean isLoadMore);

    }

    interface Presenter extends IPresenter {

        void start();

        void loadHomeVisitsList();

        void loadMoreHomeVisitsList();

        void searchHomeVisits(String name);

        void searchLoadMoreHomeVisits();

    }
}
