/*
 * Drives the chooser list by calling the data source and turning each callback into view updates.
 * A loaded page goes to onLoadHomeVisitsList and then loadMoreFinish; a failure goes to showError
 * and then refreshComplete. Plain loads and searches replace the list, while load-more appends to
 * it. Only search wraps the call in showing and hiding the progress view. The constructor
 * registers the presenter on its view, and unbindUIView drops both references.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.create.choosehome;

import cn.evlarel.app.employee.model.approvedlist.HomeVisitsEntity;
import cn.evlarel.app.employee.util.Preconditions;

import java.util.List;

public class ChooseHomeVisitsPresenter implements ChooseHomeVisitsContract.Presenter {

    private ChooseHomeVisitsDataSource mDataSource;
    private ChooseHomeVisitsContract.View mView;

    public ChooseHomeVisitsPresenter(ChooseHomeVisitsDataSource dataSource, ChooseHomeVisitsContract.View view) {
        mDataSource = Preconditions.checkNotNull(dataSource);
        mView = Preconditions.checkNotNull(view);
        // Registering here hands the view its presenter as a side effect of construction, so the
        // creator need not keep the instance.
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        loadHomeVisitsList();
    }

    @Override
    public void loadHomeVisitsList() {
        // A null name asks for the unfiltered list. Passing false replaces whatever is shown,
        // including earlier search results.
        mDataSource.getHomeVisitsList(null, new ChooseHomeVisitsDataSource.LoadHomeVisitsCallback() {
            @Override
            public void onHomeVisitsListLoaded(List<HomeVisitsEntity> homeVisits, boolean hasMore) {
                mView.onLoadHomeVisitsList(homeVisits, false);
                // A null list counts as empty. For example, zero rows with hasMore false ends
                // paging and, if the adapter is also empty, shows the no-data view.
                mView.loadMoreFinish(homeVisits == null || homeVisits.isEmpty(), hasMore);
            }

            @Override
            public void onDataNotAvailable(String info) {
                mView.showError(info);
                // loadMoreFinish is not called on failure, so refreshComplete is needed here to
                // stop a running pull-to-refresh.
                mView.refreshComplete();
            }
        });
    }

    @Override
    public void loadMoreHomeVisitsList() {
        mDataSource.loadMoreHomeVisitsList(new ChooseHomeVisitsDataSource.LoadHomeVisitsCallback() {
            @Override
            public void onHomeVisitsListLoaded(List<HomeVisitsEntity> homeVisits, boolean hasMore) {
                mView.onLoadHomeVisitsList(homeVisits, true);
                mView.loadMoreFinish(homeVisits == null || homeVisits.isEmpty(), hasMore);
            }

            @Override
            public void onDataNotAvailable(String info) {
                mView.showError(info);
                mView.refreshComplete();
            }
        });
    }

    @Override
    public void searchHomeVisits(String name) {
        // Pairs with hideProgressView in both callbacks, so the progress view is closed on success
        // and on failure.
        mView.showProgressView(null);
        mDataSource.getHomeVisitsList(name, new ChooseHomeVisitsDataSource.LoadHomeVisitsCallback() {
            @Override
            public void onHomeVisitsListLoaded(List<HomeVisitsEntity> homeVisits, boolean hasMore) {
                mView.onLoadHomeVisitsList(homeVisits, false);
                mView.loadMoreFinish(homeVisits == null || homeVisits.isEmpty(), hasMore);
                mView.hideProgressView();
            }

            @Override
            public void onDataNotAvailable(String info) {
                mView.showError(info);
                mView.refreshComplete();
                mView.hideProgressView();
            }
        });
    }

    @Override
    public void searchLoadMoreHomeVisits() {
        loadMoreHomeVisitsList();
    }


    //释放引用
    @Override
    public void unbindUIView() {
        mDataSource = null;
        mView = null;
    }
}
