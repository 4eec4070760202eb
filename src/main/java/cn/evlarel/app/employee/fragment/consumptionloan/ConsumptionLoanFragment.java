/*
 * Shows a pull-to-refresh, load-more list of ConsumptionLoanMode orders for one page type, driven
 * by ConsumptionLoanPresenter through the ConsumptionLoanView callbacks. newInstance stores the
 * page index in the arguments. onCreateView binds the views, creates the presenter, passes it the
 * page type, attaches the adapter and listeners, and starts loading with resume().
 * gotoOrderDetailPage opens the order detail screen for a result, and an OK result from that
 * screen triggers an automatic refresh. onDestroyView destroys the presenter before the views are
 * unbound.
 */
package cn.evlarel.app.employee.fragment.consumptionloan;

import android.content.Intent;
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
import cn.evlarel.app.employee.adaptor.consumptionloan.ConsumptionAdapter;
import cn.evlarel.app.employee.model.ConsumptionLoanMode;
import cn.evlarel.app.employee.presenter.consumptionlaon.ConsumptionLoanPresenter;
import cn.evlarel.app.employee.ui.base.BaseFragment;
import cn.evlarel.app.employee.ui.index.consumptionloan.ConsumptionLoanDetailActivity;
import cn.evlarel.app.employee.util.PixelUtil;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.dodola.rocoo.Hack;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.List;

public class ConsumptionLoanFragment extends BaseFragment implements ConsumptionLoanPresenter.ConsumptionLoanView {

    public static final int TYPE_ONE = 0;
    public static final int TYPE_TWO = 1;
    public static final String INDEX = "index";

    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreListViewContainer;
    @BindView(R.id.load_more_list_view_ptr_frame)
    PtrCustomFrameLayout loadMoreListViewPtrFrame;
    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;
    @BindView(R.id.simpleView)
    ListView simpleView;
    private Unbinder mUnbinder;
    private ConsumptionAdapter mConsumptionAdapter;
    private ConsumptionLoanPresenter mConsumptionLoanPresenter;

    public ConsumptionLoanFragment() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * The index is read back in initView as the presenter's page type. Without arguments,
     * setPageType is never called.
     */
    public static ConsumptionLoanFragment newInstance(int index) {
        ConsumptionLoanFragment consumptionLoanFragment = new ConsumptionLoanFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(INDEX, index);
        consumptionLoanFragment.setArguments(bundle);
        return consumptionLoanFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_traderecord, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // The presenter is created before initView because both setPageType and the row-click
        // listener there use it, and initPtrView then calls resume() on it.
        mConsumptionLoanPresenter = new ConsumptionLoanPresenter(this);
        initView();
        initPtrView();
        return view;
    }

    private void initPtrView() {
        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setLoadMoreHandler(loadMoreContainer -> mConsumptionLoanPresenter.loadMoreData());

        loadMoreListViewPtrFrame.disableWhenHorizontalMove(true);
        loadMoreListViewPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mConsumptionLoanPresenter.refreshData();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-down refresh starts only when the list itself cannot scroll further up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, simpleView, header);
            }
        });
        // Retry from the error or no-network view repeats the same resume() call that starts the
        // first load just below.
        llBaseLoading.setRetryListener(view -> mConsumptionLoanPresenter.resume());
        mConsumptionLoanPresenter.resume();
    }

    private void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            int type = bundle.getInt(INDEX);
            mConsumptionLoanPresenter.setPageType(type);
        }
        simpleView.setDividerHeight(PixelUtil.dp2px(10.0F));
        simpleView.setOnItemClickListener((parent, view, position, id) -> mConsumptionLoanPresenter.handleListItemClick(position));
        mConsumptionAdapter = new ConsumptionAdapter();
        simpleView.setAdapter(mConsumptionAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is destroyed while the views are still bound; after unbind the four view
        // fields are null.
        mConsumptionLoanPresenter.destroy();
        mUnbinder.unbind();
    }

    @Override
    public void loanMoreFinsh(boolean listEmpty, boolean hasNextPage) {
        // Hands the list-empty and has-next-page flags to the load-more container that owns the
        // footer.
        loadMoreListViewContainer.loadMoreFinish(listEmpty, hasNextPage);
    }

    @Override
    public void refreshComplete() {
        loadMoreListViewPtrFrame.refreshComplete();
    }

    @Override
    public void refreshAdapter(List<ConsumptionLoanMode> consumptionLoanModeList) {
        mConsumptionAdapter.setLoanModeList(consumptionLoanModeList);
    }

    @Override
    public void gotoOrderDetailPage(int orderType, int id) {
        Bundle bundle = new Bundle();
        // The detail screen receives the order type and id under the "orderType" and "orderId"
        // keys. It is started with request code 0x11 (17), which onActivityResult checks.
        bundle.putInt("orderType", orderType);
        bundle.putInt("orderId", id);
        openActivityForResult(ConsumptionLoanDetailActivity.class, bundle, 0x11);
    }

    @Override
    public void handleNetWorkError() {
        llBaseLoading.handleNetworkFailed();
    }

    @Override
    public void handleRequestError() {
        llBaseLoading.handleRequestFailed();
    }

    @Override
    public void showAS1(String msg) {

    }

    @Override
    public void showAS2(String msg) {

    }

    @Override
    public void handleNodataUI() {
        llBaseLoading.handleNoData();
    }

    @Override
    public void handleHasDataUI() {
        llBaseLoading.handleSuccess();
    }

    @Override
    public void showLS() {

    }

    @Override
    public void showError(String message) {
        com.brivivo.app.commonlib.hint.T.showShort(getMyActivity(), message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the screen started with request code 0x11 returned RESULT_OK. Any
        // other request, or a cancel, leaves the list as it is.
        if (resultCode == getMyActivity().RESULT_OK && requestCode == 0x11) {
            // autoRefresh runs the pull-to-refresh handler, so the reload goes through refreshData
            // just like a manual pull.
            loadMoreListViewPtrFrame.autoRefresh();
        }
    }
}
