/*
 * Defines how the approval form's parts talk to each other. The presenter reads and fills the four
 * step views, and uses View to move pages, show progress and finish a submission. Each step view
 * receives the presenter through setPresenter. Many show methods come in pairs, one taking a List
 * of NewApprovedSelectEntity and one taking a String, and the step views supply their current
 * values as Strings through matching getters.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.create;

import cn.evlarel.app.employee.model.approvedlist.ApprovedCheckHistory;
import cn.evlarel.app.employee.model.approvedlist.ApprovedDetailEntity;
import cn.evlarel.app.employee.presenter.IPresenter;
import cn.evlarel.app.employee.ui.index.approvedlist.approved.NewApprovedSelectEntity;
import cn.evlarel.app.employee.vinterface.BaseView;

import java.util.List;

public interface NewApprovedListContract {

    /**
     * NewApprovedListActivity implements this interface; its own class comment covers how each
     * method behaves.
     */
    interface View extends BaseView {

        /**
         * The activity returns the PAGE_TYPE intent extra, which is 0 when absent.
         */
        int getPageType();

        int getRequestId();

        /**
         * In the activity these stop at the last and first page, so calling them at either end
         * does nothing.
         */
        void nextPage();

        void previousPage();

        void showProgressMessage(String message);

        void hideProgressView();

        void showSuccessToast(String success);

        /**
         * The activity either closes itself or goes back to the list, depending on the page type.
         */
        void submitSuccess();
    }

    /**
     * Built by the activity from a repository and a proxy over the four step fragments.
     */
    interface Presenter extends IPresenter {

        void onFirstStepStart();

        void onSecondStepStart();

        void onThirdStepStart();

        void onFourthStepStart();

        /**
         * Takes the index of the page to move to next.
         */
        void checkAndNext(int nextItem);

        /**
         * Has the same name as View.previousPage; the presenter can pass the call on to the view.
         */
        void previousPage();

        void checkPersonSwap();

        void setGuarantorView();

        void getLocationData();

        void getHomeOwnersData();

        void getPropertyConditionData();

        void getCarAttributesData();

        void getBussinessData();

        void getMaritalData();

        /**
         * Returns a String, unlike the void loaders around it.
         */
        String getChooseSpouseRequest();

        void getCarEvaluate();

        void getMortgageTermData();

        /**
         * Returns the detail entity synchronously.
         */
        ApprovedDetailEntity getRequestEntity();

        void getOverDraftAmount();

        void getHomeVisitAccessData();

        void submitDate();

        /**
         * The activity puts its result into the intent that starts the preview screen.
         */
        ApprovedDetailEntity getPreviewModel();

    }

    /**
     * The step that holds the customer, spouse, guarantor and guarantor's spouse, where
     * setSpouseCanEdit, setGuarantorCanEdit and setGuarantorSpouseCanEdit switch each person's
     * fields on or off.
     */
    interface FirstStepView {

        void setPresenter(Presenter presenter);

        void showCustomerName(String customerName);

        void showCustomerIdCard(String customerIdCard);

        void showCustomerPhone(String customerPhone);

        void setSpouseCanEdit(boolean isEdit);

        void showChooseSpouseName(String spouseName);

        void showSpouseName(String spuseName);

        void showSpouseIdCard(String spouseIdCard);

        void showSpousePhone(String spousePhone);

        void setGuarantorCanEdit(boolean isEdit);

        void showChooseGuarantorName(String cusName);

        void showGuarantorName(String customerName);

        void showGuarantorIdCard(String guarantorIdCard);

        void setGuarantorSpouseCanEdit(boolean isEdit);

        void showChooseGuarantorSpouseName(String spouseName);

        void showGuarantorSpouseName(String guarantorSpouseName);

        void showGuarantorSpouseIdCard(String guarantorSpouseIdCard);

        /**
         * The List overload takes select entities and the String overload takes a single text
         * value; the other overloaded show methods in these interfaces follow the same pattern.
         */
        void showLocation(List<NewApprovedSelectEntity> locations);

        void showLocation(String lo);

        void showHomeOwner(String owner);

        void showHomeOwner(List<NewApprovedSelectEntity> homeOwners);

        void showPropertyCondition(String owner);

        void showPropertyCondition(List<NewApprovedSelectEntity> conditions);

        void showCarAttributes(String owner);

        void showCarAttributes(List<NewApprovedSelectEntity> attributes);

        void showCarDealerName(String carDealerName);

        void showBusinessType(String businessType);

        void showBusinessType(List<NewApprovedSelectEntity> businessTypes);

        void showMaritalStatus(String maritalStatus);

        void showMaritalChoose(List<NewApprovedSelectEntity> selectEntities);

        void showBarCode(String barCode);

        void showBarCodeMessage(String barCode);

        void showCarEvaluate(String carEvaluate);

        void showContractDate(String data);

        /**
         * Paired with Presenter.checkPersonSwap.
         */
        void exchangePersonSwap();

        String getCustomerName();

        String getCustomerIdCard();

        String getCustomerPhone();

        String getSpuseName();

        String getSpouseIdCard();

        String getSpousePhone();

        String getGuarantorName();

        String getGuarantorIdCard();

        String getGuarantorSpouseName();

        String getGuarantorSpouseIdCard();

        String getLocation();

        String getHomeowner();

        String getPropertyCondition();

        String getCarAttributes();

        String getCarYears();

        String getMaritalStatus();

        String getBusinessType();

        String getCarDealerName();

        String getCarEvaluate();

        String getContractDate();

        String getCarInfo();

        String getBarCode();

        void showCarInfo(String  carInfo);

        void showCarYears(String  carYears);
    }


    /**
     * The second step, which holds the vehicle and loan amounts; every value is read back as a
     * String.
     */
    interface SecondStepView {

        void setPresenter(Presenter presenter);

        void showSecondCarInfo(String carInfo);

        void showCarStatus(String carInfo);

        void showCarAddress(String address);

        void showCarPrice(String price);

        void showLoanPrice(String price);

        void showFee(String fee);

        void showMortgageTerm(List<NewApprovedSelectEntity> terms);

        void showMortgageTerm(String carInfo);

        void showExecutionRate(String carInfo);

        /**
         * Takes a boolean in one overload and a String in the other, while getAdvanceInterest
         * returns a String.
         */
        void showAdvanceInterest(boolean carInfo);

        void showAdvanceInterest(String carInfo);

        void showOverDraftAmount(String overDraftAmount);

        void showPadTariff(String padTariff);

        void showPayInAdvance(String padTariff);

        void showMonthlyPayment(String monthlyPayment);

        void showNotaryFee(String notaryFee);

        void showReturnPayment(String padTariff);

        void showPerformanceBond(String bond);

        String getCarAddress();

        String getCarPrice();

        String getLoanPrice();

        String getFee();

        String getMortgageTerm();

        String getExecutionRate();

        String getOverDraftAmount();

        String getMonthlyPayment();

        String getNotaryFee();

        String getReturnPayment();

        String getPerformanceBond();

        String getCarStatus();

        String getPayInAdvance();

        String getAdvanceInterest();

        String getPadTariff();

    }

    /**
     * The third step, which holds the credit information fields.
     */
    interface ThirdStepView {

        void setPresenter(Presenter presenter);

        void showCompanyDate(String carInfo);

        void showPoliceCredit(String carInfo);

        void showCourtCredit(String carInfo);

        void showBankCredit(String carInfo);

        void showEmpAdvice(String carInfo);

        String getCompanyDate();

        String getPoliceCredit();

        String getCourtCredit();

        String getBankCredit();

        String getEmpAdvice();
    }

    /**
     * The fourth and last step; its page is the one that shows the preview action.
     */
    interface FourthStepView {

        void setPresenter(Presenter presenter);

        void showHomeVisitsAccess(List<NewApprovedSelectEntity> selectEntities);

        void showHomeVisitsAccess(String carInfo);

        void showHomeVisits(String carInfo);

        void showHomeVisitsSituation(String carInfo);

        /**
         * Takes a list of ApprovedCheckHistory instead of select entities.
         */
        void showChekHistory(List<ApprovedCheckHistory> checkHistories);

        String getHomeVisitsAccess();

        String getHomeVisitsSituation();

    }


}
