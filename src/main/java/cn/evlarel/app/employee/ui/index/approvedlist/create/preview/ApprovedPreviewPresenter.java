/*
 * Loads one approval record from the data source by the stored id and pushes each field into the
 * preview view, formatting dates, amounts and numbers to text along the way. The stored id is zero
 * by default, so setFid must run before start. start shows a progress view and hides it in both
 * callbacks. exchangeSpouse and applyFlowBackAdopt follow the same progress, call and result
 * pattern. After a successful exchange, start runs again with the same id to redraw the whole
 * screen. After a successful flow-back, the view finishes the activity instead.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.create.preview;

import cn.evlarel.app.employee.model.approvedlist.ApprovedDetailEntity;
import cn.evlarel.app.employee.util.BigDecimalUtil;
import cn.evlarel.app.employee.util.Preconditions;
import cn.evlarel.app.employee.util.TimeUtil;

/***
 * 在职审批预览
 */
public class ApprovedPreviewPresenter implements ApprovedPreviewContract.Presenter {

    /**
     * Both references are set in the constructor and set to null again by unbindUIView.
     */
    private ApprovedPreviewContract.View mView;
    private ApprovedDetailDataSource mDataSource;
    /**
     * Record id passed to every data-source call; it is only set through setFid.
     */
    private int fid;
    /**
     * Cached from the last successful load, so it stays false until a load succeeds and keeps its
     * old value if a later load fails.
     */
    private boolean isShowEdit;

    /**
     * Null checks run before the view is touched, and the presenter then registers itself with the
     * view so the view can call back into it.
     */
    public ApprovedPreviewPresenter(ApprovedDetailDataSource dataSource, ApprovedPreviewContract.View view) {
        mDataSource = Preconditions.checkNotNull(dataSource);
        mView = Preconditions.checkNotNull(view);
        mView.setPresenter(this);
    }
    @Override
    public void unbindUIView() {
        mDataSource = null;
        mView = null;
    }

    @Override
    public void setFid(int fid) {
        this.fid = fid;
    }

    @Override
    public int getFid() {
        return fid;
    }

    @Override
    public boolean isShowEdit() {
        return isShowEdit;
    }

