/*
 * Presents the rebate index counts. The constructor checks both references and registers itself
 * with the view; start asks the data source for the index and pushes four count labels, the
 * wait-check section's visibility and a completion signal to the view, or on failure a completion
 * signal then the error text. unbindUIView clears both references, so a result arriving later is
 * dropped by the callbacks' null check.
 */
package cn.evlarel.app.employee.ui.index.rebate;

import cn.evlarel.app.employee.ui.index.rebate.data.RebateDataSource;
import cn.evlarel.app.employee.ui.index.rebate.data.RebateIndex;
import cn.evlarel.app.employee.util.Preconditions;

public class RebateIndexPresenter implements RebateIndexContract.Presenter {

    private RebateDataSource mDataSource;
    private RebateIndexContract.View mView;

    public RebateIndexPresenter(RebateDataSource dataSource, RebateIndexContract.View view){
        mDataSource = Preconditions.checkNotNull(dataSource);
        mView = Preconditions.checkNotNull(view);
        // Registration happens only after both references pass the null check.
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        mDataSource.getRebateIndex(new RebateDataSource.LoadRebateIndexCallBack() {
            @Override
            public void onRebateIndexLoad(RebateIndex rebateIndex) {
                // The view may have been unbound while the load was pending.
                if (mView == null) {
                    return;
                }
                // Each count becomes label text through String.valueOf, so a count of 3 shows as
                // "3".
                mView.showUnreadCheckingLabel(String.valueOf(rebateIndex.getCheckingCount()));
                mView.showUnReadUnPassedLabel(String.valueOf(rebateIndex.getUnCheckedCount()));
                mView.showUnReadPassedLabel(String.valueOf(rebateIndex.getCheckedCount()));
                mView.showUnReadWaitCheckLabel(String.valueOf(rebateIndex.getWaitCheckCount()));
                if(rebateIndex.isShow()){
                    mView.showWaitCheck();
                }else{
                    mView.hideWaitCheck();
                }
                mView.loadComplete();
            }

            @Override
            public void onDataNotAvailable(String errorMsg) {
                if (mView == null) {
                    return;
                }
                // Completion is signalled before the error here, but last on success.
                mView.loadComplete();
                mView.showError(errorMsg);
            }
        });
    }

    @Override
    public void unbindUIView() {
        mView = null;
        mDataSource = null;
    }
}
