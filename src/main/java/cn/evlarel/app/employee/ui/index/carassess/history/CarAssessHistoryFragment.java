/*
 * Shows a pull-to-refresh, pageable list of car assessment history records and opens a detail
 * screen for the tapped row. The presenter must be set through setPresenter before onCreateView
 * runs, because onCreateView calls mPresenter.start() directly. Initial creation, pull-down
 * refresh and the retry button all call start, which reloads the first page. Reaching the end of
 * the list calls loadMoreHistoryList instead. The presenter answers with onLoadHistorydList
 * followed by loadMoreFinish, or with showError followed by refreshComplete, and the loading view
 * switches between no-data, success and failure depending on whether the adapter already holds
 * rows.
 */
package cn.evlarel.app.employee.ui.index.carassess.history;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.rebate.CarAssessHistoryAdapter;
import cn.evlarel.app.employee.ui.base.BaseFragment;
import cn.evlarel.app.employee.ui.index.carassess.data.CarAssessList;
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

public class CarAssessHistoryFragment extends BaseFragment implements CarAssessHistoryContract.View {
    @BindView(R.id.ll_base_loading)
    BaseLoadingView mLlBaseLoading;
    @BindView(R.id.lv_common)
    ListView mLvCommon;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer mLoadMoreListViewContainer;
    @BindView(R.id.load_more_list_view_ptr_frame)
    PtrCustomFrameLayout mLoadMoreListViewPtrFrame;


    private CarAssessHistoryAdapter mAdapter;
    /**
     * Holds the most recent progress dialog so hideProgressView can dismiss it; a second
     * showProgressView replaces the reference.
     */
    private AlertDialog mAlertDialog;

    private CarAssessHistoryContract.Presenter mPresenter;

    public static CarAssessHistoryFragment getInstance() {
        return new CarAssessHistoryFragment();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_car_assess_history, container, false);
        ButterKnife.bind(this, root);

        mAdapter = new CarAssessHistoryAdapter();
        mLvCommon.setAdapter(mAdapter);

        mLoadMoreListViewPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Tests the list view instead of the passed content view, so a pull only starts a
                // refresh when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mLvCommon, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh goes through start, which the presenter turns into a non-load-more
                // request, so the adapter's data is replaced rather than appended.
                mPresenter.start();
            }
        });


        // Installs the container's default footer, which loadMoreFinish later updates.
        mLoadMoreListViewContainer.useDefaultFooter();
        mLoadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                mPresenter.loadMoreHistoryList();
            }
        });

        // The first load is requested here, so mPresenter must already be set or this line fails.
        mPresenter.start();

        mLlBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.start();
            }
        });

        return root;
    }

    @OnItemClick(R.id.lv_common)
    public void OnItemClick(int position){
        Bundle bundle = new Bundle();
        // Hands the tapped row's adapter item to the detail screen as a Parcelable under the key
        // CAR_ASSESS_DATA.
        bundle.putParcelable("CAR_ASSESS_DATA", mAdapter.getItem(position));
        openActivity(CarAssessDetailActivity.class, bundle);
    }

    @Override
    public void showProgressView(String message) {
        mAlertDialog = DialogUtil.showProgressDialog(getMyActivity(), message);
    }

    @Override
    public void hideProgressView() {
        DialogUtil.dismissDialog(mAlertDialog);
    }

    @Override
    public void setPresenter(CarAssessHistoryContract.Presenter presenter) {
       mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void loadMoreFinish(boolean emptyResult, boolean hasMore) {
        // Passing hasMore lets the container update its footer and decide whether to trigger
        // further onLoadMore calls.
        mLoadMoreListViewContainer.loadMoreFinish(emptyResult, hasMore);

        // An empty page alone is not enough to show the no-data state. For example, if the first
        // page gave 10 rows and the second page is empty, getCount is 10 and handleSuccess runs.
        if(emptyResult && mAdapter.getCount() == 0){
            mLlBaseLoading.handleNoData();
        }else {
            mLlBaseLoading.handleSuccess();
        }

        // The same completion path serves the first load, a refresh and load-more, so the
        // pull-to-refresh header is always closed here.
        refreshComplete();
    }

    @Override
    public void refreshComplete() {
        mLoadMoreListViewPtrFrame.refreshComplete();
    }

    @Override
    public void onLoadHistorydList(List<CarAssessList> carAssessLists, boolean loadMore) {
        // Load-more pages are appended after the existing rows, while any other result replaces
        // the whole list.
        if(loadMore){
            mAdapter.loadMoreData(carAssessLists);
        }else {
            mAdapter.replaceData(carAssessLists);
        }
    }

    @Override
    public void showError(String message) {
        // The full failure state appears only when no rows are shown; otherwise the existing rows
        // stay and only the toast reports the error.
        if(mAdapter.getCount() == 0) mLlBaseLoading.handleRequestFailed();
        showShortToast(message);
    }
}
