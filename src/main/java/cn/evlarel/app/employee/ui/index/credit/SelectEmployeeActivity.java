/*
 * Shows a paged, pull-to-refresh list of employees. Tapping a row opens the credit history screen
 * for that employee's empID, and the title's right action opens a search screen. onCreate binds
 * the views and calls initView, which wires the refresh and load-more handlers, creates the
 * adapter and sends the first request. doRequestList sends action 51 with currentPage; onResponse
 * merges the result into empModelList, takes hasMore from the server's page info, ends the footer
 * and pull-refresh, and switches the loading view between data, empty and error states. Load-more
 * increments currentPage before requesting, pull-refresh resets it to 0, and a failed response
 * steps it back.
 */
package cn.evlarel.app.employee.ui.index.credit;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.SelectEmployeeAdapter;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.SelectEmpModel;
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
 * 选择员工界面，点击员工进入该员工的征信历史记录界面
 */

public class SelectEmployeeActivity extends BaseActivity {

    @BindView(R.id.activity_layout)
    LinearLayout activityLayout;
    @BindView(R.id.ct_title)
    CustomTitle ctTitle;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.search_main_layout)
    LinearLayout searchMainLayout;

    private SelectEmployeeAdapter adapter;
    @BindView(R.id.lv_common)
    ListView lvCommon;
    /////////////下拉刷新控件／显示异常布局控件////////////////////////
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreListViewContainer;
    @BindView(R.id.load_more_list_view_ptr_frame)
    PtrCustomFrameLayout loadMoreListViewPtrFrame;
    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;

    /**
     * Zero-based page index sent with each request; after a successful response it is overwritten
     * with the page number the server reports.
     */
    private int currentPage = 0;
    private boolean hasMore = true;
    /**
     * Stays null until the first successful response, and is replaced rather than appended
     * whenever the server reports page 0.
     */
    private List<SelectEmpModel> empModelList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_permission);
        // Must follow setContentView, because the bindings look the views up in the content that
        // was just set.
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        ctTitle.setTitle("员工选择");
        ctTitle.setBtnRightActionText("搜索");
        searchLayout.setVisibility(View.GONE);
        searchMainLayout.setVisibility(View.GONE);
        ctTitle.setRightActionVisibility(true);
        ctTitle.setOnRightActionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putInt("search_type_credit", 85);
                openActivity(SearchCreditActivity.class,bundle);
            }
        });
        initRefresh();
        // The adapter must exist before doRequestList runs, because onResponse calls
        // adapter.reLoadData on every successful reply.
        adapter = new SelectEmployeeAdapter(empModelList);
        lvCommon.setAdapter(adapter);
        lvCommon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ///点击条目事件，进入员工征信历史记录界面，传递empID值
                Bundle bundle = new Bundle();
                bundle.putInt("empID",empModelList.get(position).getEmpID());
                openActivity(CreditHistoryActivity.class,bundle);
            }
        });
        doRequestList();
    }

    /**
     * 分页加载数据以及下拉刷新的控件类
     */
    private void initRefresh() {
        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // Advances the page before requesting; if the request fails, onResponse steps it
                // back, so the next load-more asks for the same page again.
                currentPage++;
                doRequestList();
            }
        });
        loadMoreListViewPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Tests the list rather than the content view, so a pull only starts a refresh
                // when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, lvCommon, header);    //判断当前是否可以进行下拉刷新
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting to page 0 makes onResponse replace the whole list instead of appending
                // to it.
                currentPage = 0;
                doRequestList();
            }
        });
        loadMoreListViewPtrFrame.addPtrUIHandler(new PtrUIRefreshCompleteHandler() {
            @Override
            public void onUIRefreshComplete(PtrFrameLayout frame) {
                // Once the refresh animation ends, the footer is updated again with the current
                // empty state and hasMore.
                if (loadMoreListViewContainer != null) {
                    loadMoreListViewContainer.loadMoreFinish(empModelList == null || empModelList.isEmpty(), hasMore);
                }
            }
        });

        llBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries whatever page currentPage holds, without changing it.
                doRequestList();
            }
        });
    }

    public void onResponse(HttpObject httpObject) {
        switch (httpObject.getAction()) {
            case 51:
                if (httpObject.isSuccess()) {
                    List<SelectEmpModel> list=(List<SelectEmpModel>)httpObject.getObject();
                    Page page;
                    if (httpObject.getPage() != null) {
                        page = httpObject.getPage();
                    } else {
                        page = new Page();
                    }
                    // The server's page info decides the page and whether more exist. For example,
                    // page 0 returning 20 rows replaces the list, and then page 1 returning 20
                    // rows is appended, giving 40.
                    currentPage = page.getCurrentPage();
                    hasMore = page.isHasNextPage();
                    if(currentPage == 0 || this.empModelList == null){
                        this.empModelList =list;
                    }else if(list != null){
                        this.empModelList .addAll(list);
                    }
                    adapter.reLoadData(empModelList);
                    loadMoreListViewContainer.loadMoreFinish(empModelList == null || empModelList.isEmpty(), hasMore);
                    // refreshComplete is queued on the frame's message queue with post, so it runs
                    // on the UI thread after the current work has finished.
                    loadMoreListViewPtrFrame.post(new Runnable() {
                        @Override
                        public void run() {
                            loadMoreListViewPtrFrame.refreshComplete();
                        }
                    });
                }else{
                    // Undoes the increment made by onLoadMore, so a failed load of page 3 leaves
                    // currentPage at 2. The clamp keeps a failed first load or failed refresh at 0
                    // instead of -1.
                    currentPage--;
                    if (currentPage < 0) {
                        currentPage = 0;
                    }
                    loadMoreListViewPtrFrame.post(new Runnable() {
                        @Override
                        public void run() {
                            loadMoreListViewPtrFrame.refreshComplete();
                        }
                    });
                    showShortToast(httpObject.getMessage());
                }
                // The empty or error view is only shown when no rows are loaded. A failed
                // load-more with rows already present still calls handleSuccess, so those rows
                // stay visible and only a toast reports the error.
                if (empModelList == null || empModelList.isEmpty()) {
                    if (httpObject.isSuccess()) {
                        llBaseLoading.handleNoData();//无数据时显示空布局
                    } else {
                        if (httpObject.isNetworkError()) {
                            llBaseLoading.handleNetworkFailed();
                        } else {
                            llBaseLoading.handleRequestFailed();
                        }
                    }
                } else {
                    llBaseLoading.handleSuccess();//没有问题隐藏页面
                }
                break;
        }
    }

    private void doRequestList() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(51);
        // Page size and page index are sent as strings. The reply reaches onResponse through
        // onNext.
        requestObject.addParam("pageSize",String.valueOf(20));
        requestObject.addParam("currentPage",String.valueOf(currentPage));
        HttpUtil.talkWithServer(8, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                onResponse(httpObject);
            }
        });
    }
}
