/*
 * Sits between the car assessment data source and the history view. start and loadHistoryList
 * request the first page, and loadMoreHistoryList requests the next page, both through one
 * data-source call that takes a loadMore flag. A successful load is reported to the view as the
 * list and then a completion with empty and has-more flags. A failure is reported as an error
 * message plus the end of the refresh. The constructor registers the presenter with its view,
 * which is what the view needs before it first calls start.
 */
package cn.evlarel.app.employee.ui.index.carassess.history;

import android.support.annotation.NonNull;

import cn.evlarel.app.employee.ui.index.carassess.data.CarAssessDataSource;
import cn.evlarel.app.employee.ui.index.carassess.data.CarAssessList;
import cn.evlarel.app.employee.util.Preconditions;

import java.util.List;

public class CarAssessHistoryPresenter implements CarAssessHistoryContract.Presenter {

    private CarAssessDataSource mDataSource;
    private CarAssessHistoryContract.View mView;

    public CarAssessHistoryPresenter(@NonNull CarAssessDataSource carAssessDataSource, @NonNull CarAssessHistoryContract.View view){
        mDataSource = Preconditions.checkNotNull(carAssessDataSource);
        mView = Preconditions.checkNotNull(view);
        // Registering here is what gives the view a presenter before it calls start.
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        loadHistoryList();
    }

    @Override
    public void loadHistoryList() {
        getHistory(false);
    }

    @Override
    public void loadMoreHistoryList() {
        getHistory(true);
    }

    private void getHistory(final boolean loadMore){
        mDataSource.getHistoryList(loadMore, new CarAssessDataSource.LoadCarAssessHistoryCallBack() {
            @Override
            public void onLoadHistory(List<CarAssessList> carAssessLists, boolean hasMore) {
                // The captured loadMore flag tells the view whether to append these rows or
                // replace its list.
                mView.onLoadHistorydList(carAssessLists, loadMore);//刷新列表
                // A null list counts as empty just like an empty one. For example, a null result
                // with hasMore false gives loadMoreFinish(true, false).
                mView.loadMoreFinish(carAssessLists == null || carAssessLists.isEmpty(), hasMore);//加载更多完成
            }

            @Override
            public void onDataNotAvailable(String message) {
                mView.showError(message);
                // Closes a pull-to-refresh that may be in progress, because loadMoreFinish is not
                // called on failure.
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
