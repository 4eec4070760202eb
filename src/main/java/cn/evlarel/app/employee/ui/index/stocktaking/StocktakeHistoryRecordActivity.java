/*
 * Shows a paged list of employees or customers whose stocktaking history can be opened. The list
 * is loaded by StocktakeHistoryRecordPresenter, which reports back through loadEmpListSucceed or
 * loadCustListSucceed. onCreate binds the views, wires the retry, load-more and pull-to-refresh
 * callbacks, creates the presenter and asks it for all employees. The search button hands the
 * screen to a search fragment, whose callbacks set isSearchMode, which blocks pull-to-refresh, and
 * choose employee or customer search. isEmpMode records which kind of list arrived last, and
 * onItemClick uses it to read either mEmpList or mCustList before opening StocktakingListActivity.
 */
package cn.evlarel.app.employee.ui.index.stocktaking;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.LoanHistoryRecordAdapter;
import cn.evlarel.app.employee.fragment.BaseSearchFragment;
import cn.evlarel.app.employee.model.LoanEmpModel;
import cn.evlarel.app.employee.model.Stocktaking.StocktakingListModel;
import cn.evlarel.app.employee.presenter.stoketaking.StocktakeHistoryRecordPresenter;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.TDevice;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.loadmore.LoadMoreContainer;
import cn.evlarel.app.employee.view.loadmore.LoadMoreHandler;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;
import cn.evlarel.app.employee.vinterface.stoketaking.IStocktakeHistoryRecordView;

import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.dodola.rocoo.Hack;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

public class StocktakeHistoryRecordActivity extends BaseActivity implements IStocktakeHistoryRecordView, View.OnClickListener, BaseSearchFragment.OnSearchVoucherListener {

    @BindView(R.id.ct_title)
    CustomTitle ctTitle;
    /**
     * Set by whichever load callback ran last: true after loadEmpListSucceed, false after
     * loadCustListSucceed. onItemClick reads it to pick both the list and the extra key.
     */
    boolean isEmpMode;
    /**
     * True from onSearchUser until onSearchCanceled; while it is true, checkCanDoRefresh refuses
     * pull-to-refresh.
     */
    boolean isSearchMode;

    @BindView(R.id.listView)
    ListView listView;

    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;

    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreListViewContainer;

    @BindView(R.id.load_more_list_view_ptr_frame)
    PtrCustomFrameLayout loadMoreListViewPtrFrame;
    /**
     * The last lists handed to the adapter, kept so onItemClick can map a row position back to an
     * ID. Either one may be null, since the load callbacks store null results as they come.
     */
    List<StocktakingListModel> mCustList;
    List<LoanEmpModel> mEmpList;
    LoanHistoryRecordAdapter mStocktakeHistoryRecordAdapter;
    StocktakeHistoryRecordPresenter mStocktakeHistoryRecordPresenter;

    @BindView(R.id.replaceable_layout)
    LinearLayout replaceableLayout;

