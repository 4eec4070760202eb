/*
 * Shows the pre-loan user list as the view for PreLoanManagePresenter. Pull-to-refresh, retry,
 * load-more, the add button and item clicks are forwarded to presenter calls. The presenter
 * answers through the PreLoanManageView methods: it fills the adapter, switches the loading view
 * between no-data, network-failure, request-failure and success states, and shows or dismisses a
 * progress dialog. onCreate binds views before it builds the presenter and calls initView, because
 * initView reads the bound fields and its last step, resume, starts the first load. An
 * ACTION_REFRESH broadcast sets mFreshFlag and starts an automatic pull-to-refresh, so the next
 * refreshData call scrolls the list to its top.
 */
package cn.evlarel.app.employee.ui.index.preloanmanage;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.preloanmanage.PreLoanAdapter;
import cn.evlarel.app.employee.presenter.proloanmanage.PreLoanManagePresenter;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.index.credit.SearchCreditActivity;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.view.ClearEditText;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.loadmore.LoadMoreContainer;
import cn.evlarel.app.employee.view.loadmore.LoadMoreHandler;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;
import cn.evlarel.app.employee.view.ptr.PtrCustomFrameLayout;

import com.brivivo.app.commonlib.hint.T;
import com.brivivo.app.commonlib.view.BaseLoadingView;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

/**
 * 贷前管理主界面
 * see {@link PreLoanManagePresenter}
 */
public class PreLoanManageIndexActivity extends BaseActivity implements PreLoanManagePresenter.PreLoanManageView {


