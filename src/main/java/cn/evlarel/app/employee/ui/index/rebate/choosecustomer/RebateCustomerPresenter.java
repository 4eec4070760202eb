/*
 * Loads customer entries from a RebateDataSource and passes them to a RebateContract.View. All
 * four list entry points go through getCustomerList: plain loads send a null name, searches send
 * the typed name, and the loadMore flag separates first pages from later ones. The constructor
 * registers the presenter with its view, and unbindUIView clears both references.
 */
package cn.evlarel.app.employee.ui.index.rebate.choosecustomer;

import cn.evlarel.app.employee.ui.index.rebate.base.RebateContract;
import cn.evlarel.app.employee.ui.index.rebate.data.RebateDataSource;
import cn.evlarel.app.employee.ui.index.rebate.data.RebateList;
import cn.evlarel.app.employee.util.Preconditions;

import java.util.List;

public class RebateCustomerPresenter implements RebateContract.Presenter {
    private RebateDataSource mDataSource;
    private RebateContract.View mView;

    public RebateCustomerPresenter(RebateDataSource dataSource,
                          RebateContract.View view) {
        // Both collaborators must be non-null. setPresenter is called only after both fields are
        // set, so the view never gets a half-built presenter.
        this.mDataSource = Preconditions.checkNotNull(dataSource);
        this.mView = Preconditions.checkNotNull(view);
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        loadRebateList();
    }

    @Override
    public void loadRebateList() {
        getCustomerList(null, false);
    }

    @Override
    public void loadMoreRebateList() {
        getCustomerList(null, true);
    }

    @Override
    public void searchRebate(String name) {
        getCustomerList(name, false);
    }

    @Override
    public void searchLoadMoreRebate(String name) {
        getCustomerList(name, true);
    }

    /**
     * loadMore is final so the callback can capture it. The same flag also goes to the data source
     * and tells the view whether to append rows or replace them.
     */
    private void getCustomerList(String name, final boolean loadMore) {
        mDataSource.getRebateCustomerList(name, new RebateDataSource.LoadRebateCustomersCallBack() {
            @Override
            public void onRebateCustomerLoad(List<RebateList> rebateCustomers, boolean hasMore) {
                mView.onLoadRebateList(rebateCustomers, loadMore);
                // emptyResult is true for a null or empty page; for example, a page of 0 rows with
                // hasMore false reports (true, false).
                mView.loadMoreFinish(rebateCustomers == null
                        || rebateCustomers.isEmpty(), hasMore);
            }

            // On failure the view gets refreshComplete and then the error text, and loadMoreFinish
            // is not called.
            @Override
            public void onDataNotAvailable(String error) {
                mView.refreshComplete();
                mView.showError(error);
            }
        }, loadMore);
    }

    /**
     * Each other method uses mDataSource or mView, so none of them should be called after this.
     */
    @Override
    public void unbindUIView() {
        mView = null;
        mDataSource = null;
    }
}
