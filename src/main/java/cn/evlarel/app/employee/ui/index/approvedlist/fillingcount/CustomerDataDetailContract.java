/*
 * Pairs the detail screen's view and presenter: the view exposes one show method per displayed
 * field plus progress calls, and the presenter's start begins the load that drives those calls.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.fillingcount;

import cn.evlarel.app.employee.presenter.IPresenter;
import cn.evlarel.app.employee.vinterface.BaseView;

public interface CustomerDataDetailContract {
    interface View extends BaseView {
        void showProgressView(String message);

        void hideProgressView();

        void showCustomerName(String name);

        void showCustomerPhone(String phone);

        void showCustomerIdCard(String idCard);

        void showSpouseName(String name);

        void showSpousePhone(String phone);

        void showSpouseIdCard(String idCard);

        void showGuarantorName(String name);

        void showGuarantorIdCard(String idCard);

        void showGuarantorSpouseName(String name);

        void showGuarantorSpouseIdCard(String idCard);

        void showNeedCompanyData(String companyData);

        void showProposer(String proposer);

        void showProposedTime(String time);
    }

    interface Presenter extends IPresenter {
        /**
         * Starts one load; the results arrive later through the view's show methods, or as an
         * error.
         */
        void start();
    }
}
