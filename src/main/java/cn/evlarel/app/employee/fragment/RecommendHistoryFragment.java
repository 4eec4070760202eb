/*
 * Shows a paged list of recommendation history records of one kind, picked by a flag argument,
 * with pull-to-refresh, load-more and a retry button. onNewInstance stores the flag and an
 * employee id as arguments, and onCreate reads them back. onActivityCreated attaches the adapter,
 * wires the listeners, then fires the first request. Every trigger ends in doRequestList, which
 * sends the page index held in currentPage; on reply it replaces or extends historyModels, updates
 * hasMore and sets the loading view's state. onDestroyView clears the bound views, and replies
 * that arrive later check for that before touching them.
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
import butterknife.Unbinder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.RecommendHistoryAdapter;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.RecommendHistoyMode;
import cn.evlarel.app.employee.ui.base.BaseFragment;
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

public class RecommendHistoryFragment extends BaseFragment {
    // 授信历史记录Intent
    public static final String CREDITHISTORYINTENT = "intentValueCredit";
    // 重申
    public static final int REQUERY = 0;
    // 驳回
    public static final int REJECT = 1;
    /**
     * The four view fields are filled by the binding's constructor and reset to null by unbind, so
     * code that can run after onDestroyView must null-check them.
     */
    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;
    @BindView(R.id.lv_common)
    ListView lvCommon;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreListViewContainer;
    @BindView(R.id.load_more_list_view_ptr_frame)
    PtrCustomFrameLayout loadMoreListViewPtrFrame;

    private Unbinder mUnbinder;
    /**
     * Null until the first successful reply; a reply for page 0 replaces it with the server's
     * list, which may itself be null, and later pages append to it.
     */
    private List<RecommendHistoyMode> historyModels;
    private RecommendHistoryAdapter adapter;
    /**
     * Kind of history requested: 0 sends type 2, 1 sends type 3, and any other value sends no type
     * parameter.
     */
    private int mCredit;
    /**
     * Zero-based index of the page last asked for; load-more raises it before the request, refresh
     * resets it to 0, and a successful reply overwrites it with the page the server reports.
     */
    private int currentPage = 0;
    /**
     * Server's has-next-page flag from the last successful reply, handed to the load-more footer.
     */
    private boolean hasMore = true;

    /**
     * -1 means no employee filter, and doRequestList then leaves out the empID parameter.
     */
    private int empID;

    /**
     * The flag and id travel in the arguments Bundle, so onCreate can read them back, also when
     * the system recreates the fragment.
     */
    public static RecommendHistoryFragment onNewInstance(int flag, int empID) {
        Bundle bundle = new Bundle();
        bundle.putInt(CREDITHISTORYINTENT, flag);
        bundle.putInt("empID", empID);
        RecommendHistoryFragment transferFragment = new RecommendHistoryFragment();
        transferFragment.setArguments(bundle);
        return transferFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing flag falls back to 0, which doRequestList sends as type 2.
        mCredit = getArguments().getInt(CREDITHISTORYINTENT, 0);

        empID = getArguments().getInt("empID", -1);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_carsell_qury, null);
        // Binding here makes the view fields usable from onActivityCreated on; the Unbinder is
        // kept for onDestroyView.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // historyModels is still null here; the adapter gets real rows through reLoadData after
        // the first successful reply.
        adapter = new RecommendHistoryAdapter(historyModels, getMyActivity(), mCredit);
        lvCommon.setAdapter(adapter);
        initPtrRefresh();
        // The first load runs with currentPage 0, so its result replaces the list.
        doRequestList();
    }

    private void initPtrRefresh() {
        // Retry re-sends the current page index without changing it.
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doRequestList();
            }
        });

        // Keeps sideways drags from starting a pull-to-refresh.
        loadMoreListViewPtrFrame.disableWhenHorizontalMove(true);
        loadMoreListViewContainer.useDefaultFooter();

        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // The page advances before the request; if the reply fails, doRequestList steps it
                // back, for example from 3 back to 2.
                currentPage++;
                doRequestList();
            }
        });

        loadMoreListViewPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // With the index at 0, the reply replaces the list instead of appending to it.
                currentPage = 0; //刷新必须移动到0
                doRequestList();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down is allowed only when the list cannot scroll further up, that is, when
                // it sits at its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, lvCommon, header);
            }
        });

        // When the refresh header finishes, the footer is re-synced with the current list and
        // hasMore; the null check covers a callback that arrives after unbind.
        loadMoreListViewPtrFrame.addPtrUIHandler(new PtrUIRefreshCompleteHandler() {
            @Override
            public void onUIRefreshComplete(PtrFrameLayout frame) {
                if (loadMoreListViewContainer != null) {
                    loadMoreListViewContainer.loadMoreFinish(historyModels == null || historyModels.isEmpty(), hasMore);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; pending replies then see null and return early.
        mUnbinder.unbind();
    }

    /**
     * 分页拉取推荐历史列表
     */
    private void doRequestList() {
        // Each request carries action 17, the optional type and empID filters, the page index and
        // a fixed page size of 20; the reply is handled in onNext.
        RequestObject requestObject = new RequestObject();
        requestObject.setAction(17);
        switch (mCredit) {
            case 0:
                requestObject.addParam("type", String.valueOf(2)); //2-重申；3-驳回
                break;
            case 1:
                requestObject.addParam("type", String.valueOf(3));
                break;
        }

        if (empID != -1) {
            requestObject.addParam("empID", String.valueOf(empID));
        }

        requestObject.addParam("currentPage", String.valueOf(currentPage));
        requestObject.addParam("pageSize", String.valueOf(20));
        HttpUtil.talkWithServer(2, requestObject)
                .subscribe(new AikaSubscriber<HttpObject>() {
                    @Override
                    public void onNext(HttpObject httpObject) {
                        // A null view field means onDestroyView has already run, so the reply is
                        // dropped.
                        if (llBaseLoading == null) {
                            return;
                        }
                        if (httpObject.isSuccess()) {
                            // Unchecked cast: the payload is taken to be a list of records and may
                            // be null.
                            List<RecommendHistoyMode> models = (List<RecommendHistoyMode>) httpObject.getObject();
                            Page page;
                            // Without page info from the server, a fresh Page supplies the index
                            // and has-next values.
                            if (httpObject.getPage() == null) {
                                page = new Page();
                            } else {
                                page = httpObject.getPage();
                            }
                            currentPage = page.getCurrentPage();
                            hasMore = page.isHasNextPage();

                            // Example: a reply for page 0 replaces the list; a reply for page 3
                            // appends its rows, and null rows leave the list as it was.
                            if (currentPage == 0) {
                                historyModels = models;
                            } else {
                                if (models != null)
                                    historyModels.addAll(models);
                            }

                            adapter.reLoadData(historyModels);

                            // refreshComplete is posted to the view's message queue and runs
                            // later, when the view may already be unbound, hence the null check
                            // inside.
                            loadMoreListViewPtrFrame.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (loadMoreListViewPtrFrame != null)
                                        loadMoreListViewPtrFrame.refreshComplete();
                                }
                            });
                            // The footer is told whether the list is empty and whether another
                            // page exists.
                            loadMoreListViewContainer.loadMoreFinish(historyModels == null || historyModels.isEmpty(), hasMore);
                        } else {
                            // Undoes the advance made by load-more, so a retry asks for the same
                            // page; the clamp keeps a failed first load or refresh on page 0.
                            currentPage = currentPage - 1;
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

                        // A non-empty list always shows as success, so a failed load-more keeps
                        // the rows visible and only shows a toast. An empty list shows no-data
                        // after a successful reply, and otherwise a network failure or a general
                        // request failure.
                        if (null != historyModels && !historyModels.isEmpty()) {
                            llBaseLoading.handleSuccess();
                        } else {
                            if (httpObject.isSuccess()) {
                                llBaseLoading.handleNoData(); // 没有数据
                            } else if (httpObject.isSuccess()) {
                                llBaseLoading.handleNoData(); // 没有数据
                            } else if (httpObject.isNetworkError()) {
                                llBaseLoading.handleNetworkFailed(); // 网络连接断开
                            } else {
                                llBaseLoading.handleRequestFailed(); // 请求错误 (参数错误、服务器错误)
                            }
                        }

                    }
                });


    }
}
