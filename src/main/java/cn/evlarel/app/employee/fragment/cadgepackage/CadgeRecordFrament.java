/*
 * Shows a pull-to-refresh, load-more list of CadgeMode records for one type and customer id, with
 * the presenter doing all loading and calling back through the CadgeRecordView methods.
 * getInstance packs type and custId into the arguments. onCreateView binds the views, builds the
 * presenter and adapter from those arguments, wires the refresh, load-more, retry and item-click
 * listeners, and starts the first load with resume(). The presenter then reports results through
 * refreshAdapter, the loading-state methods and refreshComplete or loadMoreFinish. Row clicks can
 * come back as gotoCadgeDetailPage or a showAS1 dialog.
 */
package cn.evlarel.app.employee.fragment.cadgepackage;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.wallet.CadgeRecordAadapter;
import cn.evlarel.app.employee.model.CadgeMode;
import cn.evlarel.app.employee.presenter.wallet.CadgeRecordPresenter;
import cn.evlarel.app.employee.ui.base.BaseFragment;
import cn.evlarel.app.employee.ui.index.redpacket.CadgeDetailActivity;
import cn.evlarel.app.employee.util.AikaHintUtil;
import cn.evlarel.app.employee.util.PixelUtil;
import cn.evlarel.app.employee.view.loadmore.LoadMoreContainer;
import cn.evlarel.app.employee.view.loadmore.LoadMoreHandler;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.dodola.rocoo.Hack;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

public class CadgeRecordFrament extends BaseFragment implements CadgeRecordPresenter.CadgeRecordView {

    /**
     * Argument keys written by getInstance and read back by initView, so both sides must use the
     * same key for each value.
     */
    public static final String CUSTID = "CUSTID";
    public static final String TYPE = "type";
    public static final int WAITSEND = 0;
    public static final int ALREADYSEND = 1;

    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreListViewContainer;
    @BindView(R.id.load_more_list_view_ptr_frame)
    PtrCustomFrameLayout loadMoreListViewPtrFrame;
    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;
    @BindView(R.id.simpleView)
    ListView simpleView;
    private Unbinder mUnbinder;
    private CadgeRecordAadapter mCadgeRecordAadapter;
    private CadgeRecordPresenter mCadgeRecordPresenter;

    public CadgeRecordFrament() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * Builds the fragment with its type and customer id stored in the arguments Bundle, which
     * Android keeps across fragment recreation. Creating it with the plain constructor leaves no
     * arguments, so initView never creates the presenter.
     */
    public static CadgeRecordFrament getInstance(int type, int custId) {
        CadgeRecordFrament cadgeRecordFrament = new CadgeRecordFrament();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        bundle.putInt(CUSTID, custId);
        cadgeRecordFrament.setArguments(bundle);
        return cadgeRecordFrament;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The order matters: views must be bound before initView touches simpleView, and initView
        // must create the presenter before initPtrView wires callbacks to it and calls resume().
        View view = inflater.inflate(R.layout.fragment_traderecord, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        initPtrView();
        return view;
    }

    private void initPtrView() {
        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                mCadgeRecordPresenter.loadMoreData();
            }
        });

        loadMoreListViewPtrFrame.disableWhenHorizontalMove(true);
        loadMoreListViewPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mCadgeRecordPresenter.reflushData();
            }

            // Checks the list itself rather than the passed content view, so pull-down refresh
            // starts only when simpleView cannot scroll further up.
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, simpleView, header);
            }
        });

        // Retry from the error state uses the same resume() entry as the first load at the end of
        // this method.
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCadgeRecordPresenter.resume();
            }
        });

        mCadgeRecordPresenter.resume();
    }

    private void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            int type = bundle.getInt(TYPE);
            int custId = bundle.getInt(CUSTID);
            mCadgeRecordPresenter = new CadgeRecordPresenter(this, type);
            mCadgeRecordPresenter.setmCustId(custId);
        }
        mCadgeRecordAadapter = new CadgeRecordAadapter();
        // Spacing between rows is 10 dp, converted to pixels for the current screen density.
        simpleView.setDividerHeight(PixelUtil.dp2px(10.0F));
        simpleView.setAdapter(mCadgeRecordAadapter);
        simpleView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mCadgeRecordPresenter.onListItemClick(position);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the four bound view fields to null, so presenter callbacks arriving after
        // this point would find no views.
        mUnbinder.unbind();
    }

    @Override
    public void showError(String message) {
        com.brivivo.app.commonlib.hint.T.showShort(getMyActivity(), message);
    }

    @Override
    public void refreshComplete() {
        // Ends the pull-down animation only when one is running, so the presenter can also call
        // this after a load-more or the first load.
        if (loadMoreListViewPtrFrame.isRefreshing()) {
            loadMoreListViewPtrFrame.refreshComplete();
        }
    }

    @Override
    public void handleNetWorkFailed() {
        llBaseLoading.handleNetworkFailed();
    }

    @Override
    public void handleRequestFailed() {
        llBaseLoading.handleRequestFailed();
    }

    @Override
    public void loadMoreFinish(boolean listEmpty, boolean mHasMore) {
        loadMoreListViewContainer.loadMoreFinish(listEmpty, mHasMore);
    }

    @Override
    public void refreshAdapter(List<CadgeMode> cadgeModes) {
        mCadgeRecordAadapter.reflushData(cadgeModes);
    }

    @Override
    public void handleDataLoadSuccess() {
        llBaseLoading.handleSuccess();
    }

    @Override
    public void handleNoData() {
        llBaseLoading.handleNoData();
    }

    @Override
    public void gotoCadgeDetailPage(int claimId) {
        Bundle bundle = new Bundle();
        bundle.putInt("CLAIMID", claimId);
        openActivity(CadgeDetailActivity.class, bundle);
    }

    @Override
    public void showAS1(String msg, final int climId) {
        // Shows a two-button dialog with the given message. The listener passed last dismisses the
        // dialog and then opens the detail page for climId.
        AikaHintUtil.getInstance().
                showAS1(getMyActivity(), msg, "取消", "发送红包", null, (dialogInterface) -> {
                    dialogInterface.dismiss();
                    gotoCadgeDetailPage(climId);
                });
    }

    public void doRefreshUI() {
        // Starts the header refresh programmatically, which runs onRefreshBegin and so
        // reflushData, the same path as a user pull.
        loadMoreListViewPtrFrame.autoRefresh();
    }
}
