/*
 * Searches credit info by name. The user types a name and presses the keyboard's search action,
 * and the results load below with load-more paging. It implements the same view contract as the
 * list fragment. At the end of onCreate it builds its own CreditInfoPresenter over a new
 * CreditInfoRepository, which sets mPresenter through setPresenter. Unlike the fragment, it has no
 * pull-to-refresh and shows a plain no-data layout in place of a loading view. The right-hand
 * button closes the screen.
 */
package cn.evlarel.app.employee.ui.index.creditinfo;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.Preconditions;
import cn.evlarel.app.employee.view.ClearEditText;
import cn.evlarel.app.employee.view.loadmore.LoadMoreContainer;
import cn.evlarel.app.employee.view.loadmore.LoadMoreHandler;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * 征信信息搜索
 */
public class CreditInfoSearchActivity extends BaseActivity implements CreditInfoContract.View {
    private ClearEditText mSearchEdit;
    private LoadMoreListViewContainer mLoadMoreListViewContainer;
    private View mNoDataLayout;
    private CreditInfoAdapter mAdapter;
    private CreditInfoContract.Presenter mPresenter;
    private AlertDialog mAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approved_search);
        mSearchEdit = (ClearEditText) findViewById(R.id.search_edit);
        mLoadMoreListViewContainer = (LoadMoreListViewContainer) findViewById(R.id.load_more_list_view_container);
        mNoDataLayout = findViewById(R.id.no_data_layout);
        // Kept hidden until a search returns, so the blank screen before the first search does not
        // read as no results.
        mNoDataLayout.setVisibility(View.GONE);
        mAdapter = new CreditInfoAdapter(new ArrayList<CreditInfoEntity>());
        ((ListView) findViewById(R.id.lv_common)).setAdapter(mAdapter);
        mSearchEdit.setHint("请输入姓名");
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty box only shows a hint toast; no request is sent.
                    if (TextUtils.isEmpty(mSearchEdit.getText().toString())) {
                        showShortToast("请输入姓名");
                    } else {
                        mPresenter.searchCreditInfo(mSearchEdit.getText().toString());
                        hideSoftKeyboard(mSearchEdit);
                    }
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });
        mLoadMoreListViewContainer.useDefaultFooter();
        mLoadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // Continues the last search, because the repository remembers its keyword and none
                // is passed here.
                mPresenter.searchMoreCreditInfo();
            }
        });
        findViewById(R.id.btn_right_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The presenter's constructor calls setPresenter on this activity, so the instance need
        // not be stored here. It runs before any of the listeners above can fire.
        new CreditInfoPresenter(new CreditInfoRepository(), this);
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
    public void onLoadCreditInfoList(List<CreditInfoEntity> datas, boolean loadMore) {
        if (loadMore) {
            mAdapter.loadMoreData(datas);
        } else {
            mAdapter.replaceDate(datas);
        }
        // Visibility follows the adapter's total count after the change, so an empty appended page
        // keeps earlier rows on screen.
        mNoDataLayout.setVisibility(mAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void loadMoreFinish(boolean emptyResult, boolean hasMore) {
        mLoadMoreListViewContainer.loadMoreFinish(emptyResult, hasMore);
    }

    /**
     * This screen has no pull-to-refresh, so there is nothing to end.
     */
    @Override
    public void refreshComplete() {
    }

    @Override
    public void setPresenter(CreditInfoContract.Presenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showError(String errorMsg) {
        showShortToast(errorMsg);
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
