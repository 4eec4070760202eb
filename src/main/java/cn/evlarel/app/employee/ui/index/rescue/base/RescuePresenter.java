/*
 * Connects a rescue-list view to a RescueDataSource. Each public load or search entry point goes
 * through one private method, which asks the data source for a list and passes the rows, or an
 * error message, back to the view. The constructor registers itself with the view through
 * setPresenter. unbindUIView clears both references, so callbacks that arrive later are ignored.
 */
package cn.evlarel.app.employee.ui.index.rescue.base;

import cn.evlarel.app.employee.ui.index.rescue.data.RescueDataSource;
import cn.evlarel.app.employee.ui.index.rescue.data.RescueEntity;
import cn.evlarel.app.employee.util.Preconditions;

import java.util.List;

/**
 * describe：救援presenter
 */

public class RescuePresenter implements RescueContract.Presenter{
    private RescueDataSource mDataSource;
    private RescueContract.View mView;
    public RescuePresenter(RescueDataSource repository, RescueContract.View view) {
        mDataSource = Preconditions.checkNotNull(repository);
        mView = Preconditions.checkNotNull(view);
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        loadRescueList();
    }

    @Override
    public void loadRescueList() {
        // A first page with no query: content is null, loadMore is false and the type is 0.
        getRescueList(null,false, 0);
    }

    @Override
    public void loadMoreRescueList() {
        // Same as the first load but with loadMore true, so the rows the view receives are
        // appended rather than replacing the list.
        getRescueList(null, true,0);
    }

    @Override
    public void searchRescue(String content, int type) {
        getRescueList(content, false,type);
    }

    @Override
    public void searchLoadMoreRescue(String content, int type) {
        getRescueList(content,true,type);
    }

    /**
     * No page number is passed, only the loadMore flag. The callback captures loadMore so the view
     * knows whether to append or replace.
     */
    private void getRescueList(String content, final boolean loadMore,int type){
        mDataSource.getRescueList(content, type, loadMore, new RescueDataSource.LoadRescueCallBack() {
            @Override
            public void onRescueLoad(List<RescueEntity> entities, boolean hasMore) {
                // mView is null after unbindUIView; a response that arrives then is dropped.
                if (mView == null) {
                    return;
                }
                mView.onLoadRescueList(entities, loadMore);
                // emptyResult is true for a null or empty list, e.g. a load-more that returns zero
                // rows with hasMore false.
                mView.loadMoreFinish(entities == null || entities.isEmpty(),hasMore);
            }
            @Override
            public void onDataNotAvailable(String msg) {
                if (mView == null) {
                    return;
                }
                // On failure the refresh indicator is closed before the message is shown.
                mView.refreshComplete();
                mView.showError(msg);
            }
        });
    }

    @Override
    public void unbindUIView() {
        mView = null;
        mDataSource = null;
    }
}
