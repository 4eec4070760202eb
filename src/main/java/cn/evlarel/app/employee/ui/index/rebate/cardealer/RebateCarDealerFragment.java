/*
 * Shows the dealer list and returns the picked dealer to the hosting activity as its result. View
 * creation, pull-to-refresh and the retry button all call the presenter's start for a fresh first
 * page, while reaching the footer calls loadMoreDealer. The presenter answers through
 * onLoadDealerList then loadMoreFinish, or on failure through refreshComplete and showError. The
 * loading view picks its no-data, failed or success state from the adapter's item count.
 * setPresenter must run before onCreateView, because that method starts the first load through
 * mPresenter.
 */
package cn.evlarel.app.employee.ui.index.rebate.cardealer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.rebate.RebateCarDealerAdapter;
import cn.evlarel.app.employee.ui.base.BaseFragment;
import cn.evlarel.app.employee.ui.index.rebate.data.RebateDealer;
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

public class RebateCarDealerFragment extends BaseFragment implements RebateCarDealerContract.View {

    @BindView(R.id.lv_common)
    ListView mLvCommon;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer mLoadMoreListViewContainer;
    @BindView(R.id.load_more_list_view_ptr_frame)
    PtrCustomFrameLayout mLoadMoreListViewPtrFrame;
    @BindView(R.id.btn_next)
    Button mBtnNext;
    @BindView(R.id.ll_base_loading)
    BaseLoadingView mLlBaseLoading;

    private RebateCarDealerContract.Presenter mPresenter;
    private RebateCarDealerAdapter mAdapter;

    /**
     * Returns a new fragment on each call; the activity calls it only when contentFrame holds no
     * fragment yet.
     */
    public static RebateCarDealerFragment getInstatnce() {
        return new RebateCarDealerFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_approved, container, false);
        ButterKnife.bind(this, root);
        mLvCommon.setDividerHeight(0);
        mAdapter = new RebateCarDealerAdapter();
        mLvCommon.setAdapter(mAdapter);
        mLoadMoreListViewPtrFrame.setPtrHandler(new PtrHandler() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh is allowed only when the list itself can be pulled down, that is, when
                // it is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mLvCommon, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPresenter.start();
            }
        });
        mLoadMoreListViewContainer.useDefaultFooter();
        mLoadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // Load-more passes a null key to the presenter.
                mPresenter.loadMoreDealer(null);
            }
        });
        mLlBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.start();
            }
        });
        // The first load starts here, so mPresenter must already be assigned through setPresenter.
        mPresenter.start();
        return root;
    }

    @OnItemClick(R.id.lv_common)
    public void OnItemClick(int position) {
        Intent intent = new Intent();
        // The adapter item at the clicked position goes under the key data; the activity's caller
        // receives it as the result and the activity closes.
        intent.putExtra("data", mAdapter.getItem(position));
        getMyActivity().setResult(Activity.RESULT_OK, intent);
        getMyActivity().finish();
    }

    @Override
    public void setPresenter(RebateCarDealerContract.Presenter presenter) {
        // checkNotNull rejects a null presenter, so the later calls through mPresenter need no
        // null check.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadDealerList(List<RebateDealer> data, boolean isLoadMore) {
        // Load-more pages are appended; any other load replaces the adapter contents, so refresh
        // and search begin from a fresh list.
        if (isLoadMore) {
            mAdapter.loadMoreData(data);
        } else {
            mAdapter.replaceData(data);
        }
    }

    @Override
    public void loadMoreFinish(boolean emptyResult, boolean hasMore) {
        mLoadMoreListViewContainer.loadMoreFinish(emptyResult, hasMore);
        // No-data shows only when this load returned nothing and the adapter is still empty; an
        // empty second page while 20 dealers are shown leads to handleSuccess and keeps the list
        // visible.
        if (emptyResult && mAdapter.getCount() == 0) {
            mLlBaseLoading.handleNoData();
        } else {
            mLlBaseLoading.handleSuccess();
        }
        // Also ends the pull-to-refresh indicator, since this callback follows both refresh and
        // load-more requests.
        refreshComplete();
    }

    @Override
    public void refreshComplete() {
        mLoadMoreListViewPtrFrame.refreshComplete();
    }

    @Override
    public void showError(String message) {
        // The failed state replaces the list only when nothing is shown yet; with items present
        // the user sees just the toast.
        if (mAdapter.getCount() == 0) {
            mLlBaseLoading.handleRequestFailed();
        }
        showShortToast(message);
    }

}
