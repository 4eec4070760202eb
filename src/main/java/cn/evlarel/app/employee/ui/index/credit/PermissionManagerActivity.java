/*
 * Shows a paged list of credit permission records, loaded with action 50 at twenty rows a page. A
 * search button in the title opens SearchCreditActivity, and a row tap opens
 * PermissionDetailActivity with the tapped model. Loads come from onResume, pull-to-refresh, the
 * load-more footer and the retry button. All of them go through doRequest and the shared
 * currentPage. After each successful response, the current permissionModels reference is handed to
 * the adapter with reloadData.
 */
package cn.evlarel.app.employee.ui.index.credit;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.CreditPermissionAdapter;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.CreditPermissionModel;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.loadmore.LoadMoreContainer;
import cn.evlarel.app.employee.view.loadmore.LoadMoreHandler;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

import com.brivivo.app.commonlib.http.model.HttpObject;
import com.brivivo.app.commonlib.http.model.Page;
import com.brivivo.app.commonlib.http.model.RequestObject;
import com.brivivo.app.commonlib.view.BaseLoadingView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

/**
 * 授权管理：主贷人列表，点击进入授权详情
 */
public class PermissionManagerActivity extends BaseActivity {
    private ListView lvCommon;
    private LoadMoreListViewContainer loadMoreListViewContainer;
    private PtrCustomFrameLayout loadMoreListViewPtrFrame;
    private BaseLoadingView llBaseLoading;

    private CreditPermissionAdapter adapter;
    /**
     * The current rows. It is null until the first successful page 0 arrives, then holds the
     * server's list object itself, and later pages append to it.
     */
    private List<CreditPermissionModel> permissionModels;
    /**
     * Zero-based page to request. A successful response replaces it with the server's page.
     */
    private int currentPage = 0;
    /**
     * Whether the server reported a next page. It is passed to the footer after every response.
     */
    private boolean hasMore = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_permission);
        CustomTitle ctTitle = (CustomTitle) findViewById(R.id.ct_title);
        ctTitle.setTitle("授权管理");
        ctTitle.setBtnRightActionText("搜索");
        ctTitle.setRightActionVisibility(true);
        ctTitle.setOnRightActionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Tells the search screen which search to run, through the search_type_credit
                // extra.
                bundle.putInt("search_type_credit", 68);
                openActivity(SearchCreditActivity.class, bundle);
            }
        });
        findViewById(R.id.search_layout).setVisibility(View.GONE);
        findViewById(R.id.search_main_layout).setVisibility(View.GONE);
        lvCommon = (ListView) findViewById(R.id.lv_common);
        loadMoreListViewContainer = (LoadMoreListViewContainer) findViewById(R.id.load_more_list_view_container);
        loadMoreListViewPtrFrame = (PtrCustomFrameLayout) findViewById(R.id.load_more_list_view_ptr_frame);
        llBaseLoading = (BaseLoadingView) findViewById(R.id.ll_base_loading);
        // Created with the still-null list. reloadData gives the adapter the real list after each
        // successful response.
        adapter = new CreditPermissionAdapter(permissionModels);
        lvCommon.setAdapter(adapter);
        lvCommon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The whole model is passed as a Parcelable under EXTRA_DATA.
                bundle.putParcelable("EXTRA_DATA", permissionModels.get(position));
                openActivity(PermissionDetailActivity.class, bundle);
            }
        });
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries whatever page currentPage holds now.
                doRequest();
            }
        });
        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // Advances before the request. A failed response steps it back.
                currentPage++;
                doRequest();
            }
        });
        loadMoreListViewPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Restarts at page 0, and the page-0 response replaces the whole list.
                currentPage = 0;
                doRequest();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh is allowed only when the list can be pulled down, meaning it is at the
                // top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, lvCommon, header);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads from page 0, so returning from the detail or search screen shows
        // fresh data.
        currentPage = 0;
        doRequest();
    }

    private void doRequest() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(50);
        requestObject.addParam("pageSize", "20");
        requestObject.addParam("currentPage", currentPage + "");
        HttpUtil.talkWithServer(8, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @SuppressWarnings("unchecked")
            @Override
            public void onNext(HttpObject httpObject) {
                // The refresh header is closed on every response.
                loadMoreListViewPtrFrame.refreshComplete();
                if (httpObject.isSuccess()) {
                    List<CreditPermissionModel> list = (List<CreditPermissionModel>) httpObject.getObject();
                    Page page = httpObject.getPage() == null ? new Page() : httpObject.getPage();
                    // The server's page number replaces the requested one. A missing Page is
                    // swapped for a new one.
                    currentPage = page.getCurrentPage();
                    hasMore = page.isHasNextPage();
                    // Page 0 replaces the list with the response object itself, which may be null.
                    // Later pages append and skip a null list.
                    if (currentPage == 0) {
                        permissionModels = list;
                    } else if (list != null) {
                        permissionModels.addAll(list);
                    }
                    // The adapter gets the current reference on every successful response.
                    adapter.reloadData(permissionModels);
                } else {
                    // Steps back the load-more increment, clamped so that a failed page 0 stays at
                    // 0.
                    currentPage--;
                    if (currentPage < 0) {
                        currentPage = 0;
                    }
                    showShortToast(httpObject.getMessage());
                }
                // A null list and an empty list both count as empty for the footer and the loading
                // view.
                boolean empty = permissionModels == null || permissionModels.isEmpty();
                loadMoreListViewContainer.loadMoreFinish(empty, hasMore);
                // Rows already on screen keep the success state even if this request failed.
                // Otherwise the state is chosen from the response: no-data on success, network
                // failure on a network error, and request failure otherwise.
                if (!empty) {
                    llBaseLoading.handleSuccess();
                } else if (httpObject.isSuccess()) {
                    llBaseLoading.handleNoData();
                } else if (httpObject.isNetworkError()) {
                    llBaseLoading.handleNetworkFailed();
                } else {
                    llBaseLoading.handleRequestFailed();
                }
            }
        });
    }
}
