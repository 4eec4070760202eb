/*
 * Gathers one general page view and four step views behind a single object that implements all
 * five contracts, so a presenter can talk to the whole multi-step form through one reference.
 * setPresenter is the only method that reaches more than one target: it hands the same presenter
 * to all four step views, one after another. Every other call is passed straight to one of the
 * five stored views, picked by the contract the method belongs to. Navigation, progress, error and
 * submit calls go to the general view. Customer, family, guarantor, property, car and business
 * fields go to the first step, price, loan and fee fields to the second, credit checks and staff
 * advice to the third, and home visits and check history to the fourth. The proxy keeps no state
 * of its own beyond those five references, which are set once in the constructor.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.create;

import cn.evlarel.app.employee.model.approvedlist.ApprovedCheckHistory;
import cn.evlarel.app.employee.ui.index.approvedlist.approved.NewApprovedSelectEntity;
import cn.evlarel.app.employee.util.Preconditions;

import com.dodola.rocoo.Hack;

import java.util.List;

/**
 * Because the class implements View and all four step contracts, it must supply every method they
 * declare. A method added to any of those interfaces needs a matching forwarding method here, sent
 * to the field of that same contract. Otherwise the class stops compiling, or a call reaches the
 * wrong page.
 */
public class NewApprovedListProxy implements NewApprovedListContract.View, NewApprovedListContract.FirstStepView,
        NewApprovedListContract.SecondStepView,
        NewApprovedListContract.ThirdStepView,
        NewApprovedListContract.FourthStepView {


    /**
     * The five targets are assigned only in the constructor and have no setter, so every call on
     * one proxy reaches the same view objects for its whole life.
     */
    private NewApprovedListContract.FirstStepView mFirstStepView;
    private NewApprovedListContract.FourthStepView mFourthStepView;
    private NewApprovedListContract.SecondStepView mSecondStepView;
    private NewApprovedListContract.ThirdStepView mThirdStepView;
    private NewApprovedListContract.View mView;

    /**
     * The parameters come in the order first, fourth, second, third, general view, not in step
     * order. The five types differ, so a mixed-up argument fails to compile unless one object
     * implements more than one of these contracts, and then it could be wired to the wrong slot
     * without any error.
     */
    public NewApprovedListProxy(NewApprovedListContract.FirstStepView mFirstStepView,
                                NewApprovedListContract.FourthStepView mFourthStepView,
                                NewApprovedListContract.SecondStepView mSecondStepView,
                                NewApprovedListContract.ThirdStepView mThirdStepView,
                                NewApprovedListContract.View mView) {
        // Each argument goes through Preconditions.checkNotNull before it is stored. The
        // forwarding methods below rely on this and use the fields without null checks of their
        // own.
        this.mFirstStepView = Preconditions.checkNotNull(mFirstStepView);
        this.mFourthStepView = Preconditions.checkNotNull(mFourthStepView);
        this.mSecondStepView = Preconditions.checkNotNull(mSecondStepView);
        this.mThirdStepView = Preconditions.checkNotNull(mThirdStepView);
        this.mView = Preconditions.checkNotNull(mView);
        // Never runs; keeps a reference to the hotfix hack class
        if (Boolean.FALSE) {
            // Boolean.FALSE is read as a field and unboxed to false when the constructor runs, so
            // the print is skipped every time while the class reference still stays in the method
            // body.
            System.out.println(Hack.class);
        }
    }


    /**
     * Errors from every step go to the general view. Nothing in this proxy passes an error message
     * to a step view.
     */
    @Override
    public void showError(String errorMessage) {
        mView.showError(errorMessage);

    }

    /**
     * Page type and request id are read from the general view and returned unchanged. The step
     * views are never asked for them, even if they have values of their own.
     */
    @Override
    public int getPageType() {
        return mView.getPageType();
    }

    @Override
    public int getRequestId() {
        return mView.getRequestId();
    }

    @Override
    public void nextPage() {
        mView.nextPage();
    }

    @Override
    public void previousPage() {
        mView.previousPage();
    }

    @Override
    public void showProgressMessage(String message) {
        // The progress message and hideProgressView below both reach mView. A show made through
        // the proxy is therefore always hidden on the same object.
        mView.showProgressMessage(message);
    }

    @Override
    public void hideProgressView() {
        mView.hideProgressView();
    }

    @Override
    public void showSuccessToast(String  message) {
        mView.showSuccessToast(message);
    }

    @Override
    public void submitSuccess() {
        // Like the success toast above, the submit result goes only to the general view. No step
        // view is told about it through this proxy.
        mView.submitSuccess();
    }

    @Override
    public void setPresenter(NewApprovedListContract.Presenter presenter) {
        // The presenter goes to the step views in the order first, second, third, fourth. mView
        // does not receive it here, so the general view must get its presenter some other way if
        // it needs one. If one of these calls throws, the steps after it are left without a
        // presenter.
        mFirstStepView.setPresenter(presenter);
        mSecondStepView.setPresenter(presenter);
        mThirdStepView.setPresenter(presenter);
        mFourthStepView.setPresenter(presenter);
    }

    @Override
    public void showCustomerName(String clientName) {
        // The first-step methods begin here. Each show passes its value as it is and each get
        // returns the first step's value as it is, with no trimming, checks or conversion in the
        // proxy.
        mFirstStepView.showCustomerName(clientName);
    }

    @Override
    public String getCustomerName() {
        return mFirstStepView.getCustomerName();
    }

    @Override
    public void showCustomerPhone(String clientPhone) {
        mFirstStepView.showCustomerPhone(clientPhone);
    }

    @Override
    public String getCustomerPhone() {
        return mFirstStepView.getCustomerPhone();
    }

    @Override
    public void showCustomerIdCard(String clientNum) {
        mFirstStepView.showCustomerIdCard(clientNum);
    }

    @Override
    public String getCustomerIdCard() {
        return mFirstStepView.getCustomerIdCard();
    }

    @Override
    public void showSpouseName(String spouseName) {
        mFirstStepView.showSpouseName(spouseName);
    }

    @Override
    public void setSpouseCanEdit(boolean canEdit) {
        // The spouse, guarantor and guarantor spouse each have their own can-edit switch. Each one
        // is forwarded on its own, so changing one leaves the other two as they were.
        mFirstStepView.setSpouseCanEdit(canEdit);
    }

    @Override
    public String getSpuseName() {
        return mFirstStepView.getSpuseName();
    }

    @Override
    public void showChooseSpouseName(String spouseName) {
        // showChooseSpouseName is a separate method from showSpouseName, and both reach the same
        // first-step view. The proxy does not turn one call into the other.
        mFirstStepView.showChooseSpouseName(spouseName);
    }

    @Override
    public void showSpousePhone(String spousePhone) {
        mFirstStepView.showSpousePhone(spousePhone);
    }

    @Override
    public String getSpousePhone() {
        return mFirstStepView.getSpousePhone();
    }

    @Override
    public void showSpouseIdCard(String spouseNum) {
        mFirstStepView.showSpouseIdCard(spouseNum);
    }

    @Override
    public String getSpouseIdCard() {
        return mFirstStepView.getSpouseIdCard();
    }

    @Override
    public void showGuarantorName(String clientName) {

        mFirstStepView.showGuarantorName(clientName);
    }

    @Override
    public void setGuarantorCanEdit(boolean canEdit) {
        mFirstStepView.setGuarantorCanEdit(canEdit);
    }

    @Override
    public String getGuarantorName() {
        return mFirstStepView.getGuarantorName();
    }

    @Override
    public void showChooseGuarantorName(String guarantorName) {
        mFirstStepView.showChooseGuarantorName(guarantorName);
    }

    @Override
    public void showGuarantorIdCard(String clientNum) {
        mFirstStepView.showGuarantorIdCard(clientNum);
    }

    @Override
    public String getGuarantorIdCard() {
        return mFirstStepView.getGuarantorIdCard();
    }

    @Override
    public void showGuarantorSpouseName(String clientName) {
        mFirstStepView.showGuarantorSpouseName(clientName);
    }

    @Override
    public void setGuarantorSpouseCanEdit(boolean canEdit) {
        mFirstStepView.setGuarantorSpouseCanEdit(canEdit);
    }

    @Override
    public String getGuarantorSpouseName() {
        return mFirstStepView.getGuarantorSpouseName();
    }

    @Override
    public void showChooseGuarantorSpouseName(String guarantorSpouseName) {
        mFirstStepView.showChooseGuarantorSpouseName(guarantorSpouseName);
    }

    @Override
    public void showGuarantorSpouseIdCard(String clientNum) {
        mFirstStepView.showGuarantorSpouseIdCard(clientNum);
    }

    @Override
    public String getGuarantorSpouseIdCard() {
        return mFirstStepView.getGuarantorSpouseIdCard();
    }

    @Override
    public void showMaritalStatus(String maritalStatus) {
        mFirstStepView.showMaritalStatus(maritalStatus);
    }

    @Override
    public String getMaritalStatus() {
        return mFirstStepView.getMaritalStatus();
    }

    @Override
    public void showMaritalChoose(List<NewApprovedSelectEntity> maritalStatusList) {
        // The marital option list goes through as the same reference the caller passed, without a
        // copy, so later changes to that list are seen by the first step.
        mFirstStepView.showMaritalChoose(maritalStatusList);
    }

    @Override
    public void showPropertyCondition(String livingCondition) {
        // showPropertyCondition has two overloads, and Java picks one from the argument's static
        // type. A String sets the current choice and a List of NewApprovedSelectEntity supplies
        // the options. A bare null literal matches both overloads, so the call is ambiguous and
        // does not compile. The same holds for showHomeOwner, showCarAttributes, showLocation,
        // showBusinessType, showMortgageTerm and showHomeVisitsAccess.
        mFirstStepView.showPropertyCondition(livingCondition);
    }

    @Override
    public void showPropertyCondition(List<NewApprovedSelectEntity> livingConditionList) {
        mFirstStepView.showPropertyCondition(livingConditionList);
    }

    @Override
    public String getPropertyCondition() {
        return mFirstStepView.getPropertyCondition();
    }

    @Override
    public void showHomeOwner(String homeOwner) {
        mFirstStepView.showHomeOwner(homeOwner);
    }

    @Override
    public void showHomeOwner(List<NewApprovedSelectEntity> homeOwnerList) {
        mFirstStepView.showHomeOwner(homeOwnerList);
    }

    @Override
    public String getHomeowner() {
        return mFirstStepView.getHomeowner();
    }

    @Override
    public void showCarInfo(String carModel) {
        mFirstStepView.showCarInfo(carModel);
    }

    @Override
    public String getCarInfo() {
        return mFirstStepView.getCarInfo();
    }

    @Override
    public void showCarAttributes(String carNature) {
        mFirstStepView.showCarAttributes(carNature);
    }

    @Override
    public void showCarAttributes(List<NewApprovedSelectEntity> carNatureList) {
        mFirstStepView.showCarAttributes(carNatureList);
    }

    @Override
    public String getCarAttributes() {
        return mFirstStepView.getCarAttributes();
    }

    @Override
    public void showCarYears(String carLicense) {
        mFirstStepView.showCarYears(carLicense);
    }

    @Override
    public String getCarYears() {
        return mFirstStepView.getCarYears();
    }

    @Override
    public void showLocation(String location) {
        mFirstStepView.showLocation(location);
    }

    @Override
    public void showLocation(List<NewApprovedSelectEntity> locationList) {
        mFirstStepView.showLocation(locationList);
    }

    @Override
    public String getLocation() {
        return mFirstStepView.getLocation();
    }

    @Override
    public void showCarEvaluate(String carValuation) {
        mFirstStepView.showCarEvaluate(carValuation);
    }

    @Override
    public String getCarEvaluate() {
        return mFirstStepView.getCarEvaluate();
    }

    @Override
    public void showCarDealerName(String agencyName) {
        mFirstStepView.showCarDealerName(agencyName);
    }

    @Override
    public String getCarDealerName() {
        return mFirstStepView.getCarDealerName();
    }

    @Override
    public void showBusinessType(String businessType) {
        mFirstStepView.showBusinessType(businessType);
    }

    @Override
    public void showBusinessType(List<NewApprovedSelectEntity> businessTypeList) {
        mFirstStepView.showBusinessType(businessTypeList);
    }

    @Override
    public String getBusinessType() {
        return mFirstStepView.getBusinessType();
    }

    @Override
    public void showContractDate(String contractdate) {
        mFirstStepView.showContractDate(contractdate);
    }

    @Override
    public String getContractDate() {
        return mFirstStepView.getContractDate();
    }

    @Override
    public void showBarCode(String barCode) {
        mFirstStepView.showBarCode(barCode);
    }

    @Override
    public String getBarCode() {
        return mFirstStepView.getBarCode();
    }

    @Override
    public void showBarCodeMessage(String message) {
        mFirstStepView.showBarCodeMessage(message);
    }

    @Override
    public void exchangePersonSwap() {
        // The swap takes no arguments and returns nothing. Whatever fields it moves stay inside
        // the first-step view, and the proxy holds no copy that could fall out of step.
        mFirstStepView.exchangePersonSwap();
    }

    @Override
    public void showSecondCarInfo(String carInfo) {
        // The second-step methods begin here. showSecondCarInfo is a separate method from the
        // first step's showCarInfo and goes only to mSecondStepView. Car text shown on one step
        // does not reach the other through this proxy.
        mSecondStepView.showSecondCarInfo(carInfo);
    }

    @Override
    public void showCarPrice(String carPrices) {
        mSecondStepView.showCarPrice(carPrices);
    }

    @Override
    public String getCarPrice() {
        return mSecondStepView.getCarPrice();
    }

    @Override
    public void showCarStatus(String carCondition) {
        mSecondStepView.showCarStatus(carCondition);
    }

    @Override
    public String getCarStatus() {
        return mSecondStepView.getCarStatus();
    }

    @Override
    public void showLoanPrice(String loanPrice) {
        mSecondStepView.showLoanPrice(loanPrice);
    }

    @Override
    public String getLoanPrice() {
        return mSecondStepView.getLoanPrice();
    }

    @Override
    public void showMortgageTerm(String productType) {
        mSecondStepView.showMortgageTerm(productType);
    }

    @Override
    public void showMortgageTerm(List<NewApprovedSelectEntity> productTypes) {
        mSecondStepView.showMortgageTerm(productTypes);
    }

    @Override
    public String getMortgageTerm() {
        return mSecondStepView.getMortgageTerm();
    }

    @Override
    public void showPayInAdvance(String prepaymentMoney) {
        mSecondStepView.showPayInAdvance(prepaymentMoney);
    }

    @Override
    public String getPayInAdvance() {
        return mSecondStepView.getPayInAdvance();
    }

    @Override
    public void showAdvanceInterest(String prepaymentInterest) {
        mSecondStepView.showAdvanceInterest(prepaymentInterest);
    }

    @Override
    public String getAdvanceInterest() {
        return mSecondStepView.getAdvanceInterest();
    }

    @Override
    public void showReturnPayment(String returnVisits) {
        mSecondStepView.showReturnPayment(returnVisits);
    }

    @Override
    public String getReturnPayment() {
        return mSecondStepView.getReturnPayment();
    }

    @Override
    public void showOverDraftAmount(String flat_interest) {
        mSecondStepView.showOverDraftAmount(flat_interest);
    }

    @Override
    public String getOverDraftAmount() {
        return mSecondStepView.getOverDraftAmount();
    }

    @Override
    public void showAdvanceInterest(boolean isShow) {
        // This boolean overload sits next to the String one above, and both go to the second step.
        // showAdvanceInterest(true) calls this one, while showAdvanceInterest("5") calls the
        // String one.
        mSecondStepView.showAdvanceInterest(isShow);
    }

    @Override
    public void showMonthlyPayment(String outMonthPayment) {

        mSecondStepView.showMonthlyPayment(outMonthPayment);
    }

    @Override
    public String getMonthlyPayment() {
        return mSecondStepView.getMonthlyPayment();
    }

    @Override
    public void showExecutionRate(String jointLiability) {
        mSecondStepView.showExecutionRate(jointLiability);
    }

    @Override
    public String getExecutionRate() {
        return mSecondStepView.getExecutionRate();
    }

    @Override
    public void showPerformanceBond(String deposit) {
        mSecondStepView.showPerformanceBond(deposit);
    }

    @Override
    public String getPerformanceBond() {
        return mSecondStepView.getPerformanceBond();
    }

    @Override
    public void showNotaryFee(String notaryFee) {
        mSecondStepView.showNotaryFee(notaryFee);
    }

    @Override
    public String getNotaryFee() {
        return mSecondStepView.getNotaryFee();
    }

    @Override
    public void showFee(String serviceCharge) {
        // Service, notary and pad fees, the performance bond and the execution rate are all passed
        // as Strings. Any number parsing or sums happen outside this proxy.
        mSecondStepView.showFee(serviceCharge);

    }

    @Override
    public String getFee() {
        return mSecondStepView.getFee();
    }

    @Override
    public void showPadTariff(String pledgeFee) {
        mSecondStepView.showPadTariff(pledgeFee);
    }

    @Override
    public String getPadTariff() {
        return mSecondStepView.getPadTariff();
    }

    @Override
    public void showCarAddress(String carAddress) {
        mSecondStepView.showCarAddress(carAddress);
    }

    @Override
    public String getCarAddress() {
        return mSecondStepView.getCarAddress();
    }

    /**
     * The third-step methods begin here: bank, court and police credit, staff advice and company
     * date, each passed to mThirdStepView as a String.
     */
    @Override  // 第三页
    public void showBankCredit(String bankCredit) {
        mThirdStepView.showBankCredit(bankCredit);
    }

    @Override
    public String getBankCredit() {
        return mThirdStepView.getBankCredit();
    }

    @Override
    public void showCourtCredit(String courtCredit) {
        mThirdStepView.showCourtCredit(courtCredit);
    }

    @Override
    public String getCourtCredit() {
        return mThirdStepView.getCourtCredit();
    }

    @Override
    public void showPoliceCredit(String policeCredit) {
        mThirdStepView.showPoliceCredit(policeCredit);
    }

    @Override
    public String getPoliceCredit() {
        return mThirdStepView.getPoliceCredit();
    }

    @Override
    public void showEmpAdvice(String empAdvice) {
        mThirdStepView.showEmpAdvice(empAdvice);
    }

    @Override
    public String getEmpAdvice() {
        return mThirdStepView.getEmpAdvice();
    }

    @Override
    public void showCompanyDate(String companyDate) {
        mThirdStepView.showCompanyDate(companyDate);
    }

    @Override
    public String getCompanyDate() {
        return mThirdStepView.getCompanyDate();
    }

    /**
     * The fourth-step methods begin here. They carry home-visit staff, visit access and visit
     * situation, plus the check history list.
     */
    @Override//第四页
    public void showHomeVisits(String visitStaff) {
        mFourthStepView.showHomeVisits(visitStaff);
    }

    @Override
    public void showHomeVisitsAccess(String visitStatus) {
        mFourthStepView.showHomeVisitsAccess(visitStatus);
    }

    @Override
    public void showHomeVisitsAccess(List<NewApprovedSelectEntity> statusList) {
        // showHomeVisitsAccess keeps the same pattern as the first-step overloads. The list gives
        // the visit status options, and the String above sets the value to show.
        mFourthStepView.showHomeVisitsAccess(statusList);
    }

    @Override
    public String getHomeVisitsAccess() {
        return mFourthStepView.getHomeVisitsAccess();
    }

    @Override
    public void showHomeVisitsSituation(String visitResult) {
        mFourthStepView.showHomeVisitsSituation(visitResult);
    }

    @Override
    public String getHomeVisitsSituation() {
        return mFourthStepView.getHomeVisitsSituation();
    }

    @Override
    public void showChekHistory(List<ApprovedCheckHistory> historyList) {
        // The history list is passed on as the same reference and is not checked for null or
        // emptiness here. What happens with an empty or null list depends only on the fourth-step
        // view.
        mFourthStepView.showChekHistory(historyList);
    }
}
