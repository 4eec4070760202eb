/*
 * Contract between the chooser screen and its presenter. The view receives pages of
 * ChooseSpouseApproved items plus end-of-data flags and shows progress. The presenter loads, pages
 * and searches, taking the request id as a parameter.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.create.search;

import cn.evlarel.app.employee.model.approvedlist.ChooseSpouseApproved;
import cn.evlarel.app.employee.presenter.IPresenter;
import cn.evlarel.app.employee.vinterface.BaseView;

import java.util.List;

public interface ChooseApprovedContract  {

    interface View extends BaseView {
        /**
         * 初始化显示刷新后的客户列表
         * @param appEmpList 返回的客户列表
         */
        void onLoadFinish(List<ChooseSpouseApproved> appEmpList, boolean isEndData);

        void refreshComplete();

        /**
         * isEndData lets the view stop offering further loads once the last page has arrived.
         */
        void loadMoreFinish(boolean isLoading, boolean isEndData);

        void showProgressView(String message);

        void hideProgressView();

        void setPresenter(Presenter presenter);

        void searchApproved();

    }

    interface Presenter extends IPresenter {
        void start();

        /**
         * 加载配偶客户信息列表
         */
        void loadChooseApproved(String requestId);

        /**
         * 加载更多
         */
        void loadMoreChooseApproved(String requestId);

        /**
         * 搜索客户
         */
        void searchChooseApproved(String requestId, String fName);

        /**
         * Takes no request id or name, unlike the other load methods.
         */
        void searchLoadMore();

    }
}
