/*
 * Shows a paged list of credit audit records, loaded with action 81 at twenty rows a page. Each
 * row shows the inquirer and the formatted apply time, and tapping a row opens
 * AuthstrDetaislActivity. Loads start from onResume, pull-to-refresh, the load-more footer and the
 * retry button. Each of these goes through doRequest, which reads the shared currentPage. The
 * response handler updates currentPage, hasMore and auditList, then tells the footer and the
 * loading view which state to show.
 */
package cn.evlarel.app.employee.ui.index.credit;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.CreditAuditListModel;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.TimeUtil;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 征信授权：待上传授权书/签名的征信列表，点击进入授权详情
 */
public class CreditAuthstrActivity extends BaseActivity {
    private ListView lvCommon;
    private LoadMoreListViewContainer loadMoreListViewContainer;
    private PtrCustomFrameLayout loadMoreListViewPtrFrame;
    private BaseLoadingView llBaseLoading;

    /**
     * The list backing the adapter. It is cleared and refilled in place but never replaced, so the
     * adapter always sees the same list object.
     */
    private final List<CreditAuditListModel> auditList = new ArrayList<>();
    private ArrayAdapter<CreditAuditListModel> adapter;
    /**
     * Zero-based page to request. Callers set it before doRequest, and a successful response
     * replaces it with the server's page.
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
        ((CustomTitle) findViewById(R.id.ct_title)).setTitle("征信授权");
        findViewById(R.id.search_layout).setVisibility(View.GONE);
        findViewById(R.id.search_main_layout).setVisibility(View.GONE);
        lvCommon = (ListView) findViewById(R.id.lv_common);
        loadMoreListViewContainer = (LoadMoreListViewContainer) findViewById(R.id.load_more_list_view_container);
        loadMoreListViewPtrFrame = (PtrCustomFrameLayout) findViewById(R.id.load_more_list_view_ptr_frame);
        llBaseLoading = (BaseLoadingView) findViewById(R.id.ll_base_loading);
        // Uses simple_list_item_2 with text1 as the field id. The base getView fills text1 with
        // toString(), and then both rows are overwritten with the inquirer and the formatted apply
        // time.
        adapter = new ArrayAdapter<CreditAuditListModel>(this, android.R.layout.simple_list_item_2, android.R.id.text1, auditList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                ((TextView) view.findViewById(android.R.id.text1)).setText("申请人:" + getItem(position).getInquirer());
                ((TextView) view.findViewById(android.R.id.text2)).setText(TimeUtil.getTime(getItem(position).getApplyTime()));
                return view;
            }
        };
        lvCommon.setAdapter(adapter);
        lvCommon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // Only the record's SelCredit id goes to the detail screen, under SELCREDIT_ID.
                bundle.putInt("SELCREDIT_ID", auditList.get(position).getSelCreditID());
                openActivity(AuthstrDetaislActivity.class, bundle);
            }
        });
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reuses the current page value rather than resetting it to 0.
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
                // Refresh restarts at page 0, and the response clears the old rows when page 0
                // comes back.
                currentPage = 0;
                doRequest();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh is allowed only when the list itself can be pulled down, meaning it is
                // scrolled to the top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, lvCommon, header);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads from page 0, including a return from the detail screen.
        currentPage = 0;
        doRequest();
    }

    private void doRequest() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(81);
        requestObject.addParam("pageSize", "20");
        requestObject.addParam("currentPage", currentPage + "");
        HttpUtil.talkWithServer(8, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @SuppressWarnings("unchecked")
            @Override
            public void onNext(HttpObject httpObject) {
                // The refresh header is closed on every response, whether it succeeded or failed.
                loadMoreListViewPtrFrame.refreshComplete();
                if (httpObject.isSuccess()) {
                    List<CreditAuditListModel> list = (List<CreditAuditListModel>) httpObject.getObject();
                    Page page = httpObject.getPage() == null ? new Page() : httpObject.getPage();
                    // The server's page number replaces the requested one.
                    currentPage = page.getCurrentPage();
                    hasMore = page.isHasNextPage();
                    // Page 0 means a fresh load, so old rows are dropped before the new ones are
                    // added. Later pages append.
                    if (currentPage == 0) {
                        auditList.clear();
                    }
                    // A null list on success adds no rows, but the adapter is still notified.
                    if (list != null) {
                        auditList.addAll(list);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    // Undoes the load-more increment so the same page is requested again. A failed
                    // page 0 would give -1, which is clamped to 0.
                    currentPage--;
                    if (currentPage < 0) {
                        currentPage = 0;
                    }
                    showShortToast(httpObject.getMessage());
                }
                // After a failure, hasMore still holds the value from the last successful
                // response.
                loadMoreListViewContainer.loadMoreFinish(auditList.isEmpty(), hasMore);
                // Rows on screen take priority: any data shows the success state, even after a
                // failed page. With no rows, the view shows no-data on success, network failure on
                // a network error, and request failure otherwise.
                if (!auditList.isEmpty()) {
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
