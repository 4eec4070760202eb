/*
 * Sits between the fragment and the data source. On success, each load hands the rows to
 * onLoadFinish, which replaces them for first pages and searches and appends them for load-more.
 * It then calls loadMoreFinish with whether the list was empty and whether more pages remain. On
 * failure it calls showError and refreshComplete. The constructor registers itself with the view,
 * which is how the fragment gets its presenter. Search and search load-more go through separate
 * data-source methods, so the repository can remember the search name and id for later pages.
 * unbindUIView drops both references.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.create.search;

import cn.evlarel.app.employee.model.approvedlist.ChooseSpouseApproved;
import cn.evlarel.app.employee.util.Preconditions;

import java.util.List;

public class ChooseApprovedPresenter implements ChooseApprovedContract.Presenter {

    private ChooseApprovedDataSource mDataSource;
    private ChooseApprovedContract.View mView;

    public ChooseApprovedPresenter(ChooseApprovedDataSource dataSource, ChooseApprovedContract.View view) {
        this.mDataSource = Preconditions.checkNotNull(dataSource);
        this.mView = Preconditions.checkNotNull(view);
        // Registers with the view. This has to happen before the fragment's onCreateView, which
        // loads at once through the presenter.
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadChooseApproved(String fId) {
        // A null name sends no name filter, so the list covers all records for the id. The
        // repository restarts at page 0.
        mDataSource.getChooseApproved(null, fId, new ChooseApprovedDataSource.LoadChooseApprovedCallback() {
            @Override
            public void onLoadChooseCustomersLoad(List<ChooseSpouseApproved> customers, boolean hasMore) {
                mView.onLoadFinish(customers, false);
                // A null list and an empty list both count as empty for the footer and the no-data
                // view.
                mView.loadMoreFinish(customers == null || customers.isEmpty(), hasMore);
            }

            @Override
            public void onDataNotAvailable(String msg) {
                mView.showError(msg);
                // refreshComplete is called here because loadMoreFinish, which ends the refresh on
                // success, is not reached on failure.
                mView.refreshComplete();
            }
        });
    }

    @Override
    public void loadMoreChooseApproved(String fId) {
        // The repository advances its page index before this request goes out.
        mDataSource.loadMoreChooseApproveds(null, fId, new ChooseApprovedDataSource.LoadChooseApprovedCallback() {
            @Override
            public void onLoadChooseCustomersLoad(List<ChooseSpouseApproved> customers, boolean hasMore) {
                mView.onLoadFinish(customers, true);
                mView.loadMoreFinish(customers == null || customers.isEmpty(), hasMore);
            }

            @Override
            public void onDataNotAvailable(String msg) {
                mView.showError(msg);
                mView.refreshComplete();
            }
        });
    }

    @Override
    public void searchChooseApproved(String fName, String fId) {
        // Only search shows the progress view, and both outcomes hide it again.
        mView.showProgressView(null);
        mDataSource.searchChooseApproved(fName, fId, new ChooseApprovedDataSource.LoadChooseApprovedCallback() {
            @Override
            public void onLoadChooseCustomersLoad(List<ChooseSpouseApproved> customers, boolean hasMore) {
                mView.onLoadFinish(customers, false);
                mView.loadMoreFinish(customers == null || customers.isEmpty(), hasMore);
                mView.hideProgressView();
            }

            @Override
            public void onDataNotAvailable(String msg) {
                mView.showError(msg);
                mView.refreshComplete();
                mView.hideProgressView();
            }
        });
    }

    @Override
    public void searchLoadMore() {
        // Takes no arguments: the repository reuses the name and id saved by the last
        // searchChooseApproved.
        mDataSource.searchLoadMoreApproved(new ChooseApprovedDataSource.LoadChooseApprovedCallback() {
            @Override
            public void onLoadChooseCustomersLoad(List<ChooseSpouseApproved> customers, boolean hasMore) {
                mView.onLoadFinish(customers, true);
                mView.loadMoreFinish(customers == null || customers.isEmpty(), hasMore);
            }

            @Override
            public void onDataNotAvailable(String msg) {
                mView.showError(msg);
                mView.refreshComplete();
            }
        });
    }

    @Override
    public void unbindUIView() {
        mDataSource = null;
        mView = null;
    }


}