    @Override
    public void start() {
        // The progress view is hidden only inside the two callbacks, so the data source must call
        // one of them for the spinner to go away.
        mView.showProgressView(null);
        mDataSource.getDetailApproved(fid, new ApprovedDetailDataSource.OnApprovedDetailCallBack() {
            @Override
            public void onApprovedDetailLoad(ApprovedDetailEntity approvedDetail) {
                    mView.showCustomerName(approvedDetail.getFPersonName());
                    mView.showCustomerIdCard(approvedDetail.getFPersonIDCard());
                    mView.showCustomerPhone(approvedDetail.getFPersonMobile());
                    mView.showSpouseName(approvedDetail.getFMateName());
                    mView.showSpousePhone(approvedDetail.getFMateMobile());
                    mView.showSpouseIdCard(approvedDetail.getFMateIDCard());
                    mView.showGuarantorName(approvedDetail.getFGuarantorName());
                    mView.showGuarantorIdCard(approvedDetail.getFGuarantorIDCard());
                    mView.showGuarantorSpouseName(approvedDetail.getFGuarantorMateName());
                    mView.showGuarantorSpouseIdCard(approvedDetail.getFGuarantorMateIDCard());
                    mView.showMaritalStatus(approvedDetail.getFPersonMarriageShowName());//婚姻状况
                    mView.showPropertyCondition(approvedDetail.getFPersonHouseName());//住房情况
                    mView.showHomeOwner(approvedDetail.getFPersonHouseShowName());//房屋所属
                    mView.showCarInfo(approvedDetail.getFCarInfo());//车辆信息
                    mView.showCarAttributes(approvedDetail.getFCarTypeShowName());//车辆属性
                    // Timestamps pass through TimeUtil.getTimeYMDStr and money values through
                    // BigDecimalUtil.Number2, while several other amounts use plain
                    // String.valueOf, so the same view may show them in different formats.
                    mView.showCarYears(TimeUtil.getTimeYMDStr(approvedDetail.getFLicensedPeriod()));//领证年份
                    mView.showCarEvaluate(BigDecimalUtil.Number2(approvedDetail.getFSecondEvaluatePrice()));//评估价格
                    mView.showCarDealerName(approvedDetail.getFCustName());//所属经销商
                    mView.showLocation(approvedDetail.getFPersonAreaShowName());//归属地
                    mView.showBusinessType(approvedDetail.getFLoanTypeName());//业务类型
                    mView.showBarCode(approvedDetail.getFBarCode());//一维码
                    mView.showSecondCarInfo(approvedDetail.getFCarInfo());//二手车车辆信息
                    mView.showCarPrice(String.valueOf(approvedDetail.getFCarAmount()));//车辆价格
                    mView.showCarStatus(approvedDetail.getFCarRemark());//车源状态
                    mView.showLoanPrice(String.valueOf(approvedDetail.getFLoanAmount()));//贷款金额
                    mView.showMortgageTerm(approvedDetail.getFLoanPeriodShowName());//按揭期数
                    mView.showPayInAdvance(String.valueOf(approvedDetail.getFFirstAmount()));//首付金额
                    mView.showOverDraftAmount(BigDecimalUtil.Number2(approvedDetail.getFRealLoanAmount()));//实际借款金额
                // Loan type is compared as a string, and "5".equals is null-safe, so a missing
                // type takes the else branch.
                if ("5".equals(approvedDetail.getFLoanType())){
                    // Both the boolean and the String overloads of showAdvanceInterest are called,
                    // the first with a flag and the second with the value.
                    mView.showAdvanceInterest(true);
                    mView.showAdvanceInterest(approvedDetail.getFBeforeCollectInterest());//报批预收利息
                    mView.showReturnPayment(BigDecimalUtil.Number2(approvedDetail.getFBacktoArticle())); //文章回款
                }else {
                    // The else branch writes empty strings instead of skipping the fields, because
                    // start can run again after exchangeSpouse and values from an earlier load
                    // would otherwise stay on screen.
                    mView.showAdvanceInterest(false);
                    mView.showAdvanceInterest("");//报批预收利息
                    mView.showReturnPayment(""); //文章回款
                }
                    // Contract date is flagged as required only for loan type "3"; any other
                    // value, including null, passes false.
                    if ("3".equals(approvedDetail.getFLoanType())){
                        mView.showContractDateRequired(true);
                    }else {
                        mView.showContractDateRequired(false);
                    }
                    // The check is inverted here: car type "1" makes car attributes not required,
                    // and every other value makes them required.
                    if ("1".equals(approvedDetail.getFCarTypeID())){
                        mView.showCarAttributesRequired(false);
                    }else {
                        mView.showCarAttributesRequired(true);
                    }
                    mView.showMonthlyPayment(String.valueOf(approvedDetail.getFMonthPayAmount()));//月还款
                    mView.showExecutionRate(String.valueOf(approvedDetail.getFExecutionRate()));//执行利率
                    mView.showPerformanceBond(String.valueOf(approvedDetail.getFBond()));//履约保证金
                    mView.showNotaryFee(String.valueOf(approvedDetail.getFCounterFee()));//公证费
                    mView.showFee(String.valueOf(approvedDetail.getFFee()));//服务费
                    mView.showPadTariff(String.valueOf(approvedDetail.getFPadFee()));//垫税费
                    mView.showCarAddress(approvedDetail.getFLicensedAddress());//领证地点
                    mView.showBankCredit(approvedDetail.getFBankCredit());//银行信用
                    mView.showCourtCredit(approvedDetail.getFCourtCredit());//法院信用
                    mView.showPoliceCredit(approvedDetail.getFPoliceCredit());//公安信用
                    mView.showEmpAdvice(approvedDetail.getFEmpAdvice());//审核意见
                    mView.showCompanyDate(approvedDetail.getFDataLack());//需面见公司资料不足
                    mView.showHomeVisits(approvedDetail.getFVisiterName());//家访工组
                    mView.showHomeVisitsAccess(approvedDetail.getFVisiterAdviceShowName());//家访准入
                    mView.showHomeVisitsSituation(approvedDetail.getFVisitInfo());//家访情况
                    mView.showContractDate(TimeUtil.getTimeYMDStr(approvedDetail.getFContractDate()));//合同日期
                    mView.showChekHistory(approvedDetail.getCheckedhistorylist());
                    // Read before hideProgressView, so the flag is current by the time the view
                    // becomes usable again.
                    isShowEdit = approvedDetail.isShowEdit();
                    mView.hideProgressView();
            }

            @Override
            public void onDataNotAvailable(String message) {
                mView.showError(message);
                mView.hideProgressView();
            }
        });
    }

    @Override
    public void exchangeSpouse() {
        mView.showProgressView(null);
        mDataSource.exchangeCustomerSpouse(fid, new ApprovedDetailDataSource.OnExchangeCallBack() {
            @Override
            public void onSuccess(final String message) {
                mView.hideProgressView();
                // The reload runs only when the view fires the success event, not as soon as the
                // call succeeds.
                mView.showSuccessMessage(message, new ApprovedPreviewContract.OnSuccessEvent() {
                    @Override
                    public void event() {
                        // 刷新界面
                        start();
                    }
                });
            }

            @Override
            public void onDataNotAvailable(String message) {
                mView.hideProgressView();
                mView.showError(message);
            }
        });
    }

    /**
     * fCurrentLevel is passed to the data source unchanged together with the stored fid.
     */
    @Override
    public void applyFlowBackAdopt(int fCurrentLevel) {
        mView.showProgressView(null);
        mDataSource.applyFlowBackAdopt(fid, fCurrentLevel, new ApprovedDetailDataSource.OnFlowBackCallBack() {
            @Override
            public void onSuccesss(String message) {
                mView.hideProgressView();
                mView.showSuccessMessage(message, new ApprovedPreviewContract.OnSuccessEvent() {
                    @Override
                    public void event() {
                        // On success this screen closes instead of reloading, which differs from
                        // exchangeSpouse.
                        mView.finishActivity();
                    }
                });
            }

            @Override
            public void onDataNotAvailable(String message) {
                mView.hideProgressView();
                mView.showError(message);
            }
        });
    }
}
