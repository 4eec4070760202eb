/*
 * Shows the list of home visits that can be selected, with pull-to-refresh, load-more on scroll
 * and a retry view, each forwarding to the presenter. Results come back through the contract
 * methods, which fill the adapter and set the loading view's state. The next button ends the host
 * activity with RESULT_OK and carries either the adapter's selected item or an isClear flag. The
 * presenter must be set through setPresenter before onCreateView, which starts the first load.
 * onDestroyView releases the presenter's references and the view bindings.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.create.choosehome;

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
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.approvedlist.HomeVisitsAdapter;
import cn.evlarel.app.employee.model.approvedlist.HomeVisitsEntity;
import cn.evlarel.app.employee.ui.base.BaseFragment;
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

public class ChooseHomeVisitsFragment extends BaseFragment implements ChooseHomeVisitsContract.View {

    @BindView(R.id.lv_common)
    ListView mLvCommon;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer mLoadMoreListViewContainer;
    @BindView(R.id.load_more_list_view_ptr_frame)
    PtrCustomFrameLayout mLoadMoreListViewPtrFrame;
    @BindView(R.id.ll_base_loading)
    BaseLoadingView mLlBaseLoading;

    private Unbinder mUnbinder;
    @BindView(R.id.btn_next)
    Button mBtnNext;

    private HomeVisitsAdapter mVisitsAdapter;
    private ChooseHomeVisitsContract.Presenter mPresenter;

    public static ChooseHomeVisitsFragment getInstance() {
        return new ChooseHomeVisitsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is built in onCreate rather than onCreateView, so it lives as long as the
        // fragment instance and a recreated list view reattaches to the same adapter.
        mVisitsAdapter = new HomeVisitsAdapter(new ArrayList<HomeVisitsEntity>());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_approved, container, false);
        mUnbinder = ButterKnife.bind(this, view);

        mLvCommon.setDividerHeight(0);
        mLvCommon.setAdapter(mVisitsAdapter);
        mBtnNext.setVisibility(View.VISIBLE);

        // Triggers an unfiltered load every time the view is created. This relies on mPresenter
        // already having been set.
        mPresenter.start();

        mLoadMoreListViewPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-to-refresh is allowed only when the list itself can no longer scroll up,
                // which is checked against the list rather than the frame's content view.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mLvCommon, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPresenter.loadHomeVisitsList();
            }
        });
        mLoadMoreListViewContainer.useDefaultFooter();
        mLoadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                mPresenter.loadMoreHomeVisitsList();
            }
        });
        mLlBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.start();
            }
        });

        return view;
    }

    @OnClick({R.id.btn_next})
    public void OnClick(View view) {
        Intent intent = new Intent();
        // With no selection, the result carries isClear=true in place of a data extra, so exactly
        // one of the two extras is present.
        if (mVisitsAdapter.getSelectItem() == null) {
            intent.putExtra("isClear", true);
        } else {
            intent.putExtra("data", mVisitsAdapter.getSelectItem());
        }
        getMyActivity().setResult(Activity.RESULT_OK, intent);
        getMyActivity().finish();
    }

    @Override
    public void showProgressView(String message) {

    }

    @Override
    public void hideProgressView() {

    }

    @Override
    public void setPresenter(ChooseHomeVisitsContract.Presenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void loadMoreFinish(boolean isEmpty, boolean hasMore) {
        mLoadMoreListViewContainer.loadMoreFinish(isEmpty, hasMore);
        // The no-data view appears only when the latest page was empty and the adapter holds
        // nothing. For example, with 20 rows already loaded, an empty next page gives isEmpty true
        // but a count of 20, so handleSuccess runs and the list stays visible.
        if (isEmpty && mVisitsAdapter.getCount() == 0) {
            mLlBaseLoading.handleNoData();
        } else {
            mLlBaseLoading.handleSuccess();
        }
        // This also ends any pull-to-refresh, because loadMoreFinish is the presenter's only
        // success signal after a load.
        refreshComplete();
    }

    @Override
    public void refreshComplete() {
        mLoadMoreListViewPtrFrame.refreshComplete();
    }


    @Override
    public void onLoadHomeVisitsList(List<HomeVisitsEntity> homeVisitsEntities, boolean isLoadMore) {
        // A load-more page is appended. Refresh and search results replace the list.
        if (isLoadMore) {
            mVisitsAdapter.loadMoreData(homeVisitsEntities);
        } else {
            mVisitsAdapter.replaceData(homeVisitsEntities);
        }
    }

    @Override
    public void showError(String message) {
        // The failure view replaces the list only when it is empty. With rows present, the toast
        // alone reports the error.
        if(mVisitsAdapter.getCount() == 0){
            mLlBaseLoading.handleRequestFailed();
        }
        showShortToast(message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // 释放 Presenter 对 View 的赋值
        mPresenter.unbindUIView();
        // Runs after the presenter has dropped its view, and clears the bound fields and the next
        // button's click listener.
        mUnbinder.unbind();
    }
}
