/*
 * Shows a paged list of history records, optionally filtered by employee, fetched with action 106
 * and a fixed type of 0, with pull-to-refresh, load-more and a retry button. onNewInstance puts a
 * flag and an employee id into the arguments, but only the id is read back, in onCreate.
 * onActivityCreated wires the retry and paging listeners, attaches the adapter, then fires the
 * first request. Every trigger ends in getAuthstrData, which sends mCurrentPage and folds the
 * reply into mReputHistoryModel. onDestroyView clears the bound views, and replies that arrive
 * later return early.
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
import cn.evlarel.app.employee.adaptor.ReputHistoryAdapter;
import cn.evlarel.app.employee.http.HttpUtil;
import cn.evlarel.app.employee.minterface.AikaSubscriber;
import cn.evlarel.app.employee.model.ReputHistoryModel;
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

import java.util.ArrayList;
import java.util.List;

public class ReputHistoryDisPasFragment extends BaseFragment {
    // 授信历史记录Intent
    public static final String CREDITHISTORYINTENT = "intentValueCredit";
    // 驳回
    public static final int REJECT = 1;
    /**
     * The four view fields are filled by the binding's constructor and set back to null by unbind.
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
    private ReputHistoryAdapter mReputHistoryAdapter;
    /**
     * Null until the first successful reply; a reply for page 0 replaces it, possibly with null,
     * and later pages append to it.
     */
    private List<ReputHistoryModel> mReputHistoryModel;

    /**
     * The initial 0 is always replaced in onCreate; a missing argument gives -1, which means no
     * empID parameter is sent.
     */
    private int mEmpId = 0;
    /**
     * Zero-based page index: load-more raises it, refresh resets it to 0, and a successful reply
     * overwrites it with the server's page.
     */
    private int mCurrentPage = 0;
    /**
     * Server's has-next-page flag from the last successful reply, handed to the footer.
     */
    private boolean mCommitRecordHasmore = true;

    /**
     * The id travels in the arguments Bundle so onCreate can read it back, also when the fragment
     * is recreated.
     */
    public static ReputHistoryDisPasFragment onNewInstance(int flag, int empID) {
        Bundle bundle = new Bundle();
        bundle.putInt(CREDITHISTORYINTENT, flag);
        bundle.putInt("empID", empID);
        ReputHistoryDisPasFragment transferFragment = new ReputHistoryDisPasFragment();
        transferFragment.setArguments(bundle);
        return transferFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mEmpId = getArguments().getInt("empID", -1);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are already bound by onCreateView at this point; listeners are set first, and the
        // adapter starts with a null list until refreshData supplies rows.
        initBaseLoadingView();
        initCommitRecordPtr();
        mReputHistoryAdapter = new ReputHistoryAdapter(mReputHistoryModel);
        lvCommon.setAdapter(mReputHistoryAdapter);
        getAuthstrData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_credit_history,
                null);
        // The Unbinder is kept so onDestroyView can clear the view fields.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    private void initBaseLoadingView() {
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry re-sends the current page index unchanged.
                getAuthstrData();
            }
        });
    }

    private void initCommitRecordPtr() {
        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // The page advances before the request; a failed reply steps it back, for example
                // from 2 back to 1.
                mCurrentPage++;
                getAuthstrData();
            }
        });

        loadMoreListViewPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // With the index at 0, the reply replaces the list rather than extending it.
                mCurrentPage = 0;// 刷新必须移动到0
                getAuthstrData();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content,
                                             View header) {
                // Pull-down is allowed only when the list cannot scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame,
                        lvCommon, header);
            }
        });

        // This handler does nothing, so the footer is updated only from getAuthstrData.
        loadMoreListViewPtrFrame.addPtrUIHandler(new PtrUIRefreshCompleteHandler() {
            @Override
            public void onUIRefreshComplete(PtrFrameLayout frame) {
            }
        });
    }

    /**
     * 分页拉取历史记录
     */
    private void getAuthstrData() {
        RequestObject requestObject = new RequestObject();
        // Sends action 106 with the optional empID, a page size of 20, the page index and type 0.
        requestObject.setAction(106);
        if (mEmpId != -1) {
            requestObject.addParam("empID", "" + mEmpId);
        }
        requestObject.addParam("pageSize", "20");
        requestObject.addParam("currentPage", "" + mCurrentPage);
        requestObject.addParam("type", "0");

        HttpUtil.talkWithServer(4, requestObject)
                .subscribe(new AikaSubscriber<HttpObject>() {
                    @Override
                    public void onNext(HttpObject httpObject) {
                        // Checking this one field is enough, since unbind clears all four view
                        // fields together.
                        if (llBaseLoading == null) {
                            return; // 视图已解绑
                        }
                        if (httpObject.isSuccess()) {
                            // The empty list is replaced at once by the reply's payload, which may
                            // be null.
                            List<ReputHistoryModel> models = new ArrayList<>();
                            models = (List<ReputHistoryModel>) httpObject
                                    .getObject();
                            Page page;
                            // Without page info from the server, a fresh Page supplies the index
                            // and has-next values.
                            if (httpObject.getPage() == null) {
                                page = new Page();
                            } else {
                                page = httpObject.getPage();
                            }
                            mCurrentPage = page.getCurrentPage();
                            mCommitRecordHasmore = page.isHasNextPage();
                            // Example: a reply for page 0 replaces the list; a reply for page 2
                            // appends its rows, and null rows leave the list as it was.
                            if (mCurrentPage == 0) {
                                mReputHistoryModel = models;
                            } else {
                                if (models != null)
                                    mReputHistoryModel.addAll(models);
                            }
                            mReputHistoryAdapter.refreshData(mReputHistoryModel);

                            // Both branches end the refresh header, so it stops whether the
                            // request succeeded or failed.
                            loadMoreListViewPtrFrame.refreshComplete();
                            // The footer is told whether the list is empty and whether another
                            // page exists.
                            loadMoreListViewContainer.loadMoreFinish(mReputHistoryModel == null || mReputHistoryModel.isEmpty(),
                                    mCommitRecordHasmore);

                        } else {
                            // Undoes the load-more advance so a retry asks for the same page; the
                            // clamp keeps a failed refresh on page 0.
                            mCurrentPage = mCurrentPage - 1;
                            if (mCurrentPage < 0) {
                                mCurrentPage = 0;
                            }
                            loadMoreListViewPtrFrame.refreshComplete();
                            showShortToast(httpObject.getMessage());
                        }

                        // A non-empty list always shows as success, so a failed load-more keeps
                        // the rows visible. An empty list shows no-data after a successful reply,
                        // and otherwise a network failure or a request failure.
                        if (null != mReputHistoryModel && !mReputHistoryModel.isEmpty()) {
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; later replies see null and return early.
        mUnbinder.unbind();
    }
}
