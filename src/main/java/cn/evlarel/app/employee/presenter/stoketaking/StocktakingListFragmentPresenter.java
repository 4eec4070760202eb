/*
 * Loads paged stocktaking lists for one status tab and passes them to a list view. The constructor
 * maps the status string to a server action code and a detail screen class. Each request method
 * builds a RequestObject with the page size and the current page, and talkWithServer sends it and
 * merges the answer into the list it holds. Paging state is shared: callers call updatePage or
 * resetPage before a request, and each successful response overwrites mCurrentPage with the
 * server's page. After unbindUIView, responses that arrive later are dropped.
 */
package cn.evlarel.app.employee.presenter.stoketaking;

import android.os.Bundle;
import android.text.TextUtils;

import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.Stocktaking.StocktakingListModel;
import cn.evlarel.app.employee.presenter.IPresenter;
import cn.evlarel.app.employee.ui.index.stocktaking.StocktakeExceptionHandleActivity;
import cn.evlarel.app.employee.ui.index.stocktaking.StocktakeRecordDetailActivity;
import cn.evlarel.app.employee.ui.index.stocktaking.StoketakActivity;
import cn.evlarel.app.employee.vinterface.stoketaking.IStockingListFragmentView;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.Page;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.dodola.rocoo.Hack;

import java.util.List;

public class StocktakingListFragmentPresenter implements IPresenter {

    public static final int PAGE_SIZE = 20;
    IStockingListFragmentView mIStockingListFragmentView;
    private List<StocktakingListModel> mStocktakingListModelList;
    String mStocktakingStatus;
    /**
     * Stays null for an unknown status, and in that case jumpToDetailActivity does nothing.
     */
    Class<?> mDestination = null;
    int mPreSearchId;
    int mPreExtraSearchId;
    /**
     * mCurrentPage is the page sent with the next request, and mActionName is the action code
     * chosen in getCurrentActionAndDestination, or 0 when the status does not match.
     */
    private int mCurrentPage, mActionName;
    private boolean isHasMoreData;

    boolean isEmpMode;

