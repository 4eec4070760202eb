/*
 * Shows one type of loan list, chosen by the "type" argument, in a list with pull-to-refresh and
 * load-more paging. LoanAlreadyPassPresenter does the loading, paging, retry and item-click
 * handling. It reports back through the LoanAlreadyPassView callbacks below, which update the
 * adapter, the loading view, the refresh frame and the footer. onCreateView must bind the views
 * first, then create the presenter, then wire the listeners, and only then ask for the first
 * refresh. onDestroyView unbinds the views and then destroys the presenter.
 */
package cn.evlarel.app.employee.fragment.loanmanger;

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
import cn.evlarel.app.employee.adaptor.loanmanager.LoanAlreadyAdapter;
import cn.evlarel.app.employee.model.LoanManageItemModel;
import cn.evlarel.app.employee.presenter.loanmanager.LoanAlreadyPassPresenter;
import cn.evlarel.app.employee.ui.base.BaseFragment;
import cn.evlarel.app.employee.ui.index.loan.ApplyLoanActivity;
import cn.evlarel.app.employee.ui.index.loan.LoanDetailsActivity;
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

public class LoanAlreadyPassFragment extends BaseFragment implements LoanAlreadyPassPresenter.LoanAlreadyPassView {

    @BindView(R.id.ll_base_loading)
    BaseLoadingView   llBaseLoading;
    @BindView(R.id.simpleView)
    ListView   simpleView;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer   loadMoreListViewContainer;
    @BindView(R.id.load_more_list_view_ptr_frame)
    PtrCustomFrameLayout   loadMoreListViewPtrFrame;
    private View view;
    private Unbinder mUnbinder;

    private LoanAlreadyPassPresenter mLoanAlreadyPassPresenter;
    private LoanAlreadyAdapter adapter;

    /**
     * Allowed values for the TYPE argument. They are passed to the presenter unchanged.
     */
    public static final int TYPE_DJB = 0;
    public static final int TYPE_SCB = 1;
    public static final int TYPE_YSB = 2;
    public static final String TYPE = "type";


    /**
     * The type is stored in the fragment arguments rather than in a field, so the system can
     * restore it when it recreates the fragment.
     */
    public static LoanAlreadyPassFragment onNewInstance(int type){
        LoanAlreadyPassFragment loanAlreadyPassFragment = new LoanAlreadyPassFragment();
        Bundle bundle=new Bundle();
        bundle.putInt(TYPE, type);
        loanAlreadyPassFragment.setArguments(bundle);
        return loanAlreadyPassFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_loan_already_pass, container, false);
        // Binding must come before initPtrView, which uses all four view fields. The unbinder is
        // kept so onDestroyView can clear them.
        mUnbinder = ButterKnife.bind(this, view);
        initPresenter();
        initPtrView();
        // The first load runs only after the handlers are in place, so the presenter's callbacks
        // can reach the adapter and views.
        mLoanAlreadyPassPresenter.reflushData();
        return view;
    }

    /**
     * 初始化presenter
     */
    private void initPresenter() {
        Bundle bundle = getArguments();
        if (bundle != null){
            // A missing key falls back to 0, which is TYPE_DJB.
            int type = bundle.getInt(TYPE, 0);
            mLoanAlreadyPassPresenter = new LoanAlreadyPassPresenter(this, type);
        }
    }


    private void initPtrView() {
        adapter = new LoanAlreadyAdapter();

        simpleView.setAdapter(adapter);
        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                mLoanAlreadyPassPresenter.loadMoreData();
            }
        });
        // A mainly horizontal drag does not start a refresh.
        loadMoreListViewPtrFrame.disableWhenHorizontalMove(true);
        loadMoreListViewPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mLoanAlreadyPassPresenter.reflushData();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pull-to-refresh starts only when the list is scrolled to its top. The check uses
                // simpleView, not the content argument.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, simpleView, header);
            }
        });
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry button on the loading view calls resume again, as the initial setup
                // does below.
                mLoanAlreadyPassPresenter.resume();
            }
        });
        mLoanAlreadyPassPresenter.resume();

        simpleView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the row position is passed on. The presenter maps it to its own item and
                // decides which page to open.
                mLoanAlreadyPassPresenter.onListItemOnClick(position);
            }
        });
    }

    @Override
    public void showError(String message) {
        T.showShort(getMyActivity(), message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the four view fields to null, so any presenter callback that arrives
        // after this would find them cleared.
        mUnbinder.unbind();
        mLoanAlreadyPassPresenter.destroy();
    }

    @Override
    public void loadMoreDataFinsh(boolean empty, boolean hasMore) {
        // The empty and hasMore flags go straight to the footer, which decides what to show and
        // whether more loading can follow.
        loadMoreListViewContainer.loadMoreFinish(empty, hasMore);
    }

    @Override
    public void refreshData(List<LoanManageItemModel> loanManageItemModelList) {
        // The presenter supplies the list to show, and the adapter is given that list as is.
        adapter.refreshData(loanManageItemModelList);
    }

    @Override
    public void handleHasData() {
        llBaseLoading.handleSuccess();
    }

    @Override
    public void handleNoData() {
        llBaseLoading.handleNoData();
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
    public void refreshComplete() {
        loadMoreListViewPtrFrame.refreshComplete();
    }

    @Override
    public void gotoApplyLoanPage(int loanType,int applyID,int custId) {
        // The extras use plain string keys, so the receiving activity must read exactly these
        // names.
        Bundle bundle = new Bundle();
        bundle.putInt("SELCREDIT_ID",applyID);
        bundle.putInt("LOAN_TYPE",loanType);
        bundle.putInt("custId",custId);
        openActivity(ApplyLoanActivity.class, bundle);
    }

    @Override
    public void gotoLoanDetailsPage(int loanType, int applyID, int custId) {
        // Unlike the apply page, the details page is given no custId.
        Bundle bundle = new Bundle();
        bundle.putInt("SELCREDIT_ID",applyID);
        bundle.putInt("LOAN_TYPE",loanType);
        openActivity(LoanDetailsActivity.class, bundle);
    }
}
