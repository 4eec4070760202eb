/*
 * Loads a paged car list for one list type and feeds it to ShopCarListView. initView must run
 * first, because the carType it stores selects the request action, the title and the empty-list
 * message. getCarListData sends the current page with a page size of 20. The reply's Page then
 * sets currentPage and hasMore: page 0 replaces the held list and later pages are appended to it.
 * loadMore moves to the next page before requesting, and a failed reply steps the page back.
 */
package cn.evlarel.app.employee.ui.index.releasecar.presenter;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.ShopCarListModel;
import cn.evlarel.app.employee.presenter.base.BasePresent;
import cn.evlarel.app.employee.ui.index.releasecar.view.ShopCarListView;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.Page;
import com.brivivo.app.commonlib.http.model.RequestObject;

import java.util.List;

public class ShopCarListPresenter implements BasePresent {
    private ShopCarListView mShopCarListView;
    private List<ShopCarListModel> mShopCarListModels;
    /**
     * Set by initView. Values 0, 1 and 3 each map to an action, a title and an empty message; 2
     * sets none of them.
     */
    private int carType = 0;
    /**
     * Zero-based page index sent as currentPage; it is overwritten by the server's Page on
     * success.
     */
    private int currentPage = 0;
    private boolean hasMore = true;

    public ShopCarListPresenter(ShopCarListView shopCarListView) {
        mShopCarListView = shopCarListView;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {
        mShopCarListView = null;
    }

    public void initView(int carType) {
        this.carType = carType;
        mShopCarListView.showSearch(carType == 3 ? true : false);
        switch (carType) {
            case 0:
                mShopCarListView.setTitle("审核中");
                break;
            case 1:
                mShopCarListView.setTitle("审核未通过");
                break;
            case 2:
                break;
            case 3:
                mShopCarListView.setTitle("已通过");
                break;
        }
    }

    public void onItemClick(int position) {
        // Only type 1 items open details; position indexes the list last handed to
        // notifyAdapterData.
        if (carType == 1) {
            mShopCarListView.openCarDetails(mShopCarListModels.get(position).getId(), mShopCarListModels.get(position).getUrl(), mShopCarListModels.get(position).getSaleCheckRemark(),mShopCarListModels.get(position).getOwnerName());
        }
    }

    public void getCarListData() {
        RequestObject reqObject = new RequestObject();
        if (carType == 0)
            reqObject.setAction(2002);
        else if (carType == 1)
            reqObject.setAction(2004);
        else if (carType == 3)
            reqObject.setAction(2003);
        reqObject.addParam("currentPage", "" + currentPage);
        reqObject.addParam("pageSize", "20");
        HttpUtil.<List<ShopCarListModel>>talkWithServer(18, reqObject).subscribe(new AikaSubscriber<HttpObject<List<ShopCarListModel>>>() {
            @Override
            public void onNext(HttpObject<List<ShopCarListModel>> httpResult) {
                if (mShopCarListView == null) {
                    return;
                }
                // Ends the loading state before the result is examined, so it runs for success and
                // failure alike.
                mShopCarListView.loadComplet();
                if (httpResult.isSuccess()) {
                    final List<ShopCarListModel> shopCarListModels = httpResult.getObject();
                    // A missing Page falls back to a default Page, so the fields below are read
                    // without a null check.
                    Page page = httpResult.getPage() == null ? new Page() : httpResult.getPage();
                    currentPage = page.getCurrentPage();
                    hasMore = page.isHasNextPage();
                    // Page 0 replaces the list and drops earlier pages after a reload. Any later
                    // page is appended, and a null page body is skipped.
                    if (currentPage == 0) {
                        mShopCarListModels = shopCarListModels;
                    } else if (shopCarListModels != null) {
                        mShopCarListModels.addAll(shopCarListModels);
                    }
                    if (mShopCarListModels != null && mShopCarListModels.size() > 0) {
                        mShopCarListView.handleSuccess();
                    } else {
                        if (carType == 0) {
                            mShopCarListView.setHideMessage("暂无审核中车辆");
                        } else if (carType == 1) {
                            mShopCarListView.setHideMessage("暂无审核未通过车辆");
                        } else if (carType == 3) {
                            mShopCarListView.setHideMessage("暂无已通过车辆");
                        }
                        mShopCarListView.setHideImg(R.drawable.ic_order_nodata);
                        mShopCarListView.handleNoData();
                    }
                    mShopCarListView.notifyAdapterData(mShopCarListModels);
                } else {
                    // Undoes the step taken by loadMore. A failed request for page 3 leaves
                    // currentPage at 2, so the next loadMore asks for page 3 again; a failed first
                    // load at 0 is clamped back to 0.
                    currentPage--;
                    if (currentPage < 0) {
                        currentPage = 0;
                    }
                    mShopCarListView.showError(httpResult.getMessage());
                    if (httpResult.isNetworkError()) {
                        mShopCarListView.handleNetFailed();
                    } else {
                        mShopCarListView.handleFailed();
                    }
                }
                // Runs on every reply. The first argument is true when nothing is held, and after
                // a failure hasMore keeps its last successful value.
                mShopCarListView.loadMoreComplect(mShopCarListModels == null || mShopCarListModels.isEmpty(), hasMore);
            }
        });
    }

    public void loadMore() {
        // The page moves forward before the request; getCarListData steps it back if the reply
        // fails.
        currentPage++;
        getCarListData();
    }
}