    public StocktakingListFragmentPresenter(IStockingListFragmentView iStockingListFragmentView, String status, boolean isEmpMode, int searchId, int extraSearchId) {
        mIStockingListFragmentView = iStockingListFragmentView;
        mStocktakingStatus = status;
        this.isEmpMode = isEmpMode;
        mPreSearchId = searchId;
        mPreExtraSearchId = extraSearchId;
        getCurrentActionAndDestination();
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * A positive search id given to the constructor switches to the history request filtered by
     * that id, and carSellerType is then ignored; otherwise the plain list is loaded with an
     * optional seller filter.
     */
    public void requestAllData(String carSellerType) {
        if (mPreSearchId > 0) {
            requestHistoryListData(mPreSearchId);
        } else {
            requestListData(null, carSellerType);
        }
    }

    public void searchCustname(String custName) {
        requestListData(custName, null);
    }

    /**
     * Status must not be null, because a switch on a String throws NullPointerException for null;
     * an unmatched status leaves both fields at their defaults.
     */
    private void getCurrentActionAndDestination(){
        switch (mStocktakingStatus) {
            case "wait_stocktaking":
                mActionName = 501;
                mDestination = StoketakActivity.class;
                break;
            case "overdue_stocktaking":
                mActionName = 503;
                mDestination = StoketakActivity.class;
                break;
            case "exception_stocktaking":
                mActionName = 504;
                mDestination = StocktakeExceptionHandleActivity.class;
                break;
            case "record_stocktaking":
                mActionName = 505;
                mDestination = StocktakeRecordDetailActivity.class;
                break;
            case "history_stocktaking":
                mActionName = 508;
                mDestination = StocktakeRecordDetailActivity.class;
                break;
        }
    }

    /**
     * 盘库记录搜索客户
     */
    public void searchRecordCust(String custName) {
        // The action is fixed at 507 whatever the status tab is, and empId is added only when the
        // presenter was built with a positive search id.
        RequestObject objects = new RequestObject();
        objects.setAction(507);
        objects.addParam("pageSize", PAGE_SIZE + "");
        objects.addParam("currentPage", mCurrentPage + "");
        objects.addParam("custName", custName);
        if(mPreSearchId > 0){
            objects.addParam("empId", mPreSearchId+"");
        }
        talkWithServer(objects);
    }

    public void requestListData(String keyword, String carSellerType) {
        RequestObject objects = new RequestObject();
        objects.setAction(mActionName);
        objects.addParam("pageSize", PAGE_SIZE + "");
        objects.addParam("currentPage", mCurrentPage + "");
        // TextUtils.isEmpty treats null and "" alike, so searchCustname, which passes null for the
        // seller type, never sends carSellerType.
        if (!TextUtils.isEmpty(keyword)) {
            objects.addParam("custName", keyword);
        }
        if (!TextUtils.isEmpty(carSellerType)) {
            objects.addParam("carSellerType", carSellerType);
        }
        talkWithServer(objects);
    }

    public void requestHistoryListData(int empId) {
        RequestObject objects = new RequestObject();
        objects.setAction(mActionName);
        objects.addParam("pageSize", PAGE_SIZE + "");
        objects.addParam("currentPage", mCurrentPage + "");
        // In emp mode the id goes out as empId, otherwise as custId plus a positive extra id as
        // empId; for example isEmpMode false, searchId 12 and extraSearchId 7 send custId=12 and
        // empId=7.
        objects.addParam(isEmpMode ? "empId" : "custId", empId +"");
        if(mPreExtraSearchId>0 && !isEmpMode){
            objects.addParam("empId", mPreExtraSearchId+"");
        }
        talkWithServer(objects);
    }

    /**
     * 发送请求给服务端
     *
     * @param objects
     */
    private void talkWithServer(final RequestObject objects) {
        HttpUtil.talkWithServer(11, objects).subscribe(new AikaSubscriber<HttpObject>() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onNext(HttpObject httpObject) {
                // A view unbound before the response arrives makes the response be ignored, and
                // the paging state stays untouched.
                if (mIStockingListFragmentView == null) {
                    return;
                }
                if (httpObject.isSuccess()) {
                    List<StocktakingListModel> list = (List<StocktakingListModel>) httpObject.getObject();
                    Page page;
                    // When the response has no page, a fresh Page is used, and its values then set
                    // the page number and the more-data flag.
                    if (httpObject.getPage() == null) {
                        page = new Page();
                    } else {
                        page = httpObject.getPage();
                    }
                    mCurrentPage = page.getCurrentPage();
                    isHasMoreData = page.isHasNextPage();
                    // Page 0 replaces the held list; later pages append to it, so page 0 must have
                    // loaded before any later page.
                    if (mCurrentPage == 0) {
                        mStocktakingListModelList = list;
                    } else {
                        mStocktakingListModelList.addAll(list);
                    }
                    mIStockingListFragmentView.refreshListData(mStocktakingListModelList, isHasMoreData, httpObject.isSuccess(), httpObject.isNetworkError());
                } else {//失败
                    // On failure the counter steps back one and is clamped at 0, which undoes an
                    // updatePage made before the request; page 3 failing leaves 2, and page 0
                    // stays 0.
                    mCurrentPage--;
                    mCurrentPage = mCurrentPage < 0 ? 0 : mCurrentPage;
                    mIStockingListFragmentView.showToast(httpObject.getMessage());
                }
            }
        });
    }

    public void jumpToDetailActivity(Bundle bundle) {
        if (mDestination != null) {
            mIStockingListFragmentView.jumpToDetailActivity(mDestination, bundle);
        }
    }

    public void cancelSearch() {
        mIStockingListFragmentView.cancelSearch();
    }

    public void callSearchUserInFragment(String name, int searchType) {
        mIStockingListFragmentView.searchUser(name, searchType);
    }

    @Override
    public void unbindUIView() {
        mIStockingListFragmentView = null;
    }


    /**
     * Called before requesting the next page, since the request methods send whatever mCurrentPage
     * holds.
     */
    public void updatePage(){
        mCurrentPage++;
    }

    /**
     * The next request then asks for page 0, and its response replaces the list instead of
     * appending.
     */
    public void resetPage(){
        mCurrentPage = 0;
    }

}
