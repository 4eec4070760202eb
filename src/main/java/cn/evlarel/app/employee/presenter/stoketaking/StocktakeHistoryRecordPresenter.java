/*
 * Loads paged staff or customer lists for the stocktaking history screen and shows or hides a
 * reused search fragment. getEmpData and getCustData reset paging, set searchType to 85 or 86 and
 * call getUserData, which picks the action and the filter parameter from that type. Paging state
 * is shared between calls: mCurrentPage, isHasMoreData and the accumulated lists. A load-more call
 * must run updatePage and then getUserData, so the current searchType is kept. A response for page
 * 0 replaces the list, and a later page appends to it.
 */
package cn.evlarel.app.employee.presenter.stoketaking;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import cn.evlarel.app.employee.fragment.BaseSearchFragment;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.LoanEmpModel;
import cn.evlarel.app.employee.model.Stocktaking.StocktakingListModel;
import cn.evlarel.app.employee.presenter.IPresenter;
import cn.evlarel.app.employee.vinterface.stoketaking.IStocktakeHistoryRecordView;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.Page;
import com.brivivo.app.commonlib.http.model.RequestObject;

import java.util.List;

public class StocktakeHistoryRecordPresenter implements IPresenter {
    /**
     * searchType 85 routes requests and results to the staff list and any other value to the
     * customer list; PAGE_SIZE is the item count asked for on every page.
     */
    int searchType, PAGE_SIZE = 20;
    /**
     * Page index sent with each request; on success it is replaced by the page number the server
     * returns.
     */
    int mCurrentPage = 0;
    //(第几次请求从服务器返回的) 保存数据源
    List<LoanEmpModel> mEmpModelList;
    List<StocktakingListModel> mCustList;
    //是否有更多数据
    boolean isHasMoreData;
    BaseSearchFragment mBaseSearchFragment;
    IStocktakeHistoryRecordView mIStocktakeHistoryRecordView;
    FragmentManager mFragmentManager;
    FragmentTransaction mFragmentTransaction;

    public StocktakeHistoryRecordPresenter(IStocktakeHistoryRecordView iStocktakeHistoryRecordView,
                                           FragmentManager fragmentManager) {
        mIStocktakeHistoryRecordView = iStocktakeHistoryRecordView;
        mFragmentManager = fragmentManager;
    }

    /**
     * 获取全部盘点人员的信息
     */
    public void getAllEmpData() {
        getEmpData(null);
    }

    public void getAllCustData() {
        getCustData(null);
    }

    public void getEmpData(String username) {
        resetPage();
        searchType = 85;
        getUserData(username);
    }

    public void getCustData(String username) {
        resetPage();
        searchType = 86;
        getUserData(username);
    }

    /**
     * @param username 搜索关键字，为 null 时不过滤
     */
    public void getUserData(String username) {
        // Fixed when the request is built, so the response is routed by the type it was requested
        // with even if searchType changes before it arrives.
        final boolean isEmp = searchType == 85;
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(isEmp ? 506 : 507);
        requestObject.addParam("currentPage", mCurrentPage + "");
        requestObject.addParam("pageSize", PAGE_SIZE + "");
        if (username != null) {
            requestObject.addParam(isEmp ? "query" : "custName", username);
        }
        HttpUtil.talkWithServer(11, requestObject).
                subscribe(new AikaSubscriber<HttpObject>() {
                    @Override
                    public void onNext(HttpObject httpObject) {
                        if (mIStocktakeHistoryRecordView == null) {
                            return;
                        }
                        // The refresh indicator is stopped on success and on failure.
                        mIStocktakeHistoryRecordView.refreshComplete();
                        if (httpObject.isSuccess()) {
                            if (isEmp) {
                                List<LoanEmpModel> models = (List<LoanEmpModel>) httpObject.getObject();
                                Page page = httpObject.getPage();
                                mCurrentPage = page.getCurrentPage();
                                isHasMoreData = page.isHasNextPage();
                                // Page 0 replaces the list; any later page appends, which needs a
                                // list set by an earlier page 0 response. For example, pages 0 and
                                // 1 of 20 items each give 40 items.
                                if (mCurrentPage == 0) {
                                    mEmpModelList = models;
                                } else {
                                    mEmpModelList.addAll(models);
                                }
                                mIStocktakeHistoryRecordView.loadEmpListSucceed(isHasMoreData, mEmpModelList);
                            } else {
                                List<StocktakingListModel> models = (List<StocktakingListModel>) httpObject.getObject();
                                Page page = httpObject.getPage();
                                mCurrentPage = page.getCurrentPage();
                                isHasMoreData = page.isHasNextPage();
                                if (mCurrentPage == 0) {
                                    mCustList = models;
                                } else {
                                    mCustList.addAll(models);
                                }
                                mIStocktakeHistoryRecordView.loadCustListSucceed(isHasMoreData, mCustList);
                            }
                        } else {
                            // Steps the page back by one, never below zero, undoing an updatePage
                            // so a retry asks for the same page; a failed page 2 leaves 1, and a
                            // failed page 0 stays 0.
                            mCurrentPage = --mCurrentPage < 0 ? 0 : mCurrentPage;
                            mIStocktakeHistoryRecordView.showToast(httpObject.getMessage());
                        }
                    }
                });
    }

    /**
     * Creates the fragment once, with search_type_credit 85 in its arguments. The first call adds
     * it to the given container; later calls only show it.
     */
    public void switchToSearchFragment(int id) {
        if (mBaseSearchFragment == null) {
            mBaseSearchFragment = new BaseSearchFragment();
            //默认搜索
            Bundle bundle = new Bundle();
            bundle.putInt("search_type_credit", 85);
            mBaseSearchFragment.setArguments(bundle);
        }
        mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        if (!mBaseSearchFragment.isAdded()) {
            mFragmentTransaction.add(id, mBaseSearchFragment).commit();
        } else {
            mFragmentTransaction.show(mBaseSearchFragment).commit();
        }
    }

    /**
     * Hides the fragment instead of removing it, so the next switchToSearchFragment shows the same
     * instance; if no fragment was ever created, nothing happens.
     */
    public void cancelSearch() {
        if (mBaseSearchFragment != null) {
            mFragmentTransaction = mFragmentManager.beginTransaction();
            mFragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
            mFragmentTransaction.hide(mBaseSearchFragment).commit();
        }
    }

    @Override
    public void unbindUIView() {
        mIStocktakeHistoryRecordView = null;
    }

    public void updatePage() {
        ++mCurrentPage;
    }

    public void resetPage() {
        mCurrentPage = 0;
    }
}
