/*
 * Rebate list fragment used by several screens, each chosen by a page type stored in its arguments
 * under PAGE_FLAG. The adapter is built from that type in onCreate. The view wires
 * pull-to-refresh, load-more, retry and item clicks to the presenter, which must be set before the
 * view is created. The presenter sends rows back through onLoadRebateList and ends the indicators
 * through loadMoreFinish and refreshComplete. A local broadcast or a later resume triggers a
 * reload. Item clicks open detail or create screens depending on the page type. In choose-customer
 * mode a Next button passes the selected row on to the create screen.
 */
package cn.evlarel.app.employee.ui.index.rebate.base;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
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
import cn.evlarel.app.employee.adaptor.rebate.RebateAdapter;
import cn.evlarel.app.employee.ui.base.BaseFragment;
import cn.evlarel.app.employee.ui.index.rebate.create.RebateCreateActivity;
import cn.evlarel.app.employee.ui.index.rebate.data.RebateList;
import cn.evlarel.app.employee.ui.index.rebate.detail.RebateDetailActivity;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.Preconditions;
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

/****
 * @Description 返点fragment
 */

public class RebateFragment extends BaseFragment implements RebateContract.View {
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
    private Unbinder mUnbinder;
    /**
     * onCreateView calls start on this, so setPresenter must run before the view is created.
     */
    private RebateContract.Presenter mPresenter;
    private RebateAdapter mAdapter;
    /**
     * Dialog from the latest showProgressView, kept so hideProgressView can dismiss it.
     */
    private AlertDialog mAlertDialog;
    public static final String PAGE_FLAG = "PAGE_FLAG";
    /**
     * Page type values stored under PAGE_FLAG; they decide Next button visibility, reload on
     * resume and what an item click opens.
     */
    public static final int CHECKING = 0;        //审核中
    public static final int CHECK_UNPASSED = 1;  //审核未通过
    public static final int MY_CUSTOMER = 2;     //我的客户
    public static final int EMP_CUSTOMER = 3;    //员工客户
    public static final int WAIT_CHECK = 4;      //待审核
    public static final int CHOOSE_CUSTOMER = 5; //选择客户
    /**
     * True until the first onResume; that resume skips reloading because onCreateView has already
     * called start.
     */
    private boolean isFirstInit = true;
    /**
     * Local broadcast action; any sender of it makes this fragment reload through start.
     */
    public static final String BROAD_CAST_REFRESH = "RebateFragment.BROAD_CAST_REFRESH";

