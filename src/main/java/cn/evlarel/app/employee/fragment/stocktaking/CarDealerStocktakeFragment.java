/*
 * Shows a paged stocktaking list for one car-dealer page (my dealers or staff dealers) and lets it
 * switch into and out of a name search. The static values from setInitialData are read once in
 * initData to build the presenter, so they must be set before the view is created, and every
 * instance shares them. The presenter loads pages and calls back refreshListData, which fills
 * whichever adapter is showing and updates the loading and load-more views. A local refresh
 * broadcast, registered from onCreate to onDestroy, resets paging and reloads either the full list
 * or the current search.
 */
package cn.evlarel.app.employee.fragment.stocktaking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.stocktaking.SimpleStocktakeListViewAdapter;
import cn.evlarel.app.employee.adaptor.stocktaking.StocktakingListViewAdapter;
import cn.evlarel.app.employee.model.Stocktaking.StocktakingListModel;
import cn.evlarel.app.employee.presenter.stoketaking.StocktakingListFragmentPresenter;
import cn.evlarel.app.employee.ui.base.BaseFragment;
import cn.evlarel.app.employee.ui.index.stocktaking.StocktakingListActivity;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.view.loadmore.LoadMoreContainer;
import cn.evlarel.app.employee.view.loadmore.LoadMoreHandler;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;
import cn.evlarel.app.employee.vinterface.stoketaking.IStockingListFragmentView;

import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.dodola.rocoo.Hack;

import java.util.List;

/**
 * 我的车商、员工车商盘库列表
 */
public class CarDealerStocktakeFragment extends BaseFragment implements IStockingListFragmentView {

    /**
     * Page ids passed to getInstance and stored as the pageId argument; MY_CAR_DELARER is also the
     * privilege type used when a search is repeated.
     */
    public static final int STAFF_CAR_DEALER = 1;
    public static final int MY_CAR_DELARER = 0;

    /**
     * These are static, so one setInitialData call sets them for all instances at once; they reach
     * the presenter only when initData runs.
     */
    static int mPreSearchId;
    static int mPreExtraSearchId;
    static boolean mIsEmpMode;
    static String mStocktakingStatus;
    /**
     * Record mode swaps in the search adapter during searches; exception mode turns on the overdue
     * notice for item clicks.
     */
    private static boolean isInRecoredMode;
    private static boolean isInExceptionMode;
    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;
    @BindView(R.id.lv_common)
    ListView lvCommon;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreListViewContainer;
    /**
     * Page type from the arguments, or -1 if it is absent; it is sent as a string with every list
     * request.
     */
    private int mPageId;
    private Unbinder mUnbinder;
    /**
     * Holds the last list given to refreshListData and is null until the first callback; item
     * clicks index into it by position.
     */
    private List<StocktakingListModel> mStocktakingListModelList;
    private StocktakingListViewAdapter mStocktakingListViewAdapter;//盘库列表适配器
    private SimpleStocktakeListViewAdapter mSearchResultAdapter;
    private StocktakingListFragmentPresenter mStocktakingListFragmentPresenter;
    private String mCurrentUsername;
    /**
     * True between searchUser and cancelSearch; it decides whether retries, refreshes and resumes
     * reload the full list or repeat the search.
     */
    private boolean isInSearchMode;

    public CarDealerStocktakeFragment() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * 对类型增加标识
     *
     * @param p_pageId 页面类型：0-我的车商，1-员工车商
     */
    public static CarDealerStocktakeFragment getInstance(int p_pageId) {
        // The page id goes into the arguments so that onCreate reads it back; for example,
        // getInstance(1) gives mPageId 1 for staff dealers.
        Bundle bundle = new Bundle();
        bundle.putInt("pageId", p_pageId);
        CarDealerStocktakeFragment carDealerStocktakeFragment = new CarDealerStocktakeFragment();
        carDealerStocktakeFragment.setArguments(bundle);
        return carDealerStocktakeFragment;
    }

    /**
     * 设置盘库界面需要的参数
     *
     * @param stocktakingStatus 盘库类型
     * @param idEmpMode         是否是员工模式
     * @param preSearchId       搜索用的员工id
     * @param empDepartmentId   搜索用的附加id
     * @param isInRecoredMode   是否是盘库记录界面
     * @param isExceptionMode   是否是异常盘库
     */
    public static void setInitialData(String stocktakingStatus,
                                      boolean idEmpMode, int preSearchId,
                                      int empDepartmentId, boolean isInRecoredMode, boolean isExceptionMode) {
        // Only writes the static fields, so call it before the fragment's view is created, because
        // initData reads them there.
        CarDealerStocktakeFragment.mStocktakingStatus = stocktakingStatus;
        CarDealerStocktakeFragment.mIsEmpMode = idEmpMode;
        CarDealerStocktakeFragment.mPreSearchId = preSearchId;
        CarDealerStocktakeFragment.mPreExtraSearchId = empDepartmentId;
        CarDealerStocktakeFragment.isInRecoredMode = isInRecoredMode;
        CarDealerStocktakeFragment.isInExceptionMode = isExceptionMode;
    }

