/*
 * Drives the rebate create screen: it fills the view with loan and customer details, loads rebate
 * types, and submits the rebate. The caller sets the page type and either the customer row or the
 * rebate id, and must do so before start. Page type 0 shows a RebateList row passed in directly;
 * any other value fetches a RebateDetail by rebate id and also shows dealer, rebate type, amount
 * and check history. submitData sends the loan, rebate type and dealer ids gathered here, together
 * with the amount the view reports at that moment.
 */
package cn.evlarel.app.employee.ui.index.rebate.create;

import android.text.TextUtils;

import cn.evlarel.app.employee.ui.index.approvedlist.approved.NewApprovedSelectEntity;
import cn.evlarel.app.employee.ui.index.rebate.data.RebateDataSource;
import cn.evlarel.app.employee.ui.index.rebate.data.RebateDetail;
import cn.evlarel.app.employee.ui.index.rebate.data.RebateList;
import cn.evlarel.app.employee.util.Preconditions;
import cn.evlarel.app.employee.util.TimeUtil;

import java.util.List;

public class RebateCreatePresenter implements RebateCreateContract.Presenter {

    /**
     * Set in the constructor and cleared by unbindUIView.
     */
    private RebateCreateContract.View mView;

    private RebateDataSource mDataSource;

    /**
     * 贷款id
     */
    private int mLoanId;
    /**
     * 车商id
     */
    private int mCustId;
    /**
     * 返利类型
     */
    private String mRebateType;
    /**
     * 详情id
     */
    private int mRebateId;
    /**
     * 当前状态
     */
    private int mPageType;

    /**
     * Used only when the page type is 0; start checks it is not null.
     */
    private RebateList mRebateList;

    /**
     * Stays null until start (page type 0) or the detail load fills it; returned by
     * getFSelCreditID.
     */
    private String mFSelCreditID;


    public RebateCreatePresenter(RebateDataSource dataSource,
                                 RebateCreateContract.View rebateCreateView) {
        this.mDataSource = Preconditions.checkNotNull(dataSource);
        this.mView = Preconditions.checkNotNull(rebateCreateView);
        // Registers this presenter with the view right away, so the view can call it before start
        // runs.
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        // mPageType defaults to 0, so if setPageType is never called the screen shows the
        // passed-in row.
        if (mPageType == 0) {//显示传入的数据

            Preconditions.checkNotNull(mRebateList);

            mView.showCustomerName(mRebateList.getFPersonName());
            mView.showCustomerPhone(mRebateList.getFPersonMobile());
            mView.showCustomerIdCard(mRebateList.getFPersonIDCard());
            mView.showLoanType(mRebateList.getFLoanTypeName());
            mView.showCarInfo(mRebateList.getFCarInfo());
            mView.showCarAttributes(mRebateList.getFCarType());
            mView.showCarAddress(mRebateList.getFLicensedInfo());
            mView.showCustomerBank(mRebateList.getFLoanBankName());
            mView.showMortgageTerm(mRebateList.getFLoanPeriodName());
            // The literal string "null" counts as missing: for example "120000" shows as
            // "120000元", while "null" or "" shows an empty label.
            if ("null".equals(mRebateList.getFLoanAmount()) || TextUtils.isEmpty(mRebateList.getFLoanAmount())) {
                mView.showLoanPrice("");
            } else {
                mView.showLoanPrice(String.format("%1$s元", mRebateList.getFLoanAmount()));
            }
            if ("null".equals(mRebateList.getFMonthPayAmount()) || TextUtils.isEmpty(mRebateList.getFMonthPayAmount())) {
                mView.showMonthlyPayment("");
            } else {
                mView.showMonthlyPayment(mRebateList.getFMonthPayAmount() + "元");
            }
            mView.showLoanInterest(mRebateList.getFExecutionRate());
            mView.showLoanDate(TimeUtil.getTimeYMDMSStr(mRebateList.getFComPayDate()));
            mView.showBusinessTeam(mRebateList.getFDeptName());
            mView.showSalesMane(mRebateList.getFEmpName());

            // When the salesperson's advice is missing, the placeholder "暂无" is shown instead of a
            // blank.
            if ("null".equals(mRebateList.getFEmpAdvice()) || TextUtils.isEmpty(mRebateList.getFEmpAdvice())) {
                mView.showSalesMessage("暂无");
            } else {
                mView.showSalesMessage(mRebateList.getFEmpAdvice());
            }

            // In this branch the loan id comes from the row's FID; the rebate type and dealer id
            // are not set here, so they must arrive through setRebateType and setCustId before
            // submitData.
            mLoanId = mRebateList.getFID();
            mFSelCreditID = mRebateList.getFSelCreditID();
        } else {//获取详情数据
            getUnPassDetail();
        }
    }