    /**
     * Boolean.FALSE unboxes to false, so nothing is ever printed; the block only gives this class
     * a reference to Hack.class. The anonymous classes below repeat the same pattern.
     */
    public StocktakeHistoryRecordActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_loan);
        // Binding has to happen before initView, which dereferences the bound title, loading view,
        // list and refresh containers.
        ButterKnife.bind(this);
        initView();
        initDataAndPresenter();
        // Runs after initDataAndPresenter because the presenter only exists from that point. The
        // listeners registered earlier in initView look the presenter up only when they fire.
        this.mStocktakeHistoryRecordPresenter.getAllEmpData();
    }

    private void initView() {
        this.ctTitle.setTitle("选择员工");
        this.ctTitle.setBtnRightActionText("搜索");
        // Clicks on the right action arrive in onClick, which opens the search fragment.
        this.ctTitle.setOnRightActionClickListener(this);
        this.ctTitle.setRightActionVisibility(true);
        this.llBaseLoading.setRetryListener(new View.OnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onClick(View v) {
                StocktakeHistoryRecordActivity.this.requestData();
            }
        });
        this.loadMoreListViewContainer.useDefaultFooter();
        this.loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // The page is advanced first so that the request which follows uses the new page.
                StocktakeHistoryRecordActivity.this.mStocktakeHistoryRecordPresenter.updatePage();
                StocktakeHistoryRecordActivity.this.requestData();
            }
        });
        this.loadMoreListViewPtrFrame.setPtrHandler(new PtrHandler() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header2) {
                // Pull-down is refused in search mode. Otherwise the library's default check on
                // listView decides, allowing a refresh only when the list cannot scroll further
                // up.
                return StocktakeHistoryRecordActivity.this.isSearchMode ? false : PtrDefaultHandler.checkContentCanBePulledDown(frame, StocktakeHistoryRecordActivity.this.listView, header2);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The page is reset before the request so that the refresh starts again from the
                // presenter's initial page.
                StocktakeHistoryRecordActivity.this.mStocktakeHistoryRecordPresenter.resetPage();
                StocktakeHistoryRecordActivity.this.requestData();
            }
        });
    }

    private void initDataAndPresenter() {
        this.mStocktakeHistoryRecordPresenter = new StocktakeHistoryRecordPresenter(this, getSupportFragmentManager());
        // The adapter starts with no data; refreshEmpData or refreshCustData fill it when results
        // arrive.
        this.mStocktakeHistoryRecordAdapter = new LoanHistoryRecordAdapter(null);
        this.listView.setDividerHeight(5);
        this.listView.setAdapter(this.mStocktakeHistoryRecordAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_right_action:
                // 4 is View.INVISIBLE, so the list area is hidden but keeps its space while the
                // search fragment is placed in fragment_container. setProgressUIVisible makes it
                // visible again.
                this.mStocktakeHistoryRecordPresenter.switchToSearchFragment(R.id.fragment_container);
                this.replaceableLayout.setVisibility(4);
                return;
            default:
                return;
        }
    }

    private void requestData() {
        // Paging and refresh both end here with a null argument, because the page state lives in
        // the presenter.
        this.mStocktakeHistoryRecordPresenter.getUserData(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.mStocktakeHistoryRecordPresenter.unbindUIView();
    }

    @Override
    public void refreshComplete() {
        this.loadMoreListViewPtrFrame.refreshComplete();
    }

    @Override
    public void loadEmpListSucceed(boolean isHasMoreData, List<LoanEmpModel> empModelList) {
        // A null list counts as no result, just like an empty one, so loadSucceed shows the
        // no-data state. The list is stored before the adapter is refreshed so that later clicks
        // index the list just shown.
        boolean isNoResult = empModelList == null || empModelList.isEmpty();
        this.mEmpList = empModelList;
        this.isEmpMode = true;
        this.mStocktakeHistoryRecordAdapter.refreshEmpData(empModelList);
        loadSucceed(isHasMoreData, isNoResult);
    }

    @Override
    public void loadCustListSucceed(boolean isHasMoreData, List<StocktakingListModel> custList) {
        boolean isNoResult = custList == null || custList.isEmpty();
        this.mCustList = custList;
        this.isEmpMode = false;
        this.mStocktakeHistoryRecordAdapter.refreshCustData(custList);
        loadSucceed(isHasMoreData, isNoResult);
    }

    @OnItemClick({R.id.listView})
    public void onItemClick(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("title", "盘库记录");
        bundle.putBoolean("isEmpMode", this.isEmpMode);
        bundle.putString("status_stocktaking", "history_stocktaking");
        bundle.putBoolean("isInRecoredMode", true);
        bundle.putBoolean("isHistoryMode", true);
        // The position indexes the last list loaded. For example, after a customer search returns
        // three rows, isEmpMode is false and tapping row 2 sends the custId of mCustList.get(2).
        if (this.isEmpMode) {
            bundle.putInt("empId", this.mEmpList.get(position).getEmpID());
        } else {
            bundle.putInt("custId", this.mCustList.get(position).getCustId());
        }
        openActivity(StocktakingListActivity.class, bundle);
    }

    public void loadSucceed(boolean isHasMoreData, boolean isNoResult) {
        // Tells the load-more footer whether this page was empty and whether more pages remain,
        // then switches the loading view to either its no-data state or its content state.
        this.loadMoreListViewContainer.loadMoreFinish(isNoResult, isHasMoreData);
        if (isNoResult) {
            this.llBaseLoading.handleNoData();
        } else {
            this.llBaseLoading.handleSuccess();
        }
    }

    @Override
    public void showToast(String tip) {
        showShortToast(tip);
    }

    @Override
    public void onSearchCanceled() {
        // The order of steps matters: leave search mode so pull-to-refresh works again, show the
        // list area, let the presenter drop its search state, and only then reload the full
        // employee list.
        this.isSearchMode = false;
        setProgressUIVisible(false);
        this.mStocktakeHistoryRecordPresenter.cancelSearch();
        this.mStocktakeHistoryRecordPresenter.getAllEmpData();
        TDevice.hideSoftKeyboard(this);
    }

    @Override
    public void onSearchUser(String searchContent, int searchType) {
        this.isSearchMode = true;
        setProgressUIVisible(true);
        // A searchType of 85 routes to the employee query; every other value goes to the customer
        // query.
        if (searchType == 85) {
            this.mStocktakeHistoryRecordPresenter.getEmpData(searchContent);
        } else {
            this.mStocktakeHistoryRecordPresenter.getCustData(searchContent);
        }
    }

    private void setProgressUIVisible(boolean isInSearchMode) {
        // 0 is View.VISIBLE; this undoes the INVISIBLE state set in onClick when search was
        // opened.
        this.replaceableLayout.setVisibility(0);
    }
}
