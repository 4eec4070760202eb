/*
 * Defines the view–presenter contract for the approval preview. The View receives each field of
 * the approval record as a display string through show methods. It toggles whole sections and
 * "required" markers with booleans, and it returns the advance-interest and return-payment values
 * that were entered. The Presenter loads and pushes that data, keeps the current fid, and triggers
 * the spouse exchange and the flow-back.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.create.preview;

import cn.evlarel.app.employee.model.approvedlist.ApprovedCheckHistory;
import cn.evlarel.app.employee.presenter.IPresenter;
import cn.evlarel.app.employee.vinterface.BaseView;

import java.util.List;

public interface ApprovedPreviewContract {

    interface View extends BaseView {
        void setPresenter(Presenter presenter);

        void showProgressView(String msg);

        void hideProgressView();

        /**
         * One flag per section, in the order guarantor, guarantor spouse, mortgage, car entrance
         * and approved attributes.
         */
        void toogleLayout(boolean guarantor, boolean guarantorSpouse, boolean mortgage, boolean carEntrance, boolean approvedAttri);

        void showCustomerName(String name);

        void showCustomerIdCard(String idCard);

        void showCustomerPhone(String phone);

        void showSpouseName(String name);

        void showSpouseIdCard(String idCard);

        void showSpousePhone(String phone);

        void showGuarantorName(String name);

        void showGuarantorIdCard(String idCard);

        void showGuarantorSpouseName(String name);

        void showGuarantorSpouseIdCard(String idCard);

        void showMaritalStatus(String status);

        void showBarCode(String barCode);

        void showCarAttributes(String type);

        /**
         * Boolean companion to showCarAttributes that controls only the required marker, not the
         * value.
         */
        void showCarAttributesRequired(boolean isShow);

        void showCarInfo(String carInfo);

        void showHomeVisitsSituation(String visitSituation);

        void showHomeVisitsAccess(String visitAccess);

        void showLocation(String location);

        void showHomeOwner(String owner);

        void showHomeVisits(String visit);

        void showSecondCarInfo(String carInfo);

        void showCarDealerName(String dealerName);

        void showCompanyDate(String date);

        void showContractDate(String date);

        void showContractDateRequired(boolean isShow);

        void showCarEvaluate(String evaluate);

        void showPropertyCondition(String condition);

        void showExecutionRate(String executionRate);

        void showCourtCredit(String credit);

        void showBankCredit(String credit);

        void showPadTariff(String padTariff);

        void showCarAddress(String address);

        void showCarYears(String years);

        void showBusinessType(String type);

        void showMortgageTerm(String term);

        void showCarPrice(String price);

        void showPerformanceBond(String performanceBond);

        void showNotaryFee(String notaryFee);

        void showLoanPrice(String loanPrice);

        void showAdvanceInterest(String advanceInterest);

        /**
         * Overload that takes a boolean instead of the string value and controls the
         * advance-interest display.
         */
        void showAdvanceInterest(boolean isShow);

        void showEmpAdvice(String advice);

        void showMonthlyPayment(String monthlyPayment);

        void showFee(String fee);

        void showPayInAdvance(String payInAdvance);

        void showOverDraftAmount(String overDraftAmount);

        /**
         * Reads back the current advance-interest text from the view rather than from the
         * presenter's data.
         */
        String getAdvanceInterest();

        /**
         * Reads back the current return-payment text from the view, the counterpart of
         * showReturnPayment.
         */
        String getReturnPayment();

        void showChekHistory(List<ApprovedCheckHistory> historyList);

        void finishActivity();

        void showCarStatus(String carStatus);

        void showReturnPayment(String returnPayment);

        void showPoliceCredit(String policeCredit);

        /**
         * Shows msg and calls onSuccessEvent.event() afterwards, so the presenter can run a
         * follow-up step.
         */
        void showSuccessMessage(String msg, OnSuccessEvent onSuccessEvent);
    }

    /**
     * Single-method callback that a View implementation runs after a success message.
     */
    interface OnSuccessEvent {
        void event();
    }

    interface Presenter extends IPresenter {
        void start();

        void exchangeSpouse();

        /**
         * Takes only the level; the data source's matching method also needs an fid, which this
         * method does not receive.
         */
        void applyFlowBackAdopt(int fCurrentLevel);

        /**
         * Stores the record id that getFid returns.
         */
        void setFid(int fid);

        int getFid();

        /**
         * Lets the view ask the presenter whether editing should be offered.
         */
        boolean isShowEdit();
    }
}
