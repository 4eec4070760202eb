/*
 * Shows one type of trade record (income, payout or all) in a list that supports pull-to-refresh,
 * load-more paging and a retry button. The type travels from getInstance through the fragment
 * arguments into a TradeRecordPresenter, and every user action is forwarded to that presenter. The
 * presenter then calls back through the TradeRecordView methods to update the list, the footer and
 * the loading view. In onCreateView the steps must run in order: views are bound, then the
 * presenter and adapter are created, then the handlers are attached and the first request is
 * fired.
 */
package cn.evlarel.app.employee.fragment.traderecord;

import android.app.Activity;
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
import cn.evlarel.app.employee.adaptor.wallet.traderecord.TradeRecordAdapter;
import cn.evlarel.app.employee.model.traderecord.WalletDetailMode;
import cn.evlarel.app.employee.presenter.traderecord.TradeRecordPresenter;
import cn.evlarel.app.employee.ui.base.BaseFragment;
import cn.evlarel.app.employee.view.loadmore.LoadMoreContainer;
import cn.evlarel.app.employee.view.loadmore.LoadMoreHandler;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

import com.brivivo.app.commonlib.hint.T;
import com.brivivo.app.commonlib.view.BaseLoadingView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

public class TradeRecordFrament extends BaseFragment implements TradeRecordPresenter.TradeRecordView {
    /**
     * INCOME, PAYOUT and ALL are stored by getInstance and passed unchanged to the
     * TradeRecordPresenter constructor as the record type.
     */
    public static final int INCOME = 0;
    public static final int PAYOUT = 1;
    public static final int ALL = 2;
    /**
     * Bundle key under which getInstance stores the record type and initView reads it back.
     */
    public static final String TYPE ="type";
    @BindView(R.id.simpleView)
    ListView simpleView;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreListViewContainer;
    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;
    @BindView(R.id.load_more_list_view_ptr_frame)
    PtrCustomFrameLayout loadMoreListViewPtrFrame;

    /**
     * Kept so onDestroyView can release the bindings; unbinding sets the bound view fields to
     * null, which is why the presenter callbacks below check for null.
     */
    private Unbinder mUnbinder;
    private TradeRecordAdapter tradeRecordAdapter;
    private TradeRecordPresenter mTradeRecordPresenter;

    /**
     * The type goes into the arguments rather than a field, so it is still there when the
     * framework recreates the fragment from its arguments.
     */
    public static TradeRecordFrament getInstance(int type){
        TradeRecordFrament tradeRecordFrament = new TradeRecordFrament();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE,type);
        tradeRecordFrament.setArguments(bundle);
        return tradeRecordFrament;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_traderecord,container,false);
        // Must run before initView and initPtrView, because both use the bound views.
        mUnbinder = ButterKnife.bind(this, view);
        // Must come before initPtrView, which calls requestData on the presenter created here.
        initView();
        initPtrView();
        return view;
    }

    private void initPtrView() {
        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // Paging is left to the presenter, which reports back through loadMoreFinish.
                mTradeRecordPresenter.loadMoreData();
            }
        });
        loadMoreListViewPtrFrame.disableWhenHorizontalMove(true);
        loadMoreListViewPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mTradeRecordPresenter.reflushData();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A pull starts a refresh only when the list itself can no longer scroll up,
                // meaning it is at its top; simpleView is checked in place of the content
                // argument.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, simpleView, header);
            }
        });
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry control on the loading view repeats the initial request.
                mTradeRecordPresenter.requestData();
            }
        });
        // The first load is started only after the refresh, load-more and retry handlers are in
        // place.
        mTradeRecordPresenter.requestData();
    }

    private void initView() {
        Bundle bundle = getArguments();
        if(bundle!=null){
            // getInt returns 0, which equals INCOME, when the key is absent from the arguments.
            int type = bundle.getInt(TYPE);
            mTradeRecordPresenter = new TradeRecordPresenter(this,type);
        }
        tradeRecordAdapter = new TradeRecordAdapter();
        simpleView.setAdapter(tradeRecordAdapter);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound view fields are null, so any late presenter callback returns
        // early instead of touching the old views.
        mUnbinder.unbind();
    }

    @Override
    public void showError(String errMsg) {
        T.showShort(getMyActivity(), errMsg);
    }

    @Override
    public void refreshComplete() {
        // This only ends a pull refresh that is actually running, so a call made after the initial
        // load or a load-more changes nothing.
        if (loadMoreListViewPtrFrame != null && loadMoreListViewPtrFrame.isRefreshing()) {
            loadMoreListViewPtrFrame.refreshComplete();
        }
    }

    @Override
    public void handleRequestFailed() {
        if (llBaseLoading == null) {
            return;
        }
        llBaseLoading.handleRequestFailed();
    }

    @Override
    public void loadMoreFinish(boolean b, boolean mHasMore) {
        if (loadMoreListViewContainer == null) {
            return;
        }
        loadMoreListViewContainer.loadMoreFinish(b,mHasMore);
    }

    @Override
    public void refreshAdapter(final List<WalletDetailMode> mWalletDetailModeList) {
        // getActivity is null once the fragment is detached, and in that case the update is
        // dropped; runOnUiThread lets the presenter call from a background thread.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tradeRecordAdapter.refreshData(mWalletDetailModeList);
            }
        });
    }

    @Override
    public void handleDataLoadSuccess() {
        if (llBaseLoading == null) {
            return;
        }
        llBaseLoading.handleSuccess();
    }

    @Override
    public void handleNoData() {
        if (llBaseLoading == null) {
            return;
        }
        llBaseLoading.handleNoData();
    }

    @Override
    public void handleNetWorkFailed() {
        if (llBaseLoading == null) {
            return;
        }
        llBaseLoading.handleNetworkFailed();
    }

}