    /**
     * 获取返利详情数据
     */
    private void getUnPassDetail() {
        // The progress view shown here is hidden by whichever callback runs.
        mView.showProgressView(null);

        mDataSource.getRebateDetail(mRebateId, new RebateDataSource.GetRebateDetailCallBack() {
            @Override
            public void onRebateDetailLoad(RebateDetail rebateDetail) {
                mView.showCustomerName(rebateDetail.getFPersonName());
                mView.showCustomerPhone(rebateDetail.getFPersonMobile());
                mView.showCustomerIdCard(rebateDetail.getFPersonIDCard());
                mView.showLoanType(rebateDetail.getFLoanTypeName());
                mView.showCarInfo(rebateDetail.getFCarInfo());
                mView.showCarAttributes(rebateDetail.getFCarType());
                mView.showCarAddress(rebateDetail.getFLicensedInfo());
                mView.showCustomerBank(rebateDetail.getFLoanBankName());
                mView.showMortgageTerm(rebateDetail.getFLoanPeriodName());
                if ("null".equals(rebateDetail.getFLoanAmount()) || TextUtils.isEmpty(rebateDetail.getFLoanAmount())) {
                    mView.showLoanPrice("");
                } else {
                    mView.showLoanPrice(String.format("%1$s元", rebateDetail.getFLoanAmount()));
                }
                if ("null".equals(rebateDetail.getFMonthPayAmount()) || TextUtils.isEmpty(rebateDetail.getFMonthPayAmount())) {
                    mView.showMonthlyPayment("");
                } else {
                    mView.showMonthlyPayment(rebateDetail.getFMonthPayAmount() + "元");
                }
                mView.showLoanInterest(rebateDetail.getFExecutionRate());
                mView.showLoanDate(TimeUtil.getTimeYMDMSStr(rebateDetail.getFComPayDate()));
                mView.showBusinessTeam(rebateDetail.getFDeptName());
                mView.showSalesMane(rebateDetail.getFEmpName());

                mView.showCarDealerName(rebateDetail.getFCustName());
                mView.showRebateType(rebateDetail.getFRebateTypeName());
                mView.showRebateAmount(rebateDetail.getFRebateMoney());
                if ("null".equals(rebateDetail.getFEmpAdvice()) || TextUtils.isEmpty(rebateDetail.getFEmpAdvice())) {
                    mView.showSalesMessage("暂无");
                } else {
                    mView.showSalesMessage(rebateDetail.getFEmpAdvice());
                }
                mView.showChekHistory(rebateDetail.getCheckedhistorylist());

                // Stores the saved values so that submitData resends them unless the view later
                // replaces them through setRebateType or setCustId.
                mRebateType = rebateDetail.getFRebateType();
                mCustId = rebateDetail.getFCustID();
                mLoanId = rebateDetail.getFLoanID();
                mFSelCreditID = rebateDetail.getFSelCreditID();
                // Progress is hidden only after every field has been filled.
                mView.hideProgress();
            }

            @Override
            public void onDataNotAvailable(String msg) {
                mView.hideProgress();
                mView.showError(msg);
            }
        });
    }

    @Override
    public void setRebateId(int id) {
        this.mRebateId = id;
    }

    @Override
    public void setCustomerData(RebateList rebateList) {
        this.mRebateList = rebateList;
    }

    @Override
    public void submitData() {
        mView.showProgressView(null);

        // In page type 0 mRebateId is still 0 unless setRebateId was called; the ints are sent as
        // strings, so a loan id of 15 becomes "15".
        mDataSource.submitRebateList(mRebateId, String.valueOf(mLoanId), mRebateType, mView.getRebateAmount(),
                String.valueOf(mCustId), new RebateDataSource.RebateCallBack() {
                    @Override
                    public void onSuccess(String msg) {
                        mView.submitSuccess(msg);
                        mView.hideProgress();
                    }

                    @Override
                    public void onDataNotAvailable(String msg) {
                        mView.showError(msg);
                        mView.hideProgress();
                    }
                });


    }

    @Override
    public void getRebateTypeList() {
        mView.showProgressView(null);
        mDataSource.getRebateType(new RebateDataSource.LoadSelectTypeCallBack() {
            @Override
            public void onTypeLoad(List<NewApprovedSelectEntity> selectTypeList) {
                mView.hideProgress();
                // Hands the list to the view's list overload of showRebateType; the user's choice
                // comes back through setRebateType.
                mView.showRebateType(selectTypeList);
            }

            @Override
            public void onDataNotAvailable(String msg) {
                mView.hideProgress();
                mView.showError(msg);
            }
        });
    }

    @Override
    public void setRebateType(String value) {
        // Overrides any rebate type taken from a loaded detail.
        this.mRebateType = value;
    }

    @Override
    public void setCustId(int id) {
        // Overrides any dealer id taken from a loaded detail.
        this.mCustId = id;
    }

    @Override
    public void setPageType(int type) {
        this.mPageType = type;
    }

    @Override
    public void unbindUIView() {
        // After this call the view and the data source are both null.
        this.mView = null;
        mDataSource = null;
    }

    @Override
    public String getFSelCreditID() {
        // Returns null if neither start nor the detail load has filled it yet.
        return mFSelCreditID;
    }
}
