/*
 * Defines the pair of roles for the credit info list screen. The view shows progress, receives
 * loaded lists with a status flag, and hears when refresh and load-more finish. The presenter
 * loads and pages the full list, and searches and pages search results.
 */
package cn.evlarel.app.employee.ui.index.creditinfo;

import cn.evlarel.app.employee.presenter.IPresenter;
import cn.evlarel.app.employee.vinterface.BaseView;

import java.util.List;

public interface CreditInfoContract {

    interface View extends BaseView {

        void showProgressView(String msg);

        void hideProgressView();

        void onLoadCreditInfoList(List<CreditInfoEntity> datas, boolean status);

        void loadMoreFinish(boolean isSearch, boolean status);

        void refreshComplete();

        void setPresenter(Presenter presenter);
    }

    interface Presenter extends IPresenter {

        void loadCreditInfoList();

        void loadMoreCreditInfoList();

        void searchCreditInfo(String keyword);

        void searchMoreCreditInfo();

        void start();
    }
}
