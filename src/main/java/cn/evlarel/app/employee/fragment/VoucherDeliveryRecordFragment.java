/*
 * Shows a paged list of voucher delivery records for one user type, and opens a detail screen when
 * a row is tapped. The user type travels in the fragment arguments set by getInstance and is read
 * back in onCreateView. onCreateView binds the views, wires up the adapter, the presenter, the
 * load-more handler and the retry listener, then starts the first request. The presenter answers
 * through refreshData, which stores the list for click lookups, hands it to the adapter and picks
 * the loading-view state. onDestroyView detaches the presenter and then releases the bound views.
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
import cn.evlarel.app.employee.adaptor.voucher.VoucherDeliveryRecordAdapter;
import cn.evlarel.app.employee.model.VoucherDeliveryRecordModel;
import cn.evlarel.app.employee.presenter.voucher.VoucherDeliveryRecordPresenter;
import cn.evlarel.app.employee.ui.base.BaseFragment;
import cn.evlarel.app.employee.ui.index.voucher.VoucherDeliveryDetailActivity;
import cn.evlarel.app.employee.view.loadmore.LoadMoreContainer;
import cn.evlarel.app.employee.view.loadmore.LoadMoreHandler;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;
import cn.evlarel.app.employee.vinterface.voucher.IVoucherDeliveryRecordView;

import com.brivivo.app.commonlib.view.BaseLoadingView;

import java.util.List;

/**
 * 代金券投放记录列表
 */
public class VoucherDeliveryRecordFragment extends BaseFragment implements IVoucherDeliveryRecordView {
    /**
     * Bundle key that getInstance writes the user type under and onCreateView reads it from.
     */
    private static final String USER_TYPE = "USER_TYPE";

    /**
     * ButterKnife injects these views in onCreateView; they are usable only between bind there and
     * unbind in onDestroyView.
     */
    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;
    @BindView(R.id.lv_common)
    ListView lvCommon;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreListViewContainer;

    /**
     * Handle returned by ButterKnife.bind, kept so onDestroyView can release the view references.
     */
    private Unbinder mUnbinder;
    private VoucherDeliveryRecordAdapter mAdapter;
    private VoucherDeliveryRecordPresenter mPresenter;
    /**
     * Last list passed to refreshData, and null until the first callback; onItemClick indexes into
     * it, so it must be the same list the adapter is showing.
     */
    private List<VoucherDeliveryRecordModel> mRecordList;
    /**
     * Read once from the arguments and sent with every fetch, whether first load, load-more or
     * retry.
     */
    private int mUserType;

    /**
     * The user type goes into the arguments bundle rather than a constructor parameter, so it
     * survives when the platform recreates the fragment with its no-argument constructor.
     */
    public static VoucherDeliveryRecordFragment getInstance(int userType) {
        VoucherDeliveryRecordFragment fragment = new VoucherDeliveryRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(USER_TYPE, userType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_voucher_delivery_record, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // Needs the fragment to have been built through getInstance, otherwise getArguments
        // returns null; a bundle without the key yields 0.
        mUserType = getArguments().getInt(USER_TYPE);
        mAdapter = new VoucherDeliveryRecordAdapter();
        lvCommon.setAdapter(mAdapter);
        mPresenter = new VoucherDeliveryRecordPresenter(this);
        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // The page is updated before the fetch so that the request is made with the new
                // page state; the user type stays the same.
                mPresenter.updatePage();
                mPresenter.getVoucherDeliveryRecordData(mUserType);
            }
        });
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry repeats the request without touching the page, so it reloads the current
                // page.
                mPresenter.getVoucherDeliveryRecordData(mUserType);
            }
        });
        // First load, started as soon as the views and listeners exist so the response has
        // somewhere to land.
        mPresenter.getVoucherDeliveryRecordData(mUserType);
        return view;
    }

    @OnItemClick(R.id.lv_common)
    void onItemClick(int position) {
        Bundle bundle = new Bundle();
        bundle.putLong("recordId", mRecordList.get(position).getRecordId());
        openActivity(VoucherDeliveryDetailActivity.class, bundle);
    }

    @Override
    public void refreshData(List<VoucherDeliveryRecordModel> dataList, boolean hasMore, boolean success, boolean networkError) {
        mRecordList = dataList;
        mAdapter.refreshData(dataList);
        // A null list is treated the same as an empty one.
        boolean empty = dataList == null || dataList.isEmpty();
        // Tells the load-more container that the request has ended, and whether the list is empty
        // and more pages exist.
        loadMoreListViewContainer.loadMoreFinish(empty, hasMore);
        if (!empty) {
            llBaseLoading.handleSuccess();
        } else if (success) {
            llBaseLoading.handleNoData();
        } else if (networkError) {
            llBaseLoading.handleNetworkFailed();
        } else {
            llBaseLoading.handleRequestFailed();
        }
    }

    @Override
    public void showToast(String message) {
        showShortToast(message);
    }

    @Override
    public void refreshComplete() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.unbindUIView();
        mUnbinder.unbind();
    }
}
