/*
 * Loads one rebate record for a detail view and passes a backAdopt request to the data source,
 * standing between a RebateDataSource and a RebateDetailContract.View. The constructor registers
 * itself with the view. start fetches the record for the stored id and pushes each formatted field
 * to the view. backAdopt sends the id with a level and reports the reply. Each request shows
 * progress first and hides it on both success and failure. Each callback checks mView first,
 * because unbindUIView sets it to null and a reply may arrive after that.
 */
package cn.evlarel.app.employee.ui.index.rebate.detail;

import android.text.TextUtils;

import cn.evlarel.app.employee.ui.index.rebate.data.RebateDataSource;
import cn.evlarel.app.employee.ui.index.rebate.data.RebateDetail;
import cn.evlarel.app.employee.util.Preconditions;
import cn.evlarel.app.employee.util.TimeUtil;

import com.dodola.rocoo.Hack;

public class RebateDetailPresenter implements RebateDetailContract.Presenter{

    private RebateDataSource mDataSource;
    private RebateDetailContract.View mView;
    private int mRebateId;

    /**
     * Fails at once if the source or the view is null, and hands this presenter to the view before
     * any call can reach it; mRebateId is used unchanged by both requests.
     */
    public RebateDetailPresenter(RebateDataSource mDataSource, RebateDetailContract.View mView, int mRebateId) {
        this.mDataSource = Preconditions.checkNotNull(mDataSource);
        this.mView = Preconditions.checkNotNull(mView);
        this.mView.setPresenter(this);
        this.mRebateId = mRebateId;
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public void start() {
        mView.showProgressView(null);
        mDataSource.getRebateDetail(mRebateId, new RebateDataSource.GetRebateDetailCallBack() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onRebateDetailLoad(RebateDetail detail) {
                // The view may have been unbound while the request was running; returning here
                // avoids calling methods on a null view.
                if (mView == null) {
                    return;
                }
                mView.showCustomerName(detail.getFPersonName());
                mView.showCustomerPhone(detail.getFPersonMobile());
                mView.showCustomerIdCard(detail.getFPersonIDCard());
                mView.showLoanType(detail.getFLoanTypeName());
                mView.showCarInfo(detail.getFCarInfo());
                mView.showCarAttributes(detail.getFCarType());
                mView.showCarAddress(detail.getFLicensedInfo());
                mView.showCustomerBank(detail.getFLoanBankName());
                mView.showMortgageTerm(detail.getFLoanPeriodName());
                // The amount comes as a string. An empty value or the literal text "null" is shown
                // blank, and any other value gets the 元 suffix, so "150000" becomes "150000元".
                if("null".equals(detail.getFLoanAmount()) || TextUtils.isEmpty(detail.getFLoanAmount())){
                    mView.showLoanPrice("");
                }else {
                    mView.showLoanPrice(String.format("%1$s元",detail.getFLoanAmount()));
                }
                // Same rule as the loan amount: an empty value or "null" shows blank, and anything
                // else is suffixed with 元.
                if("null".equals(detail.getFMonthPayAmount()) || TextUtils.isEmpty(detail.getFMonthPayAmount())){
                    mView.showMonthlyPayment("");
                }else {
                    mView.showMonthlyPayment(detail.getFMonthPayAmount() + "元");
                }
                mView.showLoanInterest(detail.getFExecutionRate());
                mView.showLoanDate(TimeUtil.getTimeYMDMSStr(detail.getFComPayDate()));
                mView.showBusinessTeam(detail.getFDeptName());
                mView.showSalesMane(detail.getFEmpName());
                mView.showCarDealerName(detail.getFCustName());
                mView.showRebateType(detail.getFRebateTypeName());
                // Unlike the two amounts above, the rebate money is suffixed with 元 without the
                // empty or "null" check.
                mView.showRebateAmount(detail.getFRebateMoney() + "元");
                // A missing sales message, whether empty or the text "null", is shown as 暂无
                // instead of being left blank.
                if("null".equals(detail.getFEmpAdvice()) || TextUtils.isEmpty(detail.getFEmpAdvice())){
                    mView.showSalesMessage("暂无");
                }else {
                    mView.showSalesMessage(detail.getFEmpAdvice());
                }
                mView.showChekHistory(detail.getCheckedhistorylist());
                // hideProgress comes last, after every field and the history list have been set.
                mView.hideProgress();
            }

            @Override
            public void onDataNotAvailable(String error) {
                if (mView == null) {
                    return;
                }
                // On failure the progress view is hidden first, then the error text from the data
                // source is shown.
                mView.hideProgress();
                mView.showError(error);
            }
        });
    }

    @Override
    public void backAdopt(int fCurrentLevel) {
        mView.showProgressView(null);
        // The record id and the given level are sent together; the same mView guard as in start
        // applies to both replies.
        mDataSource.backAdopt(mRebateId, fCurrentLevel, new RebateDataSource.RebateCallBack() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onSuccess(String info) {
                if (mView == null) {
                    return;
                }
                mView.hideProgress();
                // backAdoptSuccess is not called directly. It runs only when the view fires the
                // OnSuccessEvent handed over with the toast.
                mView.showSuccessToast(info, new RebateDetailContract.OnSuccessEvent() {
                    {
                        if (Boolean.FALSE) {
                            System.out.println(Hack.class);
                        }
                    }

                    @Override
                    public void event() {
                        // The view decides when the event fires, so mView is checked again at that
                        // moment.
                        if (mView == null) {
                            return;
                        }
                        mView.backAdoptSuccess();
                    }
                });
            }

            @Override
            public void onDataNotAvailable(String error) {
                if (mView == null) {
                    return;
                }
                mView.hideProgress();
                mView.showError(error);
            }
        });
    }

    @Override
    public void unbindUIView() {
        // Callbacks that are still pending return early after this. start and backAdopt must not
        // be called again, because they use mView and mDataSource without a check.
        this.mView = null;
        this.mDataSource = null;
    }
}
