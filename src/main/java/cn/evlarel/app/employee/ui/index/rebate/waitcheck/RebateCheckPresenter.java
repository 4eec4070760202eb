/*
 * Submits a review decision for one rebate to a RebateDataSource and reports the outcome to the
 * view. Both actions show progress and call the data source with a callback. On reply the callback
 * either finishes through checkSuccess or hides progress and shows the error. unbindUIView nulls
 * both references, so callbacks that arrive afterwards return early.
 */
package cn.evlarel.app.employee.ui.index.rebate.waitcheck;

import cn.evlarel.app.employee.ui.index.rebate.data.RebateDataSource;
import cn.evlarel.app.employee.util.Preconditions;

public class RebateCheckPresenter implements RebateCheckContract.Presenter {

    private RebateDataSource mDataSource;

    private RebateCheckContract.View mView;

    public RebateCheckPresenter(RebateDataSource source, RebateCheckContract.View view) {
        this.mDataSource = Preconditions.checkNotNull(source);
        this.mView = Preconditions.checkNotNull(view);
        // This is how RebateCheckActivity obtains its mPresenter.
        mView.setPresenter(this);
    }

    @Override
    public void checkPassed(int rebateId,int currentLevel, String conclusionReview) {
        // A null tip is passed on to DialogUtil.showProgressDialog unchanged.
        mView.showProgressView(null);
        mDataSource.checkPassRebate(rebateId, currentLevel, conclusionReview, new RebateDataSource.RebateCallBack() {
            @Override
            public void onSuccess(String message) {
                // The reply can arrive after the activity's onDestroy has called unbindUIView.
                if (mView == null) {
                    return;
                }
                // checkSuccess runs finish first; the dialog is still dismissed afterwards,
                // because finish only schedules the close.
                mView.checkSuccess(message);
                mView.hideProgressView();
            }

            @Override
            public void onDataNotAvailable(String error) {
                if (mView == null) {
                    return;
                }
                mView.hideProgressView();
                mView.showError(error);
            }
        });
    }

    @Override
    public void checkReject(int rebateId, int currentLevel, String conclusionReview) {
        mView.showProgressView(null);
        mDataSource.checkRejectRebate(rebateId, currentLevel, conclusionReview, new RebateDataSource.RebateCallBack() {
            @Override
            public void onSuccess(String message) {
                if (mView == null) {
                    return;
                }
                mView.checkSuccess(message);
                mView.hideProgressView();
            }

            @Override
            public void onDataNotAvailable(String error) {
                if (mView == null) {
                    return;
                }
                mView.hideProgressView();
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
