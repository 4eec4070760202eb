/*
 * Shows a paged list of employee records fetched from the server with action 18, 20 per page.
 * Pull-to-refresh reloads page 0, and reaching the end of the list requests the next page. Both
 * paths call loadData with mCurrentPage. onResponse then takes the page number the server returns,
 * replaces the list for page 0 or appends otherwise, updates the has-more flag and closes the
 * refresh and load-more indicators. A BaseLoadingView shows an empty, network-failure or
 * request-failure state while the list is empty, and its retry resends the current page. Tapping a
 * row opens RecommendRecordActivity with that row's empID.
 */
package cn.evlarel.app.employee.ui.index.carcsell;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.EmpleeQuryAdapter;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.RecommendHistoyMode;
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

public class EmpleeQuryActivity extends BaseActivity {
    @BindView(R.id.ct_title)
    CustomTitle ctTitle;
    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;
    @BindView(R.id.audit_listview)
    ListView auditListview;

    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreListViewContainer;
    @BindView(R.id.load_more_list_view_ptr_frame)
    PtrCustomFrameLayout loadMoreListViewPtrFrame;


    /**
     * Null until a successful page-0 response supplies a list; later pages are appended to that
     * same list.
     */
    List<RecommendHistoyMode> mEmplees;
    private EmpleeQuryAdapter empleeQuryAdapter;
    /**
     * Page number sent by loadData. Load-more raises it, refresh sets it to 0, a successful
     * response overwrites it with the server's page and a failure lowers it again.
     */
    private int mCurrentPage = 0;
    private String query = "";
    /**
     * Passed to loadMoreFinish so the footer knows whether another page can be requested; starts
     * true so the first load-more is allowed.
     */
    private boolean mCommitRecordHasmore = true;
    /**
     * Cleared on the first pause, so only the first onResume starts an automatic refresh.
     */
    private boolean mIsfristIn = true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caraydit);
        ButterKnife.bind(this);
        ctTitle.setTitle("选择员工");
        ctTitle.setRightActionVisibility(true);
        ctTitle.setBtnRightActionText("搜索");
        initView();
    }

    private void initView() {

        initBaseLoadingView();
        initCommitRecordPtr();

        ctTitle.setOnRightActionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(EmpleeSerchActivity.class);
            }
        });

        // The adapter is built with the list as it is now and only receives data later through
        // refreshData in onResponse.
        empleeQuryAdapter = new EmpleeQuryAdapter(mEmplees,this);
        auditListview.setAdapter(empleeQuryAdapter);

        auditListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mEmplees directly, which relies on the adapter holding the list
                // most recently passed to refreshData.
                RecommendHistoyMode rmode = mEmplees.get(position);
                Bundle mBundle = new Bundle();
                mBundle.putInt("empID",rmode.getEmpID());
                openActivity(RecommendRecordActivity.class,mBundle);
            }

        });
    }
    private void initBaseLoadingView() {

        llBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
    }

    private void initCommitRecordPtr() {
        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // Raised before the request. If the request fails, onResponse lowers it again, so
                // the next load-more asks for the same page.
                mCurrentPage = mCurrentPage + 1;
                loadData();
            }
        });


        loadMoreListViewPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // Page 0 makes onResponse replace the list instead of appending to it.
                mCurrentPage = 0;
                loadData();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull only starts a refresh while the list view itself is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, auditListview, header);
            }
        });
        // Once the refresh header finishes, the footer is updated with whether the list is empty
        // and whether more pages exist.
        loadMoreListViewPtrFrame.addPtrUIHandler(new PtrUIRefreshCompleteHandler() {
            @Override
            public void onUIRefreshComplete(PtrFrameLayout frame) {
                if (loadMoreListViewContainer != null) {
                    loadMoreListViewContainer.loadMoreFinish(mEmplees == null || mEmplees.isEmpty(), mCommitRecordHasmore);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mIsfristIn) {
            // autoRefresh runs the pull-to-refresh header, which calls onRefreshBegin and so loads
            // page 0, 100 ms after the first resume.
            loadMoreListViewPtrFrame.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadMoreListViewPtrFrame.autoRefresh();
                }
            }, 100);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mIsfristIn = false;
    }
    /**
     * Sends one page request with the current page number as a string; for example, after two
     * load-mores from 0 it sends currentPage "2" with pageSize "20".
     */
    private void loadData() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(18);
        if ("".equals(query))
            requestObject.addParam("query", "");
        else
            requestObject.addParam("query", query);
        requestObject.addParam("pageSize", "20");
        requestObject.addParam("currentPage", mCurrentPage + "");
        // Only onNext is overridden here, so each response emitted is handed to onResponse.
        HttpUtil.talkWithServer(2, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                onResponse(httpObject);
            }
        });
    }

    /**
     * Handles both success and failure; the state view at the end is chosen after the list has
     * been updated.
     */
    public void onResponse(HttpObject httpObject) {
        if (httpObject.isSuccess()) {
            switch (httpObject.getAction()) {
                case 18: {
                    // A successful response without data leaves the list and page number unchanged
                    // and only closes the indicators.
                    if (httpObject.getObject() == null) {
                        loadMoreListViewPtrFrame.refreshComplete();
                        loadMoreListViewContainer.loadMoreFinish(mEmplees == null || mEmplees.isEmpty(), mCommitRecordHasmore);
                        break;
                    }
                    List<RecommendHistoyMode> carAutiModels = (List<RecommendHistoyMode>) httpObject.getObject();
                    Page page = httpObject.getPage();
                    if (page == null) {
                        page = new Page();
                    }
                    // The server's page number overrides the local one, so a response reporting
                    // page 0 replaces the list even if it answers a load-more.
                    mCurrentPage = page.getCurrentPage();
                    mCommitRecordHasmore = page.isHasNextPage();

                    if (mCurrentPage == 0) {
                        // The response list object itself becomes mEmplees; if it is null, the
                        // empty-state branch below is taken.
                        mEmplees = carAutiModels;
                    } else {
                        if (carAutiModels != null) {
                            mEmplees.addAll(carAutiModels);
                        }
                    }
                    empleeQuryAdapter.refreshData(mEmplees);
                    loadMoreListViewPtrFrame.refreshComplete();
                    loadMoreListViewContainer.loadMoreFinish(mEmplees == null || mEmplees.isEmpty(), mCommitRecordHasmore);
                }
                break;
            }
        } else {
            // Undoes the raise from load-more and clamps at 0. For example, a failed load-more of
            // page 3 returns to 2, and a failed refresh at 0 goes to -1 and back to 0.
            mCurrentPage--;
            if (mCurrentPage < 0) {
                mCurrentPage = 0;
            }
            loadMoreListViewPtrFrame.refreshComplete();
            showShortToast(httpObject.getMessage());
        }

        // The state view depends only on whether the list is empty: a failure with items already
        // shown keeps them and only shows the toast.
        if (mEmplees == null || mEmplees.isEmpty()) {
            if (httpObject.isSuccess()) {
                llBaseLoading.handleNoData();
            } else if (httpObject.isNetworkError()) {
                llBaseLoading.handleNetworkFailed();
            } else {
                llBaseLoading.handleRequestFailed();
            }
        } else {
            llBaseLoading.handleSuccess();
        }
    }
}