    public RebateFragment() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    /**
     * The page type goes into the arguments, and every getArguments() call here relies on that, so
     * a fragment built any other way has no arguments to read.
     */
    public static RebateFragment getInstance(int pageType) {
        RebateFragment rebateFragment = new RebateFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PAGE_FLAG, pageType);
        rebateFragment.setArguments(bundle);
        return rebateFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int pageType = getArguments().getInt(RebateFragment.PAGE_FLAG);
        // The adapter is made here rather than in onCreateView, so it and its rows survive the
        // view being rebuilt.
        mAdapter = new RebateAdapter(pageType);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_approved, container, false);
        // Kept for onDestroyView, which clears these bindings.
        mUnbinder = ButterKnife.bind(this, root);
        mLvCommon.setAdapter(mAdapter);
        // Registered for each created view and unregistered in onDestroyView, so the two stay
        // paired.
        LocalBroadcastManager.getInstance(getMyActivity()).registerReceiver(mBroadcastReceiver,
                new IntentFilter(BROAD_CAST_REFRESH));
        // In choose-customer mode Next starts disabled and is enabled only once an item is
        // clicked.
        if (getArguments().getInt(PAGE_FLAG) == CHOOSE_CUSTOMER) {
            mBtnNext.setVisibility(View.VISIBLE);
            mBtnNext.setEnabled(false);
            mBtnNext.setText(R.string.btn_next);
        } else {
            mBtnNext.setVisibility(View.GONE);
        }
        mPresenter.start();
        mLoadMoreListViewPtrFrame.setPtrHandler(new PtrHandler() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Checks the list itself rather than the content view passed in, so a pull
                // refreshes only when the list is scrolled to the top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mLvCommon, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-to-refresh reloads the first page through the presenter.
                mPresenter.loadRebateList();
            }
        });

        // 有默认帮助类实现
        mLoadMoreListViewContainer.useDefaultFooter();
        // load more container
        mLoadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // Reaching the list end asks the presenter for the next page.
                mPresenter.loadMoreRebateList();
            }
        });

        mLlBaseLoading.setRetryListener(new View.OnClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onClick(View view) {
                // Retry from the failure view restarts loading from the beginning.
                mPresenter.start();
            }
        });
        mAdapter.setItemClickListener(new RebateAdapter.OnItemClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onCheckClick(int position) {
                // Opens the detail screen with this fragment's own page type plus the row's id and
                // current level.
                Bundle bundle = new Bundle();
                bundle.putInt(PAGE_FLAG, getArguments().getInt(PAGE_FLAG));
                bundle.putInt("REBATE_ID", mAdapter.getItem(position).getFID());
                bundle.putInt("CURRENT_LEVEL", mAdapter.getItem(position).getFCurrentLevel());
                openActivity(RebateDetailActivity.class, bundle);
            }

            @Override
            public void clearSelectItem() {
                // Called when the adapter drops its selection; Next goes back to disabled.
                mBtnNext.setEnabled(false);
            }

            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // Click handling depends on the page type; WAIT_CHECK has no case here, so a row
                // click there opens nothing.
                switch (getArguments().getInt(PAGE_FLAG)) {
                    case CHECK_UNPASSED:
                        // Rows whose FIsLaunchOperator flag is set reopen the create screen in
                        // PAGE_TYPE 1 for editing. Other rows open the detail screen as
                        // EMP_CUSTOMER.
                        if (mAdapter.getItem(position).isFIsLaunchOperator()) {
                            bundle.putInt("PAGE_TYPE", 1);
                            bundle.putInt("REQUEST_ID", mAdapter.getItem(position).getFID());
                            openActivity(RebateCreateActivity.class, bundle);
                        } else {
                            bundle.putInt(RebateFragment.PAGE_FLAG, RebateFragment.EMP_CUSTOMER);
                            bundle.putInt("REBATE_ID", mAdapter.getItem(position).getFID());
                            bundle.putInt("CURRENT_LEVEL", mAdapter.getItem(position).getFCurrentLevel());
                            openActivity(RebateDetailActivity.class, bundle);
                        }
                        break;
                    case MY_CUSTOMER:
                    case EMP_CUSTOMER:
                    case CHECKING:
                        bundle.putInt(PAGE_FLAG, getArguments().getInt(PAGE_FLAG));
                        bundle.putInt("REBATE_ID", mAdapter.getItem(position).getFID());
                        bundle.putInt("CURRENT_LEVEL", mAdapter.getItem(position).getFCurrentLevel());
                        openActivity(RebateDetailActivity.class, bundle);
                        break;
                    case RebateFragment.CHOOSE_CUSTOMER:
                        // Only enables Next; the selected position is read back from the adapter
                        // in OnClick.
                        mBtnNext.setEnabled(true);
                        break;
                }
            }
        });
        return root;
    }

    /**
     * Created with the fragment, so it already exists when onCreateView registers it.
     */
    BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        {
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (BROAD_CAST_REFRESH.equals(intent.getAction())) {
                mPresenter.start();
            }
        }
    };


    @Override
    public void onResume() {
        super.onResume();
        // Only these three types reload on resume. The first resume after onCreateView just clears
        // isFirstInit; returning from a detail screen later calls start again.
        if (getArguments().getInt(PAGE_FLAG) == MY_CUSTOMER
                || getArguments().getInt(PAGE_FLAG) == CHECK_UNPASSED
                || getArguments().getInt(PAGE_FLAG) == CHECKING) {
            if (!isFirstInit) {
                mPresenter.start();
            } else {
                isFirstInit = false;
            }
        }
    }

    @OnClick({R.id.btn_next})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                // A negative selection means no row is picked; a toast is shown and nothing opens.
                if (mAdapter.getSelectItem() < 0) {
                    showShortToast("请选择客户");
                    return;
                }
                Bundle bundle = new Bundle();
                // The selected RebateList itself goes to the create screen as a Parcelable under
                // REQUEST_ID.
                bundle.putParcelable("REQUEST_ID", mAdapter.getItem(mAdapter.getSelectItem()));
                openActivity(RebateCreateActivity.class, bundle);
                break;
        }
    }

    @Override
    public void showProgressView(String msg) {
        mAlertDialog = DialogUtil.showProgressDialog(getMyActivity(), msg);
    }

    @Override
    public void hideProgressView() {
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
    }

    @Override
    public void setPresenter(RebateContract.Presenter presenter) {
        this.mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void loadMoreFinish(boolean emptyResult, boolean hasMore) {
        // Presenter callbacks may come after unbind has set the bound views to null, hence the
        // check.
        if (mLoadMoreListViewContainer != null)
            mLoadMoreListViewContainer.loadMoreFinish(emptyResult, hasMore);
        // The no-data state is shown only if the result is empty and the adapter holds nothing.
        // For example, an empty next page after 20 rows keeps the list visible.
        if (emptyResult && mAdapter.getCount() == 0) {
            mLlBaseLoading.handleNoData();
        } else {
            mLlBaseLoading.handleSuccess();
        }
        // Also ends any running pull-to-refresh, so one call closes both indicators.
        refreshComplete();
    }

    @Override
    public void refreshComplete() {
        if (mLoadMoreListViewPtrFrame != null)
            mLoadMoreListViewPtrFrame.refreshComplete();
    }

    @Override
    public void onLoadRebateList(List<RebateList> rebateLists, boolean loadMore) {
        if (loadMore) {
            // Appends for a load-more page; any other load replaces all rows.
            mAdapter.loadMoreData(rebateLists);
        } else {
            mAdapter.replaceData(rebateLists);
        }
    }

    @Override
    public int getPageType() {
        // The presenter reads the same type that was fixed when the fragment was created.
        return getArguments().getInt(PAGE_FLAG);
    }

    @Override
    public void showError(String msg) {
        // The failure view replaces the list only when no rows are shown; otherwise just the toast
        // appears and the rows stay.
        if (mAdapter.getCount() == 0) {
            mLlBaseLoading.handleRequestFailed();
        }
        showShortToast(msg);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the bindings, detaching the presenter's view and unregistering the receiver end
        // the links made when the view was created.
        mUnbinder.unbind();
        mPresenter.unbindUIView();
        LocalBroadcastManager.getInstance(getMyActivity()).unregisterReceiver(mBroadcastReceiver);
    }
}
