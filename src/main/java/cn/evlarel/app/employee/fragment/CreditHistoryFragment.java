/*
 * Lists a paged credit history from the server, filtered by a type flag and an optional employee
 * id that onNewInstance stores in the arguments and onCreate reads back. onActivityCreated
 * attaches the adapter, wires retry, pull-to-refresh and load-more, and requests the first page. A
 * pull resets to page 0, a load-more advances one page, and onResume starts an automatic refresh.
 * Each response replaces the list on page 0 or appends to it otherwise, takes currentPage and
 * hasMore from the server's page data, closes the header and sets the loading view.
 */
package cn.evlarel.app.employee.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.CreditHistoryAdapter;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.CreditHistoryModel;
import cn.evlarel.app.employee.ui.base.BaseFragment;
import cn.evlarel.app.employee.ui.index.credit.CreditWaitCheckActivity;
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

public class CreditHistoryFragment extends BaseFragment {

    /**
     * intent传递挂单状态
     */
    public static final String CREDITHISTORYINTENT = "intentValueCredit";
    /**
     * Possible values of the flag passed to onNewInstance. doRequestList sends them as type 0 or
     * 1, and any other flag sends no type.
     */
    public static final int REQUERY = 0;          //重询
    public static final int REJECT = 1;            //退回

    /**
     * Filter flag read from the arguments, REQUERY when absent.
     */
    private int mCredit;
    /**
     * -1 when no id was given, in which case the request omits empID.
     */
    private int empID;
    private CreditHistoryAdapter adapter;
    /**
     * Rows shown by the adapter. The list is null until the first successful response, replaced by
     * each page-0 result and extended by later pages.
     */
    private List<CreditHistoryModel> historyModels;

    @BindView(R.id.ll_base_loading) BaseLoadingView llBaseLoading;
    @BindView(R.id.load_more_list_view_ptr_frame) PtrCustomFrameLayout loadMoreListViewPtrFrame;
    @BindView(R.id.lv_common) ListView lvCommon;
    @BindView(R.id.load_more_list_view_container) LoadMoreListViewContainer loadMoreListViewContainer;
    private Unbinder mUnbinder;
    /**
     * Zero-based page to request. Load-more raises it before asking, a failure lowers it again,
     * and a success overwrites it with the page number the server reports.
     */
    private int currentPage = 0;
    /**
     * The server's answer on whether a next page exists, passed on to the load-more footer.
     */
    private boolean hasMore = true;

    public CreditHistoryFragment() {
    }

