/*
 * Rescue customer list fragment, acting as the view side of RescueContract. On view creation it
 * wires the list and, if no presenter exists yet, constructs a RescuePresenter with a repository
 * and this view, then calls start. Pull-to-refresh calls loadRescueList, the load-more footer
 * calls loadMoreRescueList, and retry calls start again. The presenter's callbacks replace or
 * append adapter rows and update the footer, the refresh header and the loading view. The
 * presenter is unbound when the view is destroyed.
 */
package cn.evlarel.app.employee.ui.index.rescue.base;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.rebate.RescueListAdapter;
import cn.evlarel.app.employee.ui.base.BaseFragment;
import cn.evlarel.app.employee.ui.index.rescue.data.RescueEntity;
import cn.evlarel.app.employee.ui.index.rescue.data.RescueRepository;
import cn.evlarel.app.employee.ui.index.rescue.detail.RescueDetailActivity;
import cn.evlarel.app.employee.ui.index.rescue.manager.RescueManagerActivity;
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

import java.util.List;

/**
 * 救援客户列表
 */
public class RescueFragment extends BaseFragment implements RescueContract.View {
    private ListView mLvCommon;
    private LoadMoreListViewContainer mLoadMoreListViewContainer;
    private PtrCustomFrameLayout mLoadMoreListViewPtrFrame;
    private BaseLoadingView mLlBaseLoading;
    /**
     * Created with the fragment and kept across view re-creation. Its row count drives the
     * empty-state and error decisions below.
     */
    private final RescueListAdapter mAdapter = new RescueListAdapter();
    private RescueContract.Presenter mPresenter;
    /**
     * The most recent progress dialog; hideProgressView dismisses only this one.
     */
    private AlertDialog mAlertDialog;

    public static RescueFragment getInstance() {
        return new RescueFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_approved, container, false);
        // The layout's next button is not used on this screen.
        root.findViewById(R.id.btn_next).setVisibility(View.GONE);
        mLvCommon = (ListView) root.findViewById(R.id.lv_common);
        mLoadMoreListViewContainer = (LoadMoreListViewContainer) root.findViewById(R.id.load_more_list_view_container);
        mLoadMoreListViewPtrFrame = (PtrCustomFrameLayout) root.findViewById(R.id.load_more_list_view_ptr_frame);
        mLlBaseLoading = (BaseLoadingView) root.findViewById(R.id.ll_base_loading);
        mLvCommon.setAdapter(mAdapter);
        mLvCommon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putInt(RescueDetailActivity.RESCUE_REQUEST_ID, mAdapter.getItem(position).getFID());
                // The host decides the detail mode: RescueManagerActivity opens it in manager
                // mode, and any other host opens it in query mode.
                bundle.putInt(RescueDetailActivity.PAGE_FLAG, getMyActivity() instanceof RescueManagerActivity
                        ? RescueDetailActivity.MANAGER_CUSTOMER : RescueDetailActivity.QUERY_CUSTOMER);
                openActivity(RescueDetailActivity.class, bundle);
            }
        });
        // The constructed presenter is not stored here. The start call below relies on the
        // constructor having passed the presenter back through setPresenter. When mPresenter
        // already exists, as after the view is re-created, the same presenter is reused.
        if (mPresenter == null) {
            new RescuePresenter(new RescueRepository(), this);
        }
        mPresenter.start();
        mLoadMoreListViewPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mLvCommon, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPresenter.loadRescueList();
            }
        });
        mLoadMoreListViewContainer.useDefaultFooter();
        mLoadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                mPresenter.loadMoreRescueList();
            }
        });
        mLlBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.start();
            }
        });
        return root;
    }

    @Override
    public void setPresenter(RescueContract.Presenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadRescueList(List<RescueEntity> data, boolean loadMore) {
        if (loadMore) {
            mAdapter.loadMoreData(data);
        } else {
            mAdapter.replace(data);
        }
    }

    @Override
    public void loadMoreFinish(boolean emptyResult, boolean hasMore) {
        mLoadMoreListViewContainer.loadMoreFinish(emptyResult, hasMore);
        // The no-data view appears only when this load returned nothing and the adapter has no
        // rows. An empty page after earlier pages, such as page 2 arriving empty with 20 rows
        // shown, keeps the success state.
        if (emptyResult && mAdapter.getCount() == 0) {
            mLlBaseLoading.handleNoData();
        } else {
            mLlBaseLoading.handleSuccess();
        }
        // A single loadMoreFinish call therefore closes both the footer and the pull-to-refresh
        // header.
        refreshComplete();
    }

    @Override
    public void refreshComplete() {
        mLoadMoreListViewPtrFrame.refreshComplete();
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
    public void showError(String msg) {
        // If rows are already shown, a failed load keeps them visible and only shows the toast.
        if (mAdapter.getCount() == 0) {
            mLlBaseLoading.handleRequestFailed();
        }
        showShortToast(msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches this view from the presenter. The presenter itself stays in mPresenter for a
        // later onCreateView.
        mPresenter.unbindUIView();
    }
}
