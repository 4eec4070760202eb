/*
 * Shows a paged list of car seller records from the server, in one of two modes chosen by the
 * "passStatus" extra: 0 gives the not-passed title and request action 100, and any other value,
 * including a missing extra, gives the in-review title and action 2. Pull-to-refresh resets
 * mCurrentPage to 0 and load-more increments it before loadData sends the request. onResponse then
 * replaces or extends mAutimodels, pushes it to the adapter, closes the refresh and load-more
 * indicators and sets the loading view state. onResume starts an automatic refresh each time, so
 * the first page is fetched on every return to the screen.
 */
package cn.evlarel.app.employee.ui.index.carcsell;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.CarAutiAdapter;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.CarAutiModel;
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

/**
 * 审核中页面
 */

public class CarAuditIngActivity extends BaseActivity {
    @BindView(R.id.ct_title)
    CustomTitle ctTitle;
    @BindView(R.id.audit_listview)
    ListView auditListview;
    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreListViewContainer;
    @BindView(R.id.load_more_list_view_ptr_frame)
    PtrCustomFrameLayout loadMoreListViewPtrFrame;
    private Intent intent;
    /**
     * Rows per page, but loadData sends twice this value, so each request asks for "20".
     */
    private final int PAGESIZE = 10;
    private List<CarAutiModel> mAutimodels;
    private CarAutiAdapter carAutiAdapter;
    /**
     * Raised by load-more, reset to 0 by refresh, overwritten by the server's page number on
     * success and stepped back by one on failure.
     */
    private int mCurrentPage = 0;            //审批当前的页码
    /**
     * Copied from the server's page info and passed to the load-more footer to tell it whether
     * another page exists.
     */
    private boolean mCommitRecordHasmore = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caraydit);
        ButterKnife.bind(this);
        intent = getIntent();
        initView();

    }

    private void initView() {
        initBaseLoadingView();
        initCommitRecordPtr();
        // Must match the same passStatus test in loadData so the title and the requested action
        // agree.
        if (intent.getIntExtra("passStatus", -1) == 0) {
            ctTitle.setTitle("未通过");
        } else {
            ctTitle.setTitle("审核中");
        }
        // mAutimodels is still null here; rows reach the adapter later through refreshData in
        // onResponse.
        carAutiAdapter = new CarAutiAdapter(mAutimodels, this);
        auditListview.setAdapter(carAutiAdapter);
    }


    public void onResponse(HttpObject ret) {
        if (ret.isSuccess()) {
            switch (ret.getAction()) {
                case 2:
                    // A null list for action 2 only stops the pull indicator, leaving the list,
                    // page number and footer as they were before the loading-view update below.
                    if (ret.getObject() == null) {
                        loadMoreListViewPtrFrame.refreshComplete();
                        break;
                    }
                    List<CarAutiModel> carAutimodel = (List<CarAutiModel>) ret.getObject();
                    Page page;
                    // When the response has no page info, a fresh Page supplies the page number
                    // and has-next flag.
                    if (ret.getPage() == null) {
                        page = new Page();
                    } else {
                        page = ret.getPage();
                    }
                    mCurrentPage = page.getCurrentPage();
                    mCommitRecordHasmore = page.isHasNextPage();

                    // Page 0 replaces the list and later pages append to it; for example, 20 rows
                    // from page 0 and then 20 from page 1 give 40 rows.
                    if (mCurrentPage == 0) {
                        mAutimodels = carAutimodel;
                    } else {
                        if (carAutimodel != null)
                            mAutimodels.addAll(carAutimodel);
                    }


                    carAutiAdapter.refreshData(mAutimodels);
                    loadMoreListViewPtrFrame.refreshComplete();
                    // The first argument tells the footer whether the list is empty (null counts
                    // as empty), the second whether more pages remain.
                    loadMoreListViewContainer.loadMoreFinish((mAutimodels == null || mAutimodels.isEmpty()), mCommitRecordHasmore);
                    break;
                case 100:
                    // The not-passed list is handled like action 2, but without the null check, so
                    // a null list on page 0 sets mAutimodels to null, which the empty checks below
                    // treat as no data.
                    List<CarAutiModel> caraudélist = (List<CarAutiModel>) ret.getObject();
                    Page page1;
                    if (ret.getPage() == null) {
                        page1 = new Page();
                    } else {
                        page1 = ret.getPage();
                    }
                    mCurrentPage = page1.getCurrentPage();
                    mCommitRecordHasmore = page1.isHasNextPage();

                    if (mCurrentPage == 0) {
                        mAutimodels = caraudélist;
                    } else {
                        if (caraudélist != null)
                            mAutimodels.addAll(caraudélist);
                    }
                    carAutiAdapter.refreshData(mAutimodels);
                    loadMoreListViewPtrFrame.refreshComplete();
                    loadMoreListViewContainer.loadMoreFinish((mAutimodels == null || mAutimodels.isEmpty()), mCommitRecordHasmore);
                    break;
            }
        } else {
            // Undoes the increment from onLoadMore so a retry asks for the same page; for example,
            // a failed load of page 3 sets the page back to 2. A failed refresh at page 0 would
            // give -1, so it is clamped to 0.
            mCurrentPage--;
            if (mCurrentPage < 0) {
                mCurrentPage = 0;
            }
            loadMoreListViewPtrFrame.refreshComplete();
            loadMoreListViewContainer.loadMoreFinish((mAutimodels == null || mAutimodels.isEmpty()), mCommitRecordHasmore);
            showShortToast(ret.getMessage());
        }

        // With rows present the list is shown; otherwise a success means no data, and a failure
        // shows a network or request error state.
        if (mAutimodels != null && !mAutimodels.isEmpty()) {
            llBaseLoading.handleSuccess();
        } else {
            if (ret.isSuccess()) {
                llBaseLoading.handleNoData();
            } else if (ret.isNetworkError()) {
                llBaseLoading.handleNetworkFailed();
            } else {
                llBaseLoading.handleRequestFailed();
            }
        }
    }

    private void loadData() {
        RequestObject requestObject = new RequestObject();
        if (intent.getIntExtra("passStatus", -1) == 0) {
            requestObject.setAction(100);
        } else {
            requestObject.setAction(2);
        }
        requestObject.addParam("currentPage", mCurrentPage + "");
        requestObject.addParam("pageSize", PAGESIZE * 2 + "");
        // The response is forwarded to onResponse.
        HttpUtil.talkWithServer(2, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                CarAuditIngActivity.this.onResponse(httpObject);
            }
        });
    }

    private void initBaseLoadingView() {
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry reuses the current mCurrentPage without resetting it.
                loadData();
            }
        });
    }

    private void initCommitRecordPtr() {
        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // Incremented before the request; onResponse rolls it back if the request fails.
                mCurrentPage++;
                loadData();
            }
        });

        // 下拉刷新
        loadMoreListViewPtrFrame.setPtrHandler(new PtrHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Restarting at page 0 makes onResponse replace the list instead of appending to
                // it.
                mCurrentPage = 0;
                loadData();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pulling is allowed only when auditListview itself is scrolled to the top, rather
                // than the content view passed in.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, auditListview, header);
            }
        });

        loadMoreListViewPtrFrame.addPtrUIHandler(new PtrUIRefreshCompleteHandler() {
            @Override
            public void onUIRefreshComplete(PtrFrameLayout frame) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The auto refresh is posted to run 100 ms later, and it triggers onRefreshBegin, which
        // loads page 0.
        loadMoreListViewPtrFrame.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadMoreListViewPtrFrame.autoRefresh();
            }
        }, 100);
    }
}
