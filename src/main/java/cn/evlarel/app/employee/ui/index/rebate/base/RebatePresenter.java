/*
 * Loads rebate lists for a view whose page type decides the query. getRebateList turns that type
 * into a customer-type flag, a status code and a role flag before calling the data source. Plain
 * loads pass no name and searches pass the typed name. The load-more flag goes both to the data
 * source and to the callback, which appends or replaces rows and reports whether the page was
 * empty. Only searches open a progress dialog, which either callback branch closes. After
 * unbindUIView, late callbacks return early.
 */
package cn.evlarel.app.employee.ui.index.rebate.base;

import cn.evlarel.app.employee.ui.index.rebate.data.RebateDataSource;
import cn.evlarel.app.employee.ui.index.rebate.data.RebateList;
import cn.evlarel.app.employee.util.Preconditions;

import java.util.List;

/****
 * @Description 返点列表presenter，按 View 的页面类型查询
 */
public class RebatePresenter implements RebateContract.Presenter {
    private RebateDataSource mDataSource;
    private RebateContract.View mView;

    public RebatePresenter(RebateDataSource dataSource, RebateContract.View view) {
        mDataSource = Preconditions.checkNotNull(dataSource);
        mView = Preconditions.checkNotNull(view);
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        loadRebateList();
    }

    @Override
    public void loadRebateList() {
        getRebateList(null, false, false);
    }

    @Override
    public void loadMoreRebateList() {
        getRebateList(null, true, false);
    }

    @Override
    public void searchRebate(String name) {
        mView.showProgressView(null);
        getRebateList(name, false, true);
    }

    @Override
    public void searchLoadMoreRebate(String name) {
        // The name is sent again on each load-more, so the next page keeps the same filter.
        getRebateList(name, true, false);
    }

    private void getRebateList(String name, final boolean loadMore, final boolean showProgress) {
        // Read on every call, so the query always follows the view's current page type.
        int pageType = mView.getPageType();
        // Only the EMP_CUSTOMER page queries with qTypeChild 1; every other type sends 0.
        int qTypeChild = pageType == RebateFragment.EMP_CUSTOMER ? 1 : 0;
        int status;
        // CHECK_UNPASSED maps to status 3, MY_CUSTOMER and EMP_CUSTOMER map to 2, and every other
        // type, WAIT_CHECK included, maps to 1.
        switch (pageType) {
            case RebateFragment.CHECK_UNPASSED:
                status = 3;
                break;
            case RebateFragment.MY_CUSTOMER:
            case RebateFragment.EMP_CUSTOMER:
                status = 2;
                break;
            default:
                status = 1;
                break;
        }
        // Sent as the text true only for the WAIT_CHECK page, and false for all others.
        String qInRoles = String.valueOf(pageType == RebateFragment.WAIT_CHECK);
        mDataSource.getRebateList(qTypeChild, status, name, qInRoles, new RebateDataSource.LoadRebateListCallBack() {
            @Override
            public void onRebateListLoad(List<RebateList> rebates, boolean hasMore) {
                if (mView == null) {
                    return;
                }
                mView.onLoadRebateList(rebates, loadMore);
                mView.loadMoreFinish(rebates == null || rebates.isEmpty(), hasMore);
                if (showProgress) {
                    mView.hideProgressView();
                }
            }

            @Override
            public void onDataNotAvailable(String error) {
                if (mView == null) {
                    return;
                }
                // Failure ends any running refresh before the error is shown, so the refresh
                // indicator never stays stuck.
                mView.refreshComplete();
                mView.showError(error);
                if (showProgress) {
                    mView.hideProgressView();
                }
            }
        }, loadMore);
    }

    @Override
    public void unbindUIView() {
        mView = null;
        mDataSource = null;
    }
}
