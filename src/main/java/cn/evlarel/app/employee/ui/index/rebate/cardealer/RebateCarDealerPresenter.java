/*
 * Loads car dealers for the selected credit id from a RebateDataSource and forwards the results to
 * the view. start and searchDealer both request a first page that replaces the list, differing
 * only in the key (null versus the search text), while loadMoreDealer requests a page to append.
 * The constructor registers the presenter with the view, so creating it is what connects the two.
 */
package cn.evlarel.app.employee.ui.index.rebate.cardealer;

import cn.evlarel.app.employee.ui.index.rebate.data.RebateDataSource;
import cn.evlarel.app.employee.ui.index.rebate.data.RebateDealer;
import cn.evlarel.app.employee.util.Preconditions;

import java.util.List;

public class RebateCarDealerPresenter implements RebateCarDealerContract.Presenter {

    private RebateCarDealerContract.View mView;
    private RebateDataSource mDataSource;

    /**
     * Set through setSelCreditId and sent with every dealer request; it stays null until set.
     */
    private String mFSelCreditId;

    public RebateCarDealerPresenter(RebateDataSource dataSource, RebateCarDealerContract.View view) {
        mDataSource = Preconditions.checkNotNull(dataSource);
        mView = Preconditions.checkNotNull(view);
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        getDealerList(null, false);
    }

    @Override
    public void loadMoreDealer(String key) {
        getDealerList(key, true);
    }

    /**
     * The loadMore flag goes to the data source and, captured by the callback, back to the view,
     * so each result is appended or replaces the list according to the request that produced it.
     */
    private void getDealerList(String key, final boolean loadMore) {
        mDataSource.getRebateDealerList(mFSelCreditId, key, new RebateDataSource.LoadRebateDealerCallBack() {
            @Override
            public void onRebateDealerLoad(List<RebateDealer> data, boolean hasMore) {
                mView.onLoadDealerList(data, loadMore);
                // A null or empty page counts as an empty result; the view combines it with
                // hasMore to end the footer and choose the no-data state.
                mView.loadMoreFinish(data == null || data.isEmpty(), hasMore);
            }

            @Override
            public void onDataNotAvailable(String errorMessage) {
                // On failure only the refresh indicator is stopped before the error is shown;
                // loadMoreFinish is not called on this path.
                mView.refreshComplete();
                mView.showError(errorMessage);
            }
        }, loadMore);
    }

    @Override
    public void searchDealer(String searchContent) {
        getDealerList(searchContent, false);
    }

    @Override
    public void setSelCreditId(String selCreditId) {
        mFSelCreditId = selCreditId;
    }

    @Override
    public void unbindUIView() {
        mView =null;
        mDataSource = null;
    }
}