    @Override
    public void onCreate(Bundle p_savedInstanceState) {
        super.onCreate(p_savedInstanceState);
        mPageId = getArguments().getInt("pageId", -1);
        //注册刷新广播
        IntentFilter _intentFilter = new IntentFilter("cn.evlarel.app.employee.stock_ACTION_STOCK_INDEX_REFRESH");
        // Unregistered in onDestroy rather than onDestroyView, so the receiver outlives the view
        // and can fire after the views are unbound.
        LocalBroadcastManager.getInstance(getMyActivity()).registerReceiver(mRefreshReceiver, _intentFilter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater p_inflater, ViewGroup p_container, Bundle p_savedInstanceState) {
        View _view = p_inflater.inflate(R.layout.fragment_wait_stocktaking_content, p_container, false);
        mUnbinder = ButterKnife.bind(this, _view);
        return _view;
    }

    @Override
    public void onViewCreated(View p_view, @Nullable Bundle p_savedInstanceState) {
        super.onViewCreated(p_view, p_savedInstanceState);
        // Order matters: initData creates the presenter and adapters that the load-more handler
        // and requestAllData rely on.
        initData();
        initBaseLoadingView();
        initLoadMoreContainer();
        requestAllData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-runs the last search on return; cancelSearch clears the name to stop this.
        if (isInSearchMode && mCurrentUsername != null) {
            searchUser(mCurrentUsername, MY_CAR_DELARER);
        }
    }

    private void initData() {
        //把数据给presenter
        mStocktakingListFragmentPresenter =
                new StocktakingListFragmentPresenter(this, mStocktakingStatus, mIsEmpMode,
                        mPreSearchId, mPreExtraSearchId);
        //列表的adapter
        mStocktakingListViewAdapter = new StocktakingListViewAdapter(mStocktakingListModelList, mStocktakingStatus);
        // Both adapters start with the list as it is at this point, which is null on first
        // creation; refreshListData later hands them data.
        mSearchResultAdapter = new SimpleStocktakeListViewAdapter(mStocktakingListModelList);
        lvCommon.setAdapter(mStocktakingListViewAdapter);
    }

    private void initBaseLoadingView() {
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onClick(View p_view) {
                // A retry during a search does nothing, because a full reload would replace the
                // search results.
                if (!isInSearchMode)
                    requestAllData();
            }
        });
    }

    private void initLoadMoreContainer() {
        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onLoadMore(LoadMoreContainer p_loadMoreContainer) {
                // updatePage is called before the request, so the presenter's page state changes
                // first; the refresh broadcast calls resetPage instead.
                mStocktakingListFragmentPresenter.updatePage();
                requestAllData();
            }
        });
    }

    /**
     * 请求数据
     */
    private void requestAllData() {
        // For example, mPageId 0 is sent as "0".
        mStocktakingListFragmentPresenter.requestAllData(mPageId + "");
    }

    @OnItemClick(R.id.lv_common)
    public void onItemClick(View convertView, int position) {
        Bundle bundle = new Bundle();
        // Row tag under stocktaking_item_label; only "overdue_exception" in exception mode shows a
        // notice instead of navigating.
        String exceptionTag = (String) convertView.getTag(R.id.stocktaking_item_label);
        if (isInExceptionMode && exceptionTag != null && exceptionTag.equals("overdue_exception"))
            DialogUtil.getInstance().showCommTrueDialog(getActivity(), null, "当前已超出该盘库异常处理日期，盘库时缺失的车辆将会以车辆缺失处理，具体请于总部客服联系。", null, "确定");
        else if (isInRecoredMode && isInSearchMode) {
            // Record-mode search results open another list of that dealer's records instead of a
            // detail page, and history status also passes the employee id from setInitialData.
            bundle.putBoolean("isEmpMode", false);
            bundle.putString("status_stocktaking", "record_stocktaking");
            bundle.putInt("custId", mStocktakingListModelList.get(position).getCustId());
            bundle.putString("title", "盘库记录");
            bundle.putBoolean("isInRecoredMode", true);
            if (mStocktakingStatus.equals("history_stocktaking")) {
                bundle.putInt("empId", mPreSearchId);
            }
            openActivity(StocktakingListActivity.class, bundle);
        } else {
            // Default branch builds the detail arguments and hands them to the presenter's
            // jumpToDetailActivity.
            StocktakingListModel stocktakingListModel = mStocktakingListModelList.get(position);
            //传数据给详情界面
            bundle.putBoolean("isStocktakingBeforeLoan", false);//是否为卖车前盘库
            bundle.putString("carDealerName", stocktakingListModel.getCustName());//车商名
            // Exception stocktaking sends inventoryId as recordId; every other status sends the
            // row's recordId.
            bundle.putInt("recordId",//异常盘库时取inventoryId
                    mStocktakingStatus.equals("exception_stocktaking") ? stocktakingListModel.getInventoryId() : stocktakingListModel.getRecordId());
            bundle.putInt("count", stocktakingListModel.getCount());//盘库车辆数
            bundle.putInt("custId", stocktakingListModel.getCustId());//车商Id
            bundle.putInt("inventoryType", stocktakingListModel.getInventoryType());//盘库方式
            mStocktakingListFragmentPresenter.jumpToDetailActivity(bundle);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, so lvCommon becomes null, which the refresh receiver
        // checks; then the presenter is detached from this view.
        mUnbinder.unbind();
        mStocktakingListFragmentPresenter.unbindUIView();
    }

    private void setProgressUIVisible() {
    }

    @Override
    public void jumpToDetailActivity(Class<?> p_fragmentClass, Bundle p_bundle) {
        openActivity(p_fragmentClass, p_bundle);
    }

    @Override
    public void cancelSearch() {
        isInSearchMode = false;
        // Clearing the name keeps onResume and the refresh receiver from repeating the search.
        mCurrentUsername = null;
        // Only record mode swapped the adapter and divider in searchUser, so only record mode
        // restores them here.
        if (isInRecoredMode) {
            lvCommon.setDividerHeight(20);
            lvCommon.setAdapter(mStocktakingListViewAdapter);
        }
        setProgressUIVisible();
        requestAllData();
    }

    @Override
    public void searchUser(String name, int privilegeType) {
        isInSearchMode = true;
        setProgressUIVisible();
        mCurrentUsername = name;
        // Record mode searches records with the compact adapter and divider 5; other modes search
        // by customer name and keep the main adapter.
        if (isInRecoredMode) {
            lvCommon.setDividerHeight(5);
            lvCommon.setAdapter(mSearchResultAdapter);
            mStocktakingListFragmentPresenter.searchRecordCust(name);
        } else
            mStocktakingListFragmentPresenter.searchCustname(name);
    }

    @Override
    public void refreshListData(List<StocktakingListModel> p_dataList, boolean p_hasMore,
                                boolean success, boolean isNetWorkError) {
        // The field is replaced even by null or empty results, and later item clicks use this
        // list.
        mStocktakingListModelList = p_dataList;
        // For a null or empty result, success means no data; otherwise it is a network error or a
        // general request failure.
        if (p_dataList == null || p_dataList.isEmpty()) {
            if (success)
                llBaseLoading.handleNoData();
            else if (isNetWorkError)
                llBaseLoading.handleNetworkFailed();
            else
                llBaseLoading.handleRequestFailed();
        } else {
            llBaseLoading.handleSuccess();
            // Same condition as the adapter swap in searchUser, so the data goes to the adapter
            // the list view is showing.
            if (isInRecoredMode && isInSearchMode) {
                mSearchResultAdapter.refreshData(p_dataList);
            } else
                mStocktakingListViewAdapter.refreshData(p_dataList);
        }
        // The first argument flags an empty page; p_hasMore tells the footer whether more pages
        // may load.
        loadMoreListViewContainer.loadMoreFinish(p_dataList == null || p_dataList.isEmpty()
                , p_hasMore);
    }

    public StocktakingListFragmentPresenter getPresenter() {
        return mStocktakingListFragmentPresenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getMyActivity()).unregisterReceiver(mRefreshReceiver);
    }

    @Override
    public void showToast(String p_s) {
        showShortToast(p_s);
    }

    private BroadcastReceiver mRefreshReceiver = new BroadcastReceiver() {
        {
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("cn.evlarel.app.employee.stock_ACTION_STOCK_INDEX_REFRESH")) {
                // Paging is reset before reloading, so a refresh starts again from the presenter's
                // first page state.
                mStocktakingListFragmentPresenter.resetPage();
                setProgressUIVisible();
                if (!isInSearchMode)
                    requestAllData();
                else if (mCurrentUsername != null && lvCommon != null) {
                    searchUser(mCurrentUsername, MY_CAR_DELARER);
                }
            }
        }
    };
}
