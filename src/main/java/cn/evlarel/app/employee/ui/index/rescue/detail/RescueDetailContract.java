/*
 * Pairs the rescue detail view with its presenter. The view exposes one method per displayed
 * field, each taking display text, plus a show and hide pair for progress. The presenter exposes
 * start(), which the fragment calls when its view is created.
 */
package cn.evlarel.app.employee.ui.index.rescue.detail;

import cn.evlarel.app.employee.presenter.IPresenter;
import cn.evlarel.app.employee.vinterface.BaseView;

/**
 * 救急详情 mvp 约束
 */
public interface RescueDetailContract {

    interface View extends BaseView {

        void setPresenter(Presenter presenter);

        void showProgressView(String title);

        void hideProgressView();

        void showCustomerName(String name);

        void showCustomerIdCard(String idCard);

        void showCustomerPhone(String phone);

        void showRepayCard(String repayCard);

        void showLoadPrice(String loadPrice);

        void showLoanBalance(String loanBalance);

        void showAdvanceDeposit(String deposit);

        void showOverdue(String overdue);

        void showCarNumber(String carNumber);

        void showCarFrameNumber(String carFrameNumber);

        void showCarColor(String carColor);
    }

    interface Presenter extends IPresenter{

        void start();
    }
}
