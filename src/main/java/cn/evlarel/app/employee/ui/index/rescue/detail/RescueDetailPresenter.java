/*
 * Loads one rescue record by its id from the data source and passes each of its fields to the
 * detail view, with a progress indicator shown while the asynchronous request runs. The
 * constructor registers this presenter with the view, and start sends the request. Both callback
 * paths hide the progress indicator before anything else. unbindUIView nulls the view and data
 * source, so start must not be called after it.
 */
package cn.evlarel.app.employee.ui.index.rescue.detail;

import android.text.TextUtils;

import cn.evlarel.app.employee.ui.index.rescue.data.RescueDataSource;
import cn.evlarel.app.employee.ui.index.rescue.data.RescueEntity;
import cn.evlarel.app.employee.util.Preconditions;

import com.dodola.rocoo.Hack;

public class RescueDetailPresenter implements RescueDetailContract.Presenter {

    private RescueDetailContract.View mView;
    private RescueDataSource mDataSource;
    /**
     * Id of the record to load; the constructor always replaces this default of 0.
     */
    private int mFid = 0;

    public RescueDetailPresenter(RescueDetailContract.View view, RescueDataSource repository, int fid) {
        // checkNotNull's return value is stored, so a null view or repository is rejected before
        // either field is set.
        mView = Preconditions.checkNotNull(view);
        mDataSource = Preconditions.checkNotNull(repository);
        mView.setPresenter(this);
        mFid = fid;
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public void start() {
        mView.showProgressView(null);
        // The request is keyed by mFid, and its outcome arrives only through one of the two
        // callback methods below.
        mDataSource.getRescueDetail(mFid,
                new RescueDataSource.LoadRescueDetailCallBack() {
                    {
                        if (Boolean.FALSE) {
                            System.out.println(Hack.class);
                        }
                    }

                    @Override
                    public void onRescueDetailLoad(RescueEntity rescueEntity) {
                        mView.hideProgressView();
                        // A null entity is reported with a fixed message and an early return, so
                        // none of the getters below run on it.
                        if (rescueEntity == null) {
                            mView.showError("\u6570\u636e\u5f02\u5e38");
                            return;
                        }
                        mView.showCustomerName(rescueEntity.getFPersonName());
                        mView.showCustomerIdCard(rescueEntity.getFPersonIDCard());
                        mView.showCustomerPhone(rescueEntity.getFPersonMobile());
                        mView.showRepayCard(rescueEntity.getFBankAccount());
                        // An amount is shown only when it is non-empty and not the literal text
                        // "null". A value such as "5000" is shown as "5000" plus the fixed suffix
                        // in the format string, while "" or "null" skips the setter and leaves the
                        // view unchanged.
                        if (!TextUtils.isEmpty(rescueEntity.getFRealLoanAmount()) &&
                                !"null".equals(rescueEntity.getFRealLoanAmount())) {
                            mView.showLoadPrice(String.format("%1$s\u5143", rescueEntity.getFRealLoanAmount()));
                        }
                        if (!TextUtils.isEmpty(rescueEntity.getFUnRepayAmount()) &&
                                !"null".equals(rescueEntity.getFUnRepayAmount())) {
                            mView.showLoanBalance(String.format("%1$s\u5143", rescueEntity.getFUnRepayAmount()));
                        }
                        if (!TextUtils.isEmpty(rescueEntity.getFAdvanceFeeAmount()) &&
                                !"null".equals(rescueEntity.getFAdvanceFeeAmount())) {
                            mView.showAdvanceDeposit(String.format("%1$s\u5143", rescueEntity.getFAdvanceFeeAmount()));
                        }
                        // These remaining fields go to the view unfiltered, so an empty value, a
                        // null or the text "null" reaches it as is.
                        mView.showOverdue(rescueEntity.getFYQTotalDays());
                        mView.showCarNumber(rescueEntity.getFPlateNo());
                        mView.showCarFrameNumber(rescueEntity.getFVIN());
                        mView.showCarColor(rescueEntity.getFColorName());
                    }

                    @Override
                    public void onDataNotAvailable(String error) {
                        mView.hideProgressView();
                        // The data source's error text is shown as given.
                        mView.showError(error);
                    }
                });
    }

    @Override
    public void unbindUIView() {
        mView = null;
        mDataSource = null;
    }
}
