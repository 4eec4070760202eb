/*
 * Shows one of two paged lists, selected by a radio group: employees or dealer history. Both lists
 * share one ListView, one page counter and one hasMore flag. Switching tabs swaps the adapter,
 * resets the page to 0 and requests again. doRequest builds a request from the selected action and
 * the current page. onResponse discards any reply whose action no longer matches the tab, then
 * replaces or appends data, rolls the page back on failure, and updates the load-more footer and
 * the loading view. Pull-to-refresh, retry and load-more all go through doRequest.
 */
package cn.evlarel.app.employee.ui.index.reputation;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioGroup;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.ReputHistoryAdapter;
import cn.evlarel.app.employee.adaptor.SelectEmployeeAdapter;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.ReputHistoryModel;
import cn.evlarel.app.employee.model.SelectEmpModel;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.index.credit.SearchCreditActivity;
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
 * 员工记录：员工列表(108，点击看该员工的历史记录) / 车商历史列表(107)
 */
public class ReputEmployeeActivity extends BaseActivity {
    private static final int ACTION_EMPLOYEE = 108;
    private static final int ACTION_CUST = 107;

    private ListView lvCommon;
    private LoadMoreListViewContainer loadMoreListViewContainer;
    private PtrCustomFrameLayout loadMoreListViewPtrFrame;
    private BaseLoadingView llBaseLoading;

    /**
     * Both adapters are created once and kept across tab switches, so each tab's rows are still
     * there when its adapter is set back on the list.
     */
    private final SelectEmployeeAdapter empAdapter = new SelectEmployeeAdapter(null);
    private final ReputHistoryAdapter custAdapter = new ReputHistoryAdapter(null);
    private List<SelectEmpModel> empList;
    private List<ReputHistoryModel> custList;
    /**
     * The selected tab. It sets the request's action code and decides which list and adapter
     * onResponse updates.
     */
    private int action = ACTION_EMPLOYEE;
    /**
     * One counter serves both tabs, which is why every tab switch resets it to 0 before
     * requesting.
     */
    private int currentPage = 0;
    private boolean hasMore = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reput_employee);
        ((CustomTitle) findViewById(R.id.ct_title)).setOnRightActionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The credit search opens with type 105 here, while the history screen opens it
                // with 104 under the same key.
                bundle.putInt("search_type_credit", 105);
                openActivity(SearchCreditActivity.class, bundle);
            }
        });
        lvCommon = (ListView) findViewById(R.id.lv_common);
        loadMoreListViewContainer = (LoadMoreListViewContainer) findViewById(R.id.load_more_list_view_container);
        loadMoreListViewPtrFrame = (PtrCustomFrameLayout) findViewById(R.id.load_more_list_view_ptr_frame);
        llBaseLoading = (BaseLoadingView) findViewById(R.id.ll_base_loading);
        lvCommon.setAdapter(empAdapter);
        lvCommon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only employee rows open a history screen, passing that row's empID. Clicks in
                // the dealer tab do nothing.
                if (action == ACTION_EMPLOYEE) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("empID", empList.get(position).getEmpID());
                    openActivity(ReputHistoryActivity.class, bundle);
                }
            }
        });
        ((RadioGroup) findViewById(R.id.rg_reput_employee)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than rb_employee selects the dealer tab.
                action = checkedId == R.id.rb_employee ? ACTION_EMPLOYEE : ACTION_CUST;
                lvCommon.setAdapter(action == ACTION_EMPLOYEE ? empAdapter : custAdapter);
                currentPage = 0;
                doRequest();
            }
        });
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry requests the current page of the current tab again, without resetting it.
                doRequest();
            }
        });
        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // The page is advanced before the request; onResponse steps it back if the request
                // fails.
                currentPage++;
                doRequest();
            }
        });
        loadMoreListViewPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                currentPage = 0;
                doRequest();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-to-refresh is allowed only when the list cannot scroll further up, that is,
                // when it is at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, lvCommon, header);
            }
        });
        // The first load uses the defaults: the employee tab, page 0.
        doRequest();
    }

    private void doRequest() {
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(action);
        requestObject.addParam("pageSize", "20");
        requestObject.addParam("currentPage", currentPage + "");
        HttpUtil.talkWithServer(4, requestObject).subscribe(new AikaSubscriber<HttpObject>() {
            @Override
            public void onNext(HttpObject httpObject) {
                onResponse(httpObject);
            }
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void onResponse(HttpObject httpObject) {
        // Drops replies that belong to a tab no longer selected. For example, an employee request
        // still in flight when the user switches to dealers is discarded on arrival, so it cannot
        // overwrite the dealer list. Such a reply returns before any view is updated.
        if (httpObject.getAction() != action) {
            return;
        }
        loadMoreListViewPtrFrame.refreshComplete();
        // data starts as the selected tab's current list, so after a failure the empty-state
        // checks below still see the rows already shown.
        List data = action == ACTION_EMPLOYEE ? empList : custList;
        if (httpObject.isSuccess()) {
            List list = (List) httpObject.getObject();
            Page page = httpObject.getPage() == null ? new Page() : httpObject.getPage();
            currentPage = page.getCurrentPage();
            hasMore = page.isHasNextPage();
            // Page 0 replaces the list reference; later pages append to the existing list in place
            // when the server returned one.
            if (currentPage == 0) {
                data = list;
            } else if (list != null) {
                data.addAll(list);
            }
            // Writing the result back to the field is required, because on page 0 the local
            // variable points to a new list that the field does not yet hold.
            if (action == ACTION_EMPLOYEE) {
                empList = data;
                empAdapter.reLoadData(empList);
            } else {
                custList = data;
                custAdapter.refreshData(custList);
            }
        } else {
            // Same rollback as load-more: a failed page is retried on the next attempt, and a
            // failed page 0 stays at 0 instead of -1.
            currentPage--;
            if (currentPage < 0) {
                currentPage = 0;
            }
            showShortToast(httpObject.getMessage());
        }
        // Rows already shown take priority: if the list has content, a failed load-more only shows
        // a toast and the view stays in the success state. When the list is empty, the state is
        // no-data after success, network-failed after a network error, and request-failed
        // otherwise.
        boolean empty = data == null || data.isEmpty();
        loadMoreListViewContainer.loadMoreFinish(empty, hasMore);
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
}
