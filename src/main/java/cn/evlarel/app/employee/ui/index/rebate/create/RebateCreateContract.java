/*
 * Pairs the presenter and view of the rebate application screen. The activity configures the
 * presenter with setPageType, then either setCustomerData or setRebateId. The fragment calls start
 * once its view exists, asks for rebate types through getRebateTypeList, and calls submitData
 * after validating the dealer, type and amount it reads back through the View getters. The View
 * side only shows strings, the check history list, a progress dialog and selection sheets, and
 * finishes through submitSuccess.
 */
package cn.evlarel.app.employee.ui.index.rebate.create;

import cn.evlarel.app.employee.model.approvedlist.ApprovedCheckHistory;
import cn.evlarel.app.employee.presenter.IPresenter;
import cn.evlarel.app.employee.ui.index.approvedlist.approved.NewApprovedSelectEntity;
import cn.evlarel.app.employee.ui.index.rebate.data.RebateList;
import cn.evlarel.app.employee.vinterface.BaseView;

import java.util.List;

/**
 * Rebate Create Contract
 */

public interface RebateCreateContract {

    interface Presenter extends IPresenter {
        void start();

        void setPageType(int pageType);

        void setCustomerData(RebateList list);

        /**
         * Called with the id of the dealer chosen in the car dealer picker.
         */
        void setCustId(int custId);

        void setRebateType(String value);

        void getRebateTypeList();

        void submitData();

        /**
         * The fragment passes this value to the car dealer picker under SEL_CREDIT_ID.
         */
        String getFSelCreditID();

        void setRebateId(int rebateId);
    }

    interface  View extends BaseView {
        void showCustomerName(String customerName);

        void showCustomerPhone(String string);

        void showCustomerIdCard(String customerIdCard);

        void showCustomerBank(String customerBank);

        void showMortgageTerm(String mortgageTerm);

        void showLoanPrice(String loanPrice);

        void showLoanDate(String loanDate);

        void showSalesMane(String salesMan);

        void showCarDealerName(String carDealerName);

        void showLoanType(String loanType);

        void showCarInfo(String carInfo);

        void showCarAttributes(String carAttributes);

        void showCarAddress(String carAddress);

        void showMonthlyPayment(String monthlyPayment);

        void showLoanInterest(String loanInterest);

        void showBusinessTeam(String businessTeam);

        void showSalesMessage(String salesMessage);

        String getCarDealerName();

        void showRebateType(String rebateType);

        String getRebateType();

        void showRebateAmount(String rebateAmount);

        String getRebateAmount();

        void showChekHistory(List<ApprovedCheckHistory> checkHistoryList);

        void showProgressView(String message);

        void hideProgress();

        void setPresenter(Presenter presenter);

        void toogleLayout(boolean checkHistoryOpened);

        void showRebateType(List<NewApprovedSelectEntity> list);

        void submitSuccess(String message);
    }

}
