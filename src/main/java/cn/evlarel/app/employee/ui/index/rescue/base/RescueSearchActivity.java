/*
 * Search screen for rescue records. The intent extra SEARCH_FLAG picks the search type and the
 * input hint. Pressing the keyboard search action, or scrolling to the end of the list, calls the
 * presenter with the typed text and that type. Results come back through onLoadRescueList and
 * loadMoreFinish. Tapping a row closes this screen and opens RescueDetailActivity for that record.
 * The presenter is created at the end of onCreate and is unbound in onDestroy.
 */
package cn.evlarel.app.employee.ui.index.rescue.base;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.rebate.RescueListAdapter;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.index.rescue.data.RescueEntity;
import cn.evlarel.app.employee.ui.index.rescue.data.RescueRepository;
import cn.evlarel.app.employee.ui.index.rescue.detail.RescueDetailActivity;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.Preconditions;
import cn.evlarel.app.employee.view.ClearEditText;
import cn.evlarel.app.employee.view.loadmore.LoadMoreContainer;
import cn.evlarel.app.employee.view.loadmore.LoadMoreHandler;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;

import java.util.List;

/**
 * describe：查找救援界面
 */

public class RescueSearchActivity extends BaseActivity implements RescueContract.View {
    public static final String SEARCH_FLAG = "SEARCH_FLAG";
    @BindView(R.id.search_icon)
    ImageView mSearchIcon;
    @BindView(R.id.search_edit)
    ClearEditText mSearchEdit;
    @BindView(R.id.btn_right_action)
    TextView mBtnRightAction;
    @BindView(R.id.no_data_img)
    ImageView mNoDataImg;
    @BindView(R.id.no_data_tx)
    TextView mNoDataTx;
    @BindView(R.id.no_data_layout)
    RelativeLayout mNoDataLayout;
    @BindView(R.id.btn_next)
    Button mBtnNext;
    @BindView(R.id.lv_common)
    ListView mLvCommon;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer mLoadMoreListViewContainer;
    @BindView(R.id.choose_customer_content)
    RelativeLayout mChooseCustomerContent;
    private RescueContract.Presenter mPresenter;
    private AlertDialog mAlertDialog;
    private RescueListAdapter mAdapter;
    /**
     * Search type sent with every query, from 1 to 3 as read in onCreate.
     */
    private int mSearchFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_choose);
        ButterKnife.bind(this);
        // Defaults to 1 when the extra is missing. A value outside 1 to 3 leaves the layout's own
        // hint in place but is still sent to the presenter as the type.
        mSearchFlag = getIntent().getIntExtra(SEARCH_FLAG, 1);
        switch (mSearchFlag) {
            case 1:
                mSearchEdit.setHint("\u8bf7\u8f93\u5165\u5ba2\u6237\u59d3\u540d");
                break;
            case 2:
                mSearchEdit.setHint("\u8bf7\u8f93\u5165\u5ba2\u6237\u8eab\u4efd\u8bc1\u53f7");
                break;
            case 3:
                mSearchEdit.setHint("\u8bf7\u8f93\u5165\u5ba2\u6237\u8f66\u724c\u53f7");
                break;
        }
        mBtnNext.setVisibility(View.GONE);
        mAdapter = new RescueListAdapter();
        mLvCommon.setAdapter(mAdapter);
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key on the soft keyboard triggers a query; other editor actions
                // fall through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(mSearchEdit.getText().toString())) {
                        // With empty input no request is made, and the hint text is shown as the
                        // prompt instead.
                        showShortToast(mSearchEdit.getHint().toString());
                    } else {
                        mPresenter.searchRescue(mSearchEdit.getText().toString(),mSearchFlag);
                    }
                }
                // Returning false leaves the event unconsumed, so the system's default
                // editor-action handling still runs.
                return false;
            }
        });
        mLoadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // Reads the field's current text at scroll time, so the next page uses whatever
                // text is in the field now.
                mPresenter.searchLoadMoreRescue(mSearchEdit.getText().toString(),mSearchFlag);
            }
        });

        // The presenter constructor calls setPresenter, which assigns mPresenter. The listeners
        // above rely on this line having run before the user can act.
        new RescuePresenter(new RescueRepository(),this);
    }

    @OnClick(R.id.btn_right_action)
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.btn_right_action:
                finish();
                break;
        }
    }

    @OnItemClick(R.id.lv_common)
    public void OnItemClick(int postion) {
        // This screen closes and the detail screen is opened with the FID of the row at the tapped
        // position, stored under the key RESCUE_REQUEST_ID.
        finish();
        Bundle bundle = new Bundle();
        bundle.putInt("RESCUE_REQUEST_ID", mAdapter.getItem(postion).getFID());
        openActivity(RescueDetailActivity.class, bundle);
    }

    @Override
    public void showProgressView(String msg) {
        // Each call replaces the stored dialog, so hideProgressView only dismisses the most recent
        // one.
        mAlertDialog = DialogUtil.showProgressDialog(this, msg);
    }

    @Override
    public void hideProgressView() {
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
    }

    @Override
    public void setPresenter(RescueContract.Presenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void loadMoreFinish(boolean emptyResult, boolean hasMore) {
        // Lets the container stop its footer, show an empty state, or allow further load-more
        // calls according to hasMore.
        mLoadMoreListViewContainer.loadMoreFinish(emptyResult, hasMore);
    }

    @Override
    public void refreshComplete() {

    }

    @Override
    public void onLoadRescueList(List<RescueEntity> data, boolean loadMore) {
        // A load-more appends to the adapter; a new search replaces its contents.
        if (loadMore) {
            mAdapter.loadMoreData(data);
        } else {
            mAdapter.replace(data);
        }
        // Both layouts follow the adapter's total count. For example, a first search with no rows
        // shows the no-data layout and hides the list area.
        mNoDataLayout.setVisibility(mAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
        mChooseCustomerContent.setVisibility(mAdapter.getCount() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showError(String msg) {
        showShortToast(msg);
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations closes the screen with no transition. The item-click and
        // close paths all go through this method.
        overridePendingTransition(0,0);
    }

    @Override
    public void onBackPressed() {
        // Routes back presses through the finish override so they also skip the animation.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter from this view, so responses that arrive after destruction are
        // ignored.
        mPresenter.unbindUIView();
    }
}
