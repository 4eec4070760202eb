/*
 * Pairs the view and presenter interfaces for the paged approval list. The presenter drives first
 * loads, paging, search, search paging and deletion. The view receives each page through
 * onLoadApprovedList, where loadMore says whether to append or replace, and is told when a refresh
 * or a page load has finished.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.approved;

import cn.evlarel.app.employee.model.approvedlist.ApprovedListEntity;
import cn.evlarel.app.employee.presenter.IPresenter;
import cn.evlarel.app.employee.vinterface.BaseView;

import java.util.List;

/**
 * 审批单接口
 */
public interface ApprovedContract {

    interface View extends BaseView {
        void setPresenter(Presenter presenter);

        void showProgressView(String msg);

        void hideProgressView();

        void refreshComplete();

        void loadMoreFinish(boolean emptyResult, boolean hasMore);

        void onLoadApprovedList(List<ApprovedListEntity> approvedListEntities, boolean loadMore);

        void setAutoRefresh();
    }

    interface Presenter extends IPresenter {
        void loadApprovedList();

        void loadMoreApprovedList();

        void searchApproved(String content);

        void searchLoadMoreApproved();

        void deleteApproved(int approvedId);

        void start();
    }
}
