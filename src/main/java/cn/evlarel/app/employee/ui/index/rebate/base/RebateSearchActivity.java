/*
 * Searches rebate applications by customer name within one list type. The type comes from the
 * SEARCH_FLAG extra and defaults to CHECKING. It drives the adapter, the presenter's query through
 * getPageType, and where a tapped row leads. The keyboard's search action runs a search with the
 * typed name, and reaching the list end loads the next page for whatever name is in the box. The
 * RebatePresenter built at the end of onCreate registers itself through setPresenter and is
 * detached in onDestroy.
 */
package cn.evlarel.app.employee.ui.index.rebate.base;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.rebate.RebateAdapter;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.index.rebate.create.RebateCreateActivity;
import cn.evlarel.app.employee.ui.index.rebate.data.RebateList;
import cn.evlarel.app.employee.ui.index.rebate.data.RebateRepository;
import cn.evlarel.app.employee.ui.index.rebate.detail.RebateDetailActivity;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.Preconditions;
import cn.evlarel.app.employee.view.ClearEditText;
import cn.evlarel.app.employee.view.loadmore.LoadMoreContainer;
import cn.evlarel.app.employee.view.loadmore.LoadMoreHandler;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;

import java.util.List;

/****
 * @Description 返点申请单搜索，SEARCH_FLAG 为列表页面类型（见 RebateFragment）
 */
public class RebateSearchActivity extends BaseActivity implements RebateContract.View {
    private ClearEditText mSearchEdit;
    private LoadMoreListViewContainer mLoadMoreListViewContainer;
    private View mNoDataLayout;
    private RebateAdapter mAdapter;
    private RebateContract.Presenter mPresenter;
    private AlertDialog mAlertDialog;
    private int mPageType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approved_search);
        // A missing SEARCH_FLAG falls back to the CHECKING list type.
        mPageType = getIntent().getIntExtra("SEARCH_FLAG", RebateFragment.CHECKING);
        mSearchEdit = (ClearEditText) findViewById(R.id.search_edit);
        mLoadMoreListViewContainer = (LoadMoreListViewContainer) findViewById(R.id.load_more_list_view_container);
        mNoDataLayout = findViewById(R.id.no_data_layout);
        mNoDataLayout.setVisibility(View.GONE);
        // The adapter is built with the same page type the presenter queries with, so rows and
        // query always match one list.
        mAdapter = new RebateAdapter(mPageType);
        ((ListView) findViewById(R.id.lv_common)).setAdapter(mAdapter);
        mAdapter.setItemClickListener(new RebateAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                RebateList rebate = mAdapter.getItem(position);
                Bundle bundle = new Bundle();
                // On the CHECK_UNPASSED list, a row whose isFIsLaunchOperator is true opens
                // RebateCreateActivity with PAGE_TYPE 1 and that row's id as REQUEST_ID.
                if (mPageType == RebateFragment.CHECK_UNPASSED && rebate.isFIsLaunchOperator()) {
                    bundle.putInt("PAGE_TYPE", 1);
                    bundle.putInt("REQUEST_ID", rebate.getFID());
                    openActivity(RebateCreateActivity.class, bundle);
                } else if (mPageType != RebateFragment.WAIT_CHECK) {
                    openDetail(rebate, mPageType == RebateFragment.CHECK_UNPASSED ? RebateFragment.EMP_CUSTOMER : mPageType);
                }
            }

            @Override
            public void onCheckClick(int position) {
                // The check action opens the detail under the list's own type on every list,
                // WAIT_CHECK included.
                openDetail(mAdapter.getItem(position), mPageType);
            }

            @Override
            public void clearSelectItem() {
            }
        });
        mSearchEdit.setHint("请输入客户姓名");
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(mSearchEdit.getText().toString())) {
                        showShortToast("请输入客户姓名");
                    } else {
                        mPresenter.searchRebate(mSearchEdit.getText().toString());
                        hideSoftKeyboard(mSearchEdit);
                    }
                }
                return false;
            }
        });
        mLoadMoreListViewContainer.useDefaultFooter();
        mLoadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // The box is read when the list scrolls, so text edited after the last search
                // changes the filter for the next page.
                mPresenter.searchLoadMoreRebate(mSearchEdit.getText().toString());
            }
        });
        findViewById(R.id.btn_right_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The presenter's constructor calls setPresenter on this activity, so mPresenter is set
        // before any listener above can fire.
        new RebatePresenter(new RebateRepository(), this);
    }

    private void openDetail(RebateList rebate, int pageFlag) {
        Bundle bundle = new Bundle();
        // The detail screen receives the page flag, the rebate's id and its current level.
        bundle.putInt(RebateFragment.PAGE_FLAG, pageFlag);
        bundle.putInt("REBATE_ID", rebate.getFID());
        bundle.putInt("CURRENT_LEVEL", rebate.getFCurrentLevel());
        openActivity(RebateDetailActivity.class, bundle);
    }

    @Override
    public void loadMoreFinish(boolean emptyResult, boolean hasMore) {
        mLoadMoreListViewContainer.loadMoreFinish(emptyResult, hasMore);
    }

    @Override
    public void refreshComplete() {
    }

    @Override
    public void onLoadRebateList(List<RebateList> rebateLists, boolean loadMore) {
        if (loadMore) {
            mAdapter.loadMoreData(rebateLists);
        } else {
            mAdapter.replaceData(rebateLists);
        }
        // Visibility follows the adapter's total count after the change, so an empty appended page
        // keeps earlier rows on screen.
        mNoDataLayout.setVisibility(mAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getPageType() {
        // RebatePresenter reads this on every query to pick its status code and flags.
        return mPageType;
    }

    @Override
    public void showProgressView(String msg) {
        mAlertDialog = DialogUtil.showProgressDialog(this, msg);
    }

    @Override
    public void hideProgressView() {
        DialogUtil.dismissDialog(mAlertDialog);
    }

    @Override
    public void setPresenter(RebateContract.Presenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showError(String msg) {
        showShortToast(msg);
    }

    @Override
    public void finish() {
        super.finish();
        // Zero enter and exit animations close the screen without a transition.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter so responses that arrive after destruction are ignored.
        mPresenter.unbindUIView();
    }
}
