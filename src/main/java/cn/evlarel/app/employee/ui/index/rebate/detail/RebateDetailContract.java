/*
 * Defines how the rebate detail screen and its presenter talk. The Presenter starts loading and
 * can reverse an approval at a given level. The View receives each field of the application as a
 * ready-made string, the check history as a list, progress and success signals, and requests to
 * open or close the history panel. OnSuccessEvent is a callback the view runs after a success
 * message.
 */
package cn.evlarel.app.employee.ui.index.rebate.detail;

import cn.evlarel.app.employee.model.approvedlist.ApprovedCheckHistory;
import cn.evlarel.app.employee.presenter.IPresenter;
import cn.evlarel.app.employee.vinterface.BaseView;

import java.util.List;

public interface RebateDetailContract {

    interface Presenter extends IPresenter {

        /**
         * Receives the level the activity read from its CURRENT_LEVEL extra, 0 when that extra is
         * absent.
         */
        void backAdopt(int currentLevel);

        /**
         * The fragment calls this at the end of onCreateView, once its views and history adapter
         * exist.
         */
        void start();
    }

    interface View extends BaseView {

        void setPresenter(Presenter presenter);

        void showCustomerName(String customerName);

        void showCustomerPhone(String customerPhone);

        void showCustomerIdCard(String customerIdCard);

        void showCustomerBank(String customerBank);

        void showMortgageTerm(String mortgageTerm);

        void showLoanPrice(String loanPrice);

        void showLoanDate(String loanDate);

        void showSalesMane(String salesMane);

        void showLoanType(String loanType);

        void showCarInfo(String carInfo);

        void showCarAttributes(String carAttributes);

        void showCarAddress(String carAddress);

        void showMonthlyPayment(String monthlyPayment);

        void showLoanInterest(String loanInterest);

        void showBusinessTeam(String bussinessTeam);

        void showSalesMessage(String salesMessage);

        void showCarDealerName(String carDealerName);

        void showRebateType(String rebateType);

        void showRebateAmount(String rebateAmount);

        void showChekHistory(List<ApprovedCheckHistory> checkHistorys);

        void showProgressView(String message);

        void hideProgress();

        void backAdoptSuccess();

        /**
         * The fragment runs event 1500 ms after showing the message; a null event is skipped.
         */
        void showSuccessToast(String str, RebateDetailContract.OnSuccessEvent event);

        void toogleLayout(boolean isOpen);
    }

    interface OnSuccessEvent {
        void event();
    }
}
