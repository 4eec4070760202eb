/*
 * Connects the approved-list screen to its data source. Each request method asks
 * ApprovedDataSource for data and turns the callback into calls on ApprovedContract.View. A fresh
 * load or a search replaces the rows shown, while a load-more appends to them. After each
 * successful page the view gets whether the page was empty, plus the data source's hasMore flag.
 * Failures go to showError and then refreshComplete. Search and delete open a progress dialog
 * before the request and close it in both callbacks. The view and data source are held from
 * construction until unbindUIView clears them.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.approved;

import cn.evlarel.app.employee.model.approvedlist.ApprovedListEntity;
import cn.evlarel.app.employee.util.Preconditions;

import java.util.List;

/**
 * 审批-我审批的表现层
 */
public class ApprovedPresenter implements ApprovedContract.Presenter {

    private ApprovedDataSource mDataSource;
    private ApprovedContract.View mView;

    public ApprovedPresenter(ApprovedDataSource dataSource, ApprovedContract.View view) {

        mDataSource = Preconditions.checkNotNull(dataSource);
        mView = Preconditions.checkNotNull(view);

        // Registers itself with the view, so a caller can construct the presenter without keeping
        // the reference and the view reaches it through setPresenter.
        mView.setPresenter(this);

    }

    @Override
    public void start() {
        loadApprovedList();
    }

    @Override
    public void loadApprovedList() {
        // A null search text asks for the unfiltered list, and the false below makes the view
        // replace its rows rather than append.
        mDataSource.getApprovedList(null, new ApprovedDataSource.LoadApprovedCallback() {
            @Override
            public void onApprovedListLoaded(List<ApprovedListEntity> approvedList, boolean hasMore) {

                mView.onLoadApprovedList(approvedList, false);
                // isEmpty is true for a null or zero-length page. For example, an empty result
                // gives loadMoreFinish(true, hasMore).
                mView.loadMoreFinish(approvedList == null || approvedList.isEmpty(), hasMore);

            }

            @Override
            public void onDataNotAvailable(String resultMsg) {
                mView.showError(resultMsg);
                mView.refreshComplete();
            }
        });
    }

    @Override
    public void loadMoreApprovedList() {
        mDataSource.loadMoreApprovedList(new ApprovedDataSource.LoadApprovedCallback() {
            @Override
            public void onApprovedListLoaded(List<ApprovedListEntity> approvedList, boolean hasMore) {
                // true makes the view append this page below the rows already shown.
                mView.onLoadApprovedList(approvedList, true);
                mView.loadMoreFinish(approvedList == null || approvedList.isEmpty(), hasMore);
            }

            @Override
            public void onDataNotAvailable(String resultMsg) {
                mView.showError(resultMsg);
                mView.refreshComplete();
            }
        });
    }

    @Override
    public void searchApproved(String customerName) {

        // The dialog is closed in both callbacks below, so it doesn't stay open after the search
        // ends either way.
        mView.showProgressView(null);
        mDataSource.getApprovedList(customerName, new ApprovedDataSource.LoadApprovedCallback() {
            @Override
            public void onApprovedListLoaded(List<ApprovedListEntity> approvedList, boolean hasMore) {
                mView.onLoadApprovedList(approvedList, false);
                mView.loadMoreFinish(approvedList == null || approvedList.isEmpty(), hasMore);
                mView.hideProgressView();
            }

            @Override
            public void onDataNotAvailable(String resultMsg) {

                mView.showError(resultMsg);
                mView.refreshComplete();
                mView.hideProgressView();
            }
        });

    }

    @Override
    public void searchLoadMoreApproved() {
        // Paging a search reuses the plain load-more path, and no search text is passed here.
        loadMoreApprovedList();
    }

    @Override
    public void deleteApproved(int approvedListId) {

        mView.showProgressView(null);

        mDataSource.deleteApproved(approvedListId, new ApprovedDataSource.DeleteApprovedCallback() {
            @Override
            public void onSuccess() {
                mView.hideProgressView();
                // After a delete the view is asked to refresh, and what that means is left to the
                // view.
                mView.setAutoRefresh();
            }

            @Override
            public void onDataNotAvailable(String resultMsg) {
                mView.hideProgressView();
                mView.showError(resultMsg);
            }
        });
    }

    @Override
    public void unbindUIView() {
        // Clears both references so this presenter no longer holds the view or the data source.
        mView = null;
        mDataSource = null;
    }
}
