/*
 * Shows the approved loan list for one customer, whose id and name come from the intent's CUSTID
 * and CUSTNAME extras. AlreadyPassListPresenter does the loading and calls back through the
 * AlreadyPassListView methods here. refreshAdapterData fills the LoanAlreadyAdapter, the handle
 * methods switch the BaseLoadingView state, and refreshComplete and loadMoreFinsh end the
 * pull-to-refresh and load-more gestures. User actions go the other way: pulling down calls
 * refreshListData, reaching the list end calls loadMoreData, and a row tap calls
 * handleListItemClick. gotoYSBDetailPage and gotoOtherDetailPage are the view's two ways to open a
 * detail screen.
 */
package cn.evlarel.app.employee.ui.index.loan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.loanmanager.LoanAlreadyAdapter;
import cn.evlarel.app.employee.model.LoanManageItemModel;
import cn.evlarel.app.employee.presenter.loanmanager.AlreadyPassListPresenter;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.loadmore.LoadMoreContainer;
import cn.evlarel.app.employee.view.loadmore.LoadMoreHandler;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

import com.brivivo.app.commonlib.hint.T;
import com.brivivo.app.commonlib.view.BaseLoadingView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

/**
 * 已通过列表
 */
public class AlreadyPassListActivity extends BaseActivity implements AlreadyPassListPresenter.AlreadyPassListView {


    /**
     * Intent extra keys a caller uses to pass the customer id as an int and the customer name
     * shown in the title.
     */
    public final static String CUSTID = "CUSTID";
    public final static String CUSTNAME = "CUSTNAME";

    @BindView(R.id.custom_title)
    CustomTitle customTitle;
    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreListViewContainer;
    @BindView(R.id.load_more_list_view_ptr_frame)
    PtrCustomFrameLayout loadMoreListViewPtrFrame;


    /**
     * Created in onCreate before any init step, because initPtrViewAndLoadMoreView and the retry
     * listener both call into it.
     */
    private AlreadyPassListPresenter mAlreadyPassListPresenter;


    private LoanAlreadyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_already_pass_list);
        // Fills the @BindView fields and the @OnItemClick hook, so it must run after
        // setContentView and before any bound view is touched.
        ButterKnife.bind(this);
        mAlreadyPassListPresenter = new AlreadyPassListPresenter(this);
        // Sets the customer id on the presenter, so it has to come before the resume() below,
        // which starts the first load.
        initPtrViewAndLoadMoreView();
        initBoseLoading();
        mAlreadyPassListPresenter.resume();
    }


    private void initPtrViewAndLoadMoreView() {
        String name = getIntent().getStringExtra(CUSTNAME);
        // A missing CUSTID extra gives 0, which is handed to the presenter as is.
        int custId = getIntent().getIntExtra(CUSTID, 0);
        mAlreadyPassListPresenter.setCustId(custId);
        // With a name of "A" the title becomes "A-已通过"; a null or empty name keeps the layout's
        // own title.
        if (!TextUtils.isEmpty(name)) {
            customTitle.setTitle(name + "-已通过");
        }
        adapter = new LoanAlreadyAdapter();
        listView.setAdapter(adapter);
        loadMoreListViewPtrFrame.setPtrHandler(new PtrHandler() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Tests listView rather than the passed content view, so a pull starts a refresh
                // only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, listView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mAlreadyPassListPresenter.refreshListData();

            }
        });

        /**
         * LoadMoreListView
         */
        loadMoreListViewContainer.useDefaultFooter();
        // Fires when the list reaches its end; loadMoreFinsh is the view callback that reports the
        // result back to the container.
        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {

            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                        mAlreadyPassListPresenter.loadMoreData();
            }
        });
    }


    @OnItemClick(R.id.listView)
    public void onItemClick(int position) {
        // position is the row index from listView's item click listener; the presenter turns it
        // into the item to open.
        mAlreadyPassListPresenter.handleListItemClick(position);
    }

    @Override
    public void showError(String message) {
        T.showShort(this, message);
    }

    @Override
    public void loadMoreFinsh(boolean isEmpty, boolean hasMore) {
        // isEmpty and hasMore are passed through unchanged to the load-more container.
        loadMoreListViewContainer.loadMoreFinish(isEmpty, hasMore);
    }

    @Override
    public void refreshComplete() {
        loadMoreListViewPtrFrame.refreshComplete();
    }

    private void initBoseLoading() {
        // Retry reruns resume(), the same call that did the first load in onCreate.
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlreadyPassListPresenter.resume();
            }
        });
    }


    @Override
    public void handleNoData() {

        llBaseLoading.handleNoData();
    }

    @Override
    public void handleHasData() {
        llBaseLoading.handleSuccess();
    }

    @Override
    public void refreshAdapterData(List<LoanManageItemModel> data) {
        adapter.refreshData(data);
    }

    @Override
    public void gotoYSBDetailPage(int selCreditId, int custId) {

        // The keys SELCREDIT_ID and custId match what ApplyLoanActivity.initData reads; there a
        // missing SELCREDIT_ID becomes 0 and a missing custId becomes -1.
        Bundle mBundle = new Bundle();
        mBundle.putInt("SELCREDIT_ID", selCreditId);
        mBundle.putInt("custId", custId);
        openActivity(ApplyLoanActivity.class, mBundle);
    }

    @Override
    public void gotoOtherDetailPage(int selCreditId, int loanTypeViewIs) {
        // Carries the credit id and loan type under SELCREDIT_ID and LOAN_TYPE for
        // LoanDetailsActivity.
        Bundle mBundle = new Bundle();
        mBundle.putInt("SELCREDIT_ID", selCreditId);
        mBundle.putInt("LOAN_TYPE", loanTypeViewIs);
        openActivity(LoanDetailsActivity.class, mBundle);
    }

    @Override
    public void handleNetWorkErr() {
        // Switches the loading view to its network-failure state, whose retry reruns resume().
        llBaseLoading.handleNetworkFailed();
    }

    @Override
    public void handleRequestErr() {
        // Switches the loading view to its request-failure state, also retried through resume().
        llBaseLoading.handleRequestFailed();
    }
}
