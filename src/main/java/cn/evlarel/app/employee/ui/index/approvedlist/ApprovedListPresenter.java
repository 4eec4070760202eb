/*
 * Presenter for the approval-list summary: it asks the data source for one ApprovedList and pushes
 * each count to the view as a text label. The constructor registers itself with the view through
 * setPresenter, so the view holds the presenter before start is called, and start just triggers
 * loadApproedListData. Results arrive later through the callback, and both the success path and
 * the failure path end by calling loadComplete on the view.
 */
package cn.evlarel.app.employee.ui.index.approvedlist;

import cn.evlarel.app.employee.model.approvedlist.ApprovedList;
import cn.evlarel.app.employee.util.Preconditions;

import com.dodola.rocoo.Hack;

/**
 * 审批单列表：presenter
 */
public class ApprovedListPresenter implements ApproveListContract.Presenter {
    private ApprovedListsDataSource mDataSource;

    private ApproveListContract.View mView;

    public ApprovedListPresenter(ApprovedListsDataSource dataSource, ApproveListContract.View view) {
        mDataSource = Preconditions.checkNotNull(dataSource, "ApprovedListsDataSource cannot be null");
        mView = Preconditions.checkNotNull(view, "ApprovedListView cannot be null");
        mView.setPresenter(this);
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public void start() {
        loadApproedListData();
    }

    @Override
    public void loadApproedListData() {
        mDataSource.getApprovedList(new ApprovedListsDataSource.LoadApprovedListCallback() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onApprovedListLoaded(ApprovedList list) {
                // Each count becomes text through String.valueOf, so a waiting-to-submit count of
                // 3 shows as the label "3".
                mView.showUnreadBeSubmittedLabel(String.valueOf(list.getWatiSumitCount()));
                mView.showUnreadCheckingLabel(String.valueOf(list.getCheckingCount()));
                mView.showUnReadUnPassedLabel(String.valueOf(list.getUnCheckedCount()));
                mView.showUnReadPassedLabel(String.valueOf(list.getCheckedCount()));
                mView.showUnReadAddCustomerDataLabel(String.valueOf(list.getFillingCount()));

                // loadComplete is reported before the wait-check decision, so the wait-check entry
                // is shown or hidden after loading is already marked finished.
                mView.loadComplete();
                // isShow decides whether the wait-check entry appears at all; when it is false,
                // the wait-check count is never pushed to the view.
                if (list.isShow()) {
                    mView.showWaitCheck();
                    mView.showUnReadWaitCheckLabel(String.valueOf(list.getWaitCheckCount()));
                } else {
                    mView.hideWaitCheck();
                }

            }

            @Override
            public void onDataNotAvailable(String msg) {
                // On failure no labels are touched, so the view keeps whatever counts it showed
                // before.
                mView.showError(msg);
                mView.loadComplete();
            }
        });
    }

    @Override
    public void unbindUIView() {
        // Drops the presenter's only reference to the view.
        mView = null;
    }
}
