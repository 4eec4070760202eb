/*
 * Lets the user search customers by name, pick one from a paged list, and then opens
 * NewApprovedListActivity with that customer's FID. Views are bound through ButterKnife, and all
 * loading goes through a SearchChoosePresenter backed by its own ChooseCustomerRepository. The
 * presenter calls back into the View methods here to show progress, fill the adapter and end a
 * load-more. A search starts from the keyboard's search action or from a local refresh broadcast,
 * and scrolling to the end continues the last search. Tapping an item enables the Next button, and
 * the adapter's clear-selection callback disables it again.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.choosecustomer.search;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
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
import cn.evlarel.app.employee.adaptor.approvedlist.ChooseCustomerAdapter;
import cn.evlarel.app.employee.model.approvedlist.ChooseCustomer;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.index.approvedlist.choosecustomer.ChooseCustomerRepository;
import cn.evlarel.app.employee.ui.index.approvedlist.create.NewApprovedListActivity;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.view.ClearEditText;
import cn.evlarel.app.employee.view.loadmore.LoadMoreContainer;
import cn.evlarel.app.employee.view.loadmore.LoadMoreHandler;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;

import java.util.ArrayList;
import java.util.List;

public class SearchChooseCustomerActivity extends BaseActivity implements SearchChooseCustomerContract.View {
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
    @BindView(R.id.choose_customer_content)
    RelativeLayout mChooseCustomerContent;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer mLoadMoreListViewContainer;

    private SearchChooseCustomerContract.Presenter mPresenter;
    private ChooseCustomerAdapter mAdapter;
    private AlertDialog mAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_choose);
        ButterKnife.bind(this);

        // Each activity instance gets a new repository, so its page counter and remembered name
        // start fresh here.
        mPresenter = new SearchChoosePresenter(this, new ChooseCustomerRepository());
        mAdapter = new ChooseCustomerAdapter(new ArrayList<ChooseCustomer>());
        mLvCommon.setAdapter(mAdapter);

        // Keeps Next disabled whenever the adapter reports that its selection was cleared.
        mAdapter.setSelectItemListener(new ChooseCustomerAdapter.OnSelectItemListener() {
            @Override
            public void onClearSelect() {
                mBtnNext.setEnabled(false);
            }
        });

        // Registered here and unregistered in onDestroy, so refresh broadcasts rerun the search
        // only while this screen exists.
        LocalBroadcastManager.getInstance(this).registerReceiver(mBroadcastReceiver, new IntentFilter("ChooseCustomerFragment.BROAD_CAST_REFRESH"));

        mLoadMoreListViewContainer.useDefaultFooter();
        mLoadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // Continues with the name stored by the last search, not with whatever the edit
                // box holds now.
                mPresenter.searchLoadMore();
            }
        });

        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the IME search action is handled; other editor actions fall through
                // untouched.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // Empty text shows a prompt toast and sends no request.
                    if(TextUtils.isEmpty(mSearchEdit.getText().toString())){

                        showShortToast("请输入客户姓名");
                    }else {
                        mPresenter.searchCustomer(mSearchEdit.getText().toString());
                        hideSoftKeyboard(mSearchEdit);
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });

    }

    /**
     * Created as a field initializer, so it already exists when onCreate registers it.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if("ChooseCustomerFragment.BROAD_CAST_REFRESH".equals(action)){
                if(mPresenter != null){
                    // Reruns the search with the current text; if that text is empty, the
                    // repository sends no name filter.
                    mPresenter.searchCustomer(mSearchEdit.getText().toString());
                }
            }
        }
    };

    @OnClick({R.id.btn_next, R.id.btn_right_action})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.btn_right_action:
                finish();
                break;
            case R.id.btn_next:
                // A negative index is treated as no selection, so Next shows a prompt toast
                // instead of moving on.
                if(mAdapter.getSelectItem() < 0){
                    showShortToast("请选择客户");
                }else {
                    // Closes this screen before opening the next one; finish here also turns off
                    // the closing transition.
                    finish();
                    Bundle bundle = new Bundle();
                    // Passes the chosen customer's FID as REQUEST_ID, together with PAGE_TYPE 0.
                    bundle.putInt("REQUEST_ID",mAdapter.getItem(mAdapter.getSelectItem()).getFID());
                    bundle.putInt("PAGE_TYPE", 0);
                    openActivity(NewApprovedListActivity.class, bundle);

                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    public void finish() {
        super.finish();
        // Both animation resources are 0, so the screen closes without a transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        // Back goes through the same finish, and so also closes without animation.
        finish();
    }

    @OnItemClick(R.id.lv_common)
    public void OnItemClickListener(int position){
        // Records the tapped position in the adapter, then enables Next, which the clear-selection
        // callback can disable again.
        mAdapter.setSelectItem(position);

        mBtnNext.setEnabled(true);
    }

    @Override
    public void loadMoreFinish(boolean isEmpty, boolean hasMore) {
        mLoadMoreListViewContainer.loadMoreFinish(isEmpty, hasMore);
    }

    @Override
    public void showProgressView(String content) {
        // Keeps the last dialog shown, so hideProgressView can dismiss it; hideProgressView
        // therefore needs a prior showProgressView.
        mAlertDialog = DialogUtil.showProgressDialog(this, content);
    }

    @Override
    public void hideProgressView() {
        mAlertDialog.dismiss();
    }

    @Override
    public void onLoadCustomer(List<ChooseCustomer> customers, boolean isLoadMore) {
        // Load-more appends the page to the list; a new search replaces the whole list.
        if(isLoadMore){
            mAdapter.loadMoreData(customers);
        }else {
            mAdapter.replaceData(customers);
        }
        // Visibility follows the adapter count after the update, e.g. a search returning no rows
        // hides the list and shows the no-data layout.
        mChooseCustomerContent.setVisibility(mAdapter.getCount() == 0 ? View.GONE : View.VISIBLE);
        mNoDataLayout.setVisibility(mAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(String errMsg) {
        showShortToast(errMsg);
    }

}