    /**
     * Bound view fields are package-private, not private, because
     * PreLoanManageIndexActivity_ViewBinding assigns them directly and sets them back to null in
     * unbind.
     */
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.load_more_container)
    LoadMoreListViewContainer loadMoreContainer;
    @BindView(R.id.load_more_list_view_ptr_frame)
    PtrCustomFrameLayout loadMoreListViewPtrFrame;
    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.search_edit)
    ClearEditText searchEdit;
    @BindView(R.id.lin_action)
    LinearLayout linAction;
    @BindView(R.id.custom_title)
    CustomTitle customTitle;
    @BindView(R.id.text_serch)
    TextView textSerch;
    //贷前管理列表页面adapter
    private PreLoanAdapter mPreLoanAdapter;

    /**
     * Created in onCreate after binding; every UI event on this screen is forwarded to it.
     */
    private PreLoanManagePresenter mPreLoanManagePresenter;

    /**
     * disProgress dismisses only the dialog referenced here, which is the one created by the most
     * recent showProgress call.
     */
    private AlertDialog mAlertDialog;

    /**
     * Intent action that PreLoanQuryActivity.sendBoradToRefresh broadcasts; the receiver below
     * answers it with an automatic refresh of this list.
     */
    public static final String ACTION_REFRESH = "ACTION_REFRESH";

    /**
     * Set only by the broadcast receiver and cleared at the end of every refreshData call, so only
     * the first data delivery after a broadcast scrolls to the top.
     */
    private boolean mFreshFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preloan_manage);
        // Binding has to come before initView, since initView dereferences bound views such as
        // customTitle, listView and llBaseLoading.
        ButterKnife.bind(this);
        mPreLoanManagePresenter = new PreLoanManagePresenter(this);
        initView();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_REFRESH);
        // Registered for the activity's whole lifetime and unregistered in onDestroy.
        registerReceiver(mBroadcastReceiver,filter);
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // The title bar's right action opens SearchCreditActivity, passing an integer search type
        // in its bundle.
        customTitle.setOnRightActionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("search_type_credit", 114);
                openActivity(SearchCreditActivity.class, bundle);
            }
        });
        loadMoreListViewPtrFrame.setPtrHandler(new PtrDefaultHandler() {
            //下拉刷新
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPreLoanManagePresenter.refreshData();
            }
            //检查能否执行刷新操作
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Passes listView instead of the content view the library supplies, so a pull
                // starts a refresh only when the list itself is scrolled to its top, whatever
                // wraps it.
                return super.checkCanDoRefresh(frame, listView, header);
            }
        });

        //点击界面重新加载
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry uses the same presenter path as a pull-down refresh.
                mPreLoanManagePresenter.refreshData();
            }
        });
        //加载更多数据
        loadMoreContainer.useDefaultFooter();
        // Reaching the end of the list asks the presenter for the next page; loadMoreFinsh later
        // reports whether the result was empty and whether more remain.
        loadMoreContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                mPreLoanManagePresenter.loadMoreData();
            }
        });
        // The adapter is attached before resume starts the first load, so data delivered through
        // refreshData always has an adapter to fill.
        mPreLoanAdapter = new PreLoanAdapter();
        listView.setAdapter(mPreLoanAdapter);
        //开始执行加载数据
        mPreLoanManagePresenter.resume();
    }
    /**
     * 添加用户按钮
     *
     * @param v
     */
    @OnClick(R.id.btn_add)
    public void btnClick(View v) {
        // Passes the clicked view's id so the presenter decides the action; only btn_add is bound
        // to this method.
        mPreLoanManagePresenter.handleBtnClick(v.getId());
    }

    /**
     * 列表item点击事件
     * @param position
     */
    @OnItemClick(R.id.listView)
    public void ListItemClick(int position) {
        // The presenter receives the raw position reported by the list's item-click listener.
        mPreLoanManagePresenter.handleItemClick(position);
    }

    /**
     * 提示错误信息
     *
     * @param str
     */
    @Override
    public void showError(String str) {
        T.showShort(this, str);
    }


    /**
     * 没有数据
     */
    @Override
    public void showNoDataUI() {
        llBaseLoading.handleNoData();
    }

    /**
     * 隐藏加载状态界面
     */
    @Override
    public void hideBaseView() {
        llBaseLoading.handleSuccess();
    }

    /**
     * 刷新用户列表数据
     *
     * @param srcList
     */
    @Override
    public void refreshData(List<UserMode> srcList) {
        mPreLoanAdapter.setSrcData(srcList);

        // Scrolls to the top only after a refresh broadcast, and only when the adapter holds at
        // least one row; posting defers setSelection until the list has taken the new data.
        if (mFreshFlag && listView.getAdapter() != null && listView.getAdapter().getCount() > 0  ){
            listView.post(new Runnable() {
                @Override
                public void run() {
                    listView.setSelection(0);
                }
            });
        }
        // Cleared whether or not it scrolled, so later ordinary refreshes keep the current scroll
        // position.
        mFreshFlag = false;
    }

    /**
     * 跳转到信息查询页面
     *
     * @param name
     * @param idCard
     * @param phone
     */
    @Override
    public void openQuryPage(String name, String idCard, String phone) {
        // Passes the three values under PreLoanQuryActivity's extra keys; that screen queries at
        // once only when both name and idCard are non-empty.
        Bundle bundle = new Bundle();
        bundle.putString(PreLoanQuryActivity.NAME, name);
        bundle.putString(PreLoanQuryActivity.IDCARD, idCard);
        bundle.putString(PreLoanQuryActivity.MOBLIE, phone);
        openActivity(PreLoanQuryActivity.class, bundle);
    }

    /**
     * 跳转查询
     */
    @Override
    public void openQuryPage() {
        openActivity(PreLoanQuryActivity.class);
    }

    /**
     * 查询关键字
     *
     * @return
     */
    @Override
    public String getKeyword() {
        // Trimmed, so an entry of only spaces yields an empty keyword.
        return searchEdit.getText().toString().trim();
    }

    /**
     * 显示查询对话框
     */
    @Override
    public void showProgress() {
        mAlertDialog = DialogUtil.showProgressDialog(this, "查询中...");
    }

    /**
     * 隐藏加载数据对话框
     */
    @Override
    public void disProgress() {
        // The null check covers a disProgress call that comes before any showProgress.
        if (mAlertDialog != null) mAlertDialog.dismiss();

    }

    /**
     * 结束下拉刷新
     */
    @Override
    public void refreshComplete() {
        loadMoreListViewPtrFrame.refreshComplete();
    }

    /**
     * 是否显示加载更多，
     * @param setEmpty
     * @param hasMore
     */
    @Override
    public void loadMoreFinsh(boolean setEmpty, boolean hasMore) {
        // Passes both flags to the load-more container unchanged.
        loadMoreContainer.loadMoreFinish(setEmpty, hasMore);
    }

    /**
     * 显示无数据界面
     */
    @Override
    public void setNodataUI() {
        llBaseLoading.handleNoData();
    }

    /**
     * 显示默认网络IO异常界面
     */
    @Override
    public void setHandleNetWorkErr() {
        llBaseLoading.handleNetworkFailed();
    }

    /**
     * 显示默认请求错误界面
     */
    @Override
    public void setHandleRequestErr() {
        llBaseLoading.handleRequestFailed();
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(ACTION_REFRESH.equals(intent.getAction())){
                mFreshFlag = true;
                // autoRefresh shows the pull header and then calls onRefreshBegin, which asks the
                // presenter to reload from the first page.
                loadMoreListViewPtrFrame.autoRefresh();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate so the receiver does not outlive the activity.
        unregisterReceiver(mBroadcastReceiver);
        super.onDestroy();
    }
}