    /**
     * 类似有参构造函数，创建Fragment时使用
     */
    public static CreditHistoryFragment onNewInstance(int flag, int empID){
        Bundle bundle = new Bundle();
        bundle.putInt(CREDITHISTORYINTENT, flag);
        bundle.putInt("empID", empID);

        CreditHistoryFragment transferFragment = new CreditHistoryFragment();
        transferFragment.setArguments(bundle);

        return transferFragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //取数据
        mCredit = getArguments().getInt(CREDITHISTORYINTENT, 0);
        // empID falls back to -1, the marker doRequestList checks before adding the parameter.
        empID = getArguments().getInt("empID", -1);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_credit_history, null);
        // Kept so onDestroyView can unbind, which nulls the bound views; later callbacks test
        // those fields for null.
        mUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // historyModels is still null here; the adapter receives real rows through reLoadData once
        // a response arrives.
        adapter = new CreditHistoryAdapter(historyModels);
        lvCommon.setAdapter(adapter);
        initPtrRefresh();
        // First load of the current page. onResume's autoRefresh also requests page 0 whenever the
        // fragment resumes.
        doRequestList();
    }

    private void initPtrRefresh(){
        // Retry repeats the request for the current page after a failed load.
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doRequestList();
            }
        });

        loadMoreListViewPtrFrame.disableWhenHorizontalMove(true);
        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {

            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // The page is advanced before requesting, and a failure steps it back again, for
                // example 2 to 3 and back to 2.
                currentPage++;
                doRequestList();
            }
        });
        loadMoreListViewPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // Resetting to 0 makes the response replace the list rather than append to it.
                currentPage = 0;
                doRequestList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-to-refresh starts only when the list itself is scrolled to its top.
                boolean result = PtrDefaultHandler.checkContentCanBePulledDown(frame, lvCommon, header);
                return result;
            }
        });
        loadMoreListViewPtrFrame.addPtrUIHandler(new PtrUIRefreshCompleteHandler() {
            @Override
            public void onUIRefreshComplete(PtrFrameLayout frame) {
                // The field is null once ButterKnife has unbound the view, so the footer is
                // touched only while it exists.
                if(loadMoreListViewContainer != null) {
                    loadMoreListViewContainer.loadMoreFinish(historyModels == null || historyModels.isEmpty(), hasMore);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    private void doRequestList(){
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(52);
        // Only REQUERY and REJECT add a type parameter, sent as 0 and 1.
        switch (mCredit){
            case REQUERY:
                requestObject.addParam("type", String.valueOf(0));
                break;

            case REJECT:
                requestObject.addParam("type", String.valueOf(1));
                break;
            default:
                break;
        }
        if (empID != -1) {
            requestObject.addParam("empID", String.valueOf(empID));
        }
        // The page index and a fixed page size of 20 are sent as strings.
        requestObject.addParam("currentPage", String.valueOf(currentPage));
        requestObject.addParam("pageSize", String.valueOf(20));

        // The response arrives asynchronously, possibly after the view has been destroyed.
        HttpUtil.talkWithServer(8, requestObject).subscribe(new AikaSubscriber<HttpObject>(){
            @Override
            public void onNext(HttpObject httpObject) {
                // These views are null after onDestroyView unbinds them, so a late response is
                // dropped.
                if (loadMoreListViewPtrFrame == null || llBaseLoading == null) {
                    return;
                }
                if(httpObject.isSuccess()){
                    // Assumes the payload is a list of CreditHistoryModel; the cast is unchecked.
                    List<CreditHistoryModel> chm = (List<CreditHistoryModel>) httpObject.getObject();

                    Page page = null;
                    // Without page data, a default Page supplies currentPage and hasMore.
                    if (httpObject.getPage() == null) {
                        page = new Page();
                    } else {
                        page = httpObject.getPage();
                    }

                    // The server's page number replaces the local one, so the next load-more
                    // continues from the page actually returned.
                    currentPage = page.getCurrentPage();
                    hasMore = page.isHasNextPage();

                    // Page 0 replaces the list, even with null; later pages are appended only when
                    // the payload is not null.
                    if (currentPage == 0){
                        historyModels = chm;
                    } else {
                        if (chm != null) {
                            historyModels.addAll(chm);
                        }
                    }

                    adapter.reLoadData(historyModels);

                    // Closing the header is posted to the frame and checked again, since the view
                    // may be unbound before the runnable runs.
                    loadMoreListViewPtrFrame.post(new Runnable() {
                        @Override
                        public void run() {
                            if (loadMoreListViewPtrFrame != null)
                                loadMoreListViewPtrFrame.refreshComplete();

                        }
                    });
                    // The footer shows empty when there are no rows and offers more only if the
                    // server reported a next page.
                    loadMoreListViewContainer.loadMoreFinish(historyModels == null || historyModels.isEmpty(), hasMore);

                }else {
                    // Undoes the load-more increment. A failed page-0 refresh would reach -1 and
                    // is clamped back to 0.
                    currentPage --;
                    if (currentPage < 0) {
                        currentPage = 0;
                    }
                    loadMoreListViewPtrFrame.post(new Runnable() {
                        @Override
                        public void run() {
                            if (loadMoreListViewPtrFrame != null)
                                loadMoreListViewPtrFrame.refreshComplete();
                        }
                    });
                    showShortToast(httpObject.getMessage());
                }
                // Any rows already on screen count as success, even after a failed request. With
                // no rows, the outcome picks no data, network failure or request failure.
                if (historyModels != null && !historyModels.isEmpty()) {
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
        });
    }

    /**
     * position indexes historyModels directly, so the list must match what the adapter shows. The
     * detail screen receives the row's status and id plus a constant 1.
     */
    @OnItemClick(R.id.lv_common)
    public void OnItemClickListener(int position){

        Bundle intent = new Bundle();
        intent.putInt("CREDIT_STATUS", historyModels.get(position).getStatus());
        intent.putInt("SELCREDIT_ID", historyModels.get(position).getSelCreditID());
        intent.putInt("SELCAREDIT_NAME", 1);
        openActivity(CreditWaitCheckActivity.class, intent);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Null after onDestroyView. Otherwise each resume shows the refresh header and reloads
        // page 0 through onRefreshBegin.
        if(loadMoreListViewPtrFrame != null) {
            loadMoreListViewPtrFrame.autoRefresh();
        }
    }
}
