/*
 * Shows a credit info list with pull-to-refresh, load-more paging and a loading, empty or error
 * state view, as the view side of a presenter contract. setPresenter must inject the presenter
 * before onCreateView runs, because onCreateView calls mPresenter.start() at once. Pull-down calls
 * loadCreditInfoList, reaching the list end calls loadMoreCreditInfoList, and the retry button
 * calls start. Results come back through onLoadCreditInfoList and loadMoreFinish, which update the
 * adapter and the state view. onDestroyView detaches the presenter from this view.
 */
package cn.evlarel.app.employee.ui.index.creditinfo;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.base.BaseFragment;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.Preconditions;
import cn.evlarel.app.employee.view.loadmore.LoadMoreContainer;
import cn.evlarel.app.employee.view.loadmore.LoadMoreHandler;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

import com.brivivo.app.commonlib.view.BaseLoadingView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 征信信息列表
 */
public class CreditInfoFragment extends BaseFragment implements CreditInfoContract.View {
    private ListView mLvCommon;
    private LoadMoreListViewContainer mLoadMoreListViewContainer;
    private PtrCustomFrameLayout mLoadMoreListViewPtrFrame;
    private BaseLoadingView mLlBaseLoading;
    private CreditInfoAdapter mAdapter;
    private CreditInfoContract.Presenter mPresenter;
    private AlertDialog mAlertDialog;

    public static CreditInfoFragment getInstance() {
        return new CreditInfoFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is created in onCreate rather than onCreateView, so its rows survive view
        // recreation and a rebuilt ListView gets the same items back.
        mAdapter = new CreditInfoAdapter(new ArrayList<CreditInfoEntity>());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_approved, container, false);
        // The shared fragment_approved layout includes a btn_next that this list does not use, so
        // it is hidden.
        root.findViewById(R.id.btn_next).setVisibility(View.GONE);
        mLvCommon = (ListView) root.findViewById(R.id.lv_common);
        mLoadMoreListViewContainer = (LoadMoreListViewContainer) root.findViewById(R.id.load_more_list_view_container);
        mLoadMoreListViewPtrFrame = (PtrCustomFrameLayout) root.findViewById(R.id.load_more_list_view_ptr_frame);
        mLlBaseLoading = (BaseLoadingView) root.findViewById(R.id.ll_base_loading);
        mLvCommon.setAdapter(mAdapter);
        // Needs setPresenter to have run already. The first load starts as soon as the views
        // exist, before the refresh and load-more listeners below are attached.
        mPresenter.start();
        mLoadMoreListViewPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh is allowed only when mLvCommon itself is scrolled to the top; the check
                // uses the list, not the content view passed in.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mLvCommon, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // With CreditInfoPresenter this reloads from page 0 with no keyword, and the
                // callback replaces the adapter contents.
                mPresenter.loadCreditInfoList();
            }
        });
        mLoadMoreListViewContainer.useDefaultFooter();
        mLoadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                mPresenter.loadMoreCreditInfoList();
            }
        });
        mLlBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.start();
            }
        });
        return root;
    }

    @Override
    public void showProgressView(String msg) {
        mAlertDialog = DialogUtil.showProgressDialog(getMyActivity(), msg);
    }

    @Override
    public void hideProgressView() {
        DialogUtil.dismissDialog(mAlertDialog);
    }

    @Override
    public void onLoadCreditInfoList(List<CreditInfoEntity> datas, boolean loadMore) {
        // loadMore true appends the new page. False replaces the whole list, as for a first load
        // or a refresh.
        if (loadMore) {
            mAdapter.loadMoreData(datas);
        } else {
            mAdapter.replaceDate(datas);
        }
    }

    @Override
    public void loadMoreFinish(boolean emptyResult, boolean hasMore) {
        mLoadMoreListViewContainer.loadMoreFinish(emptyResult, hasMore);
        // The no-data state appears only when this response was empty and the adapter holds no
        // rows. An empty later page after earlier rows still counts as success.
        if (emptyResult && mAdapter.getCount() == 0) {
            mLlBaseLoading.handleNoData();
        } else {
            mLlBaseLoading.handleSuccess();
        }
        // Ends any running pull-to-refresh, whether the load came from refresh, load-more or
        // start.
        refreshComplete();
    }

    @Override
    public void refreshComplete() {
        mLoadMoreListViewPtrFrame.refreshComplete();
    }

    @Override
    public void setPresenter(CreditInfoContract.Presenter presenter) {
        // A null presenter is rejected here instead of failing on first use.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showError(String errorMsg) {
        // The full failure state replaces the list only when there is nothing to show; with rows
        // already listed the error appears only as a toast.
        if (mAdapter.getCount() == 0) {
            mLlBaseLoading.handleRequestFailed();
        }
        showShortToast(errorMsg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the presenter's view reference, so CreditInfoPresenter callbacks that arrive
        // after the view is gone return early.
        mPresenter.unbindUIView();
    }
}
