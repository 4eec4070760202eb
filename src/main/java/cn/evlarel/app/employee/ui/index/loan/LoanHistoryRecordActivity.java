/*
 * Shows a paged, pull-to-refresh list of employee loan records and opens a per-employee loan
 * record screen when a row is tapped. onCreate binds the views and wires the title search action,
 * the load-more footer and the refresh header, then fetches page 0. Every fetch goes through
 * requestData, which sends the current page number. onResponse replaces or extends
 * mLoanEmpModelList, tells both list containers the load is done and switches the loading view
 * between content, empty, network-failure and request-failure states. mCurrentPage and
 * mLastLoadedPage are shared by these paths so a failed request can fall back to the last page
 * that loaded.
 */
package cn.evlarel.app.employee.ui.index.loan;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.LoanHistoryRecordAdapter;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.LoanEmpModel;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.loadmore.LoadMoreContainer;
import cn.evlarel.app.employee.view.loadmore.LoadMoreHandler;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;
import cn.evlarel.app.employee.view.ptr.PtrUIRefreshCompleteHandler;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.Page;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.brivivo.app.commonlib.view.BaseLoadingView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

public class LoanHistoryRecordActivity extends BaseActivity {

    @BindView(R.id.ct_title)
    CustomTitle ctTitle;
    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreListViewContainer;
    @BindView(R.id.load_more_list_view_ptr_frame)
    PtrCustomFrameLayout loadMoreListViewPtrFrame;

    /**
     * Null until the first successful page arrives; a page-0 response replaces it with the list
     * object from the response and later pages are appended to that same object.
     */
    private List<LoanEmpModel> mLoanEmpModelList;
    private LoanHistoryRecordAdapter mLoanHistoryRecordAdapter;
    /**
     * Page to request next; load-more bumps it before the request and refresh resets it to 0.
     */
    private int mCurrentPage = 0;
    private boolean commitRecordHasmore;
    /**
     * Last page the server confirmed, used to roll mCurrentPage back when a request fails.
     */
    private int mLastLoadedPage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_loan);
        // Binding must come before initView, which dereferences the bound views straight away.
        ButterKnife.bind(this);
        initView();
        requestData();
    }

    private void initView() {
        ctTitle.setTitle("选择员工");
        initBaseLoadingView();
        ctTitle.setRightActionVisibility(true);
        ctTitle.setBtnRightActionText("搜索");
        ctTitle.setOnRightActionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle  = new Bundle();
                bundle.putInt("search_type_credit", 85);
                openActivity(SearchLoanActivity.class, bundle);
            }
        });
        initCommitRecordPtr();
        // The adapter starts with the still-null list; refreshEmpData hands it the current list
        // after each successful response.
        mLoanHistoryRecordAdapter = new LoanHistoryRecordAdapter(mLoanEmpModelList);
        listView.setDividerHeight(5);
        listView.setAdapter(mLoanHistoryRecordAdapter);
    }

    private void initBaseLoadingView() {
        // Retry re-sends the request for whatever page mCurrentPage holds at that moment.
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData();
            }
        });
    }

    private void initCommitRecordPtr() {
        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // Advances to the next page before fetching; if the request fails, onResponse
                // moves it back.
                mCurrentPage++;
                requestData();
            }
        });


        loadMoreListViewPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh is allowed only when listView is scrolled to its top, judged on listView
                // rather than the content view passed in.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, listView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Refresh restarts at page 0 so the response replaces the whole list instead of
                // appending to it.
                mCurrentPage = 0;
                requestData();
            }
        });

        loadMoreListViewPtrFrame.addPtrUIHandler(new PtrUIRefreshCompleteHandler() {
            @Override
            public void onUIRefreshComplete(PtrFrameLayout frame) {

            }
        });
    }


    @OnItemClick(R.id.listView)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle  = new Bundle();
        // Position indexes straight into mLoanEmpModelList, which matches the adapter rows as long
        // as the adapter was last given this same list.
        LoanEmpModel loanEmpModel = mLoanEmpModelList.get(position);
        bundle.putInt("SELCREDIT_ID" , loanEmpModel.getEmpID());
        bundle.putString("SELCAREDIT_NAME" , loanEmpModel.getName());
        openActivity(LoanManageLoanRecordActivity.class, bundle);
    }


    private void requestData() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(115);
        requestObject.addParam("pageSize", "20");
        // The page number is sent as a string; the response, not this value, decides which page
        // onResponse treats as loaded.
        requestObject.addParam("currentPage", mCurrentPage + "");
        HttpUtil.talkWithServer(7, requestObject)
                .subscribe(new AikaSubscriber<HttpObject>() {
                    @Override
                    public void onNext(HttpObject httpObject) {
                        onResponse(httpObject);
                    }
                });
    }


    public void onResponse(HttpObject httpObject) {
        if (httpObject.isSuccess()) {
            List<LoanEmpModel> models = (List<LoanEmpModel>) httpObject.getObject();
            Page page = httpObject.getPage();
            // The server's page number overwrites the local one, so a load-more that asked for
            // page 3 but got page 2 back continues from 2.
            mCurrentPage = page.getCurrentPage();
            mLastLoadedPage = mCurrentPage;
            commitRecordHasmore = page.isHasNextPage();
            // Page 0 replaces the list and any other page appends, so after page 0 with 20 rows
            // and page 1 with 20 rows the list holds 40.
            if (mCurrentPage == 0) {
                mLoanEmpModelList = models;
            } else {
                mLoanEmpModelList.addAll(models);
            }
            mLoanHistoryRecordAdapter.refreshEmpData(mLoanEmpModelList);
            loadMoreListViewPtrFrame.refreshComplete();
            // The first argument reports an empty or null list and the second whether the server
            // said more pages exist, which drives the footer.
            loadMoreListViewContainer.loadMoreFinish(mLoanEmpModelList == null || mLoanEmpModelList.isEmpty(), commitRecordHasmore);
        } else {
            // With page 2 loaded, load-more sets 3 and on failure this restores 2, so the next
            // load-more asks for 3 again; a failed refresh likewise moves back from 0 to 2.
            mCurrentPage = mLastLoadedPage;
            if (mCurrentPage < 0) {
                mCurrentPage = 0;
            }

            loadMoreListViewPtrFrame.refreshComplete();
            loadMoreListViewContainer.loadMoreFinish(mLoanEmpModelList == null || mLoanEmpModelList.isEmpty(), commitRecordHasmore);
            showShortToast(httpObject.getMessage());
        }
        // Once any rows are shown the content state wins even on failure, so a failed later page
        // only shows a toast. With no rows the state reflects the cause: success means no data,
        // otherwise a network failure or another request failure.
        if (mLoanEmpModelList != null && !mLoanEmpModelList.isEmpty()) {
            llBaseLoading.handleSuccess();
        } else {

            if (httpObject.isSuccess()) {
                llBaseLoading.handleNoData();
            } else if (httpObject.isNetworkError()) {
                llBaseLoading.handleNetworkFailed();
            } else {
                llBaseLoading.handleRequestFailed();
            }
        }
    }
}
