/*
 * Lets the user search by name and pick one entry, which goes back to the caller as the activity
 * result. A non-empty query sent with the keyboard's search action asks the presenter to search,
 * passing the CREDIT_ID extra from the launching intent. Reaching the end of the list asks the
 * presenter for the next page. The presenter reports back through the view methods here, which
 * fill or extend the adapter and switch between the list and the no-data layout.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.create.search;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.approvedlist.ChooseApprovedAdapter;
import cn.evlarel.app.employee.model.approvedlist.ChooseSpouseApproved;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.Preconditions;
import cn.evlarel.app.employee.view.ClearEditText;
import cn.evlarel.app.employee.view.loadmore.LoadMoreContainer;
import cn.evlarel.app.employee.view.loadmore.LoadMoreHandler;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;

import com.dodola.rocoo.Hack;

import java.util.ArrayList;
import java.util.List;

public class SearchApprovedActivity extends BaseActivity implements ChooseApprovedContract.View{
    @BindView(R.id.btn_next)
    Button mBtnNext;
    @BindView(R.id.lv_common)
    ListView mLvCommon;
    @BindView(R.id.choose_customer_content)
    RelativeLayout mChooseCustomerContent;
    @BindView(R.id.search_edit)
    ClearEditText mSearchEdit;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer mLoadMoreListViewContainer;
    @BindView(R.id.no_data_layout)
    RelativeLayout mNoDataLayout;

    /**
     * Assigned only through setPresenter. The search and load-more listeners read it when they
     * fire, so it must be set before the user interacts.
     */
    private ChooseApprovedContract.Presenter mPresenter;
    private ChooseApprovedAdapter mAdapter;
    private AlertDialog mAlertDialog;

    public SearchApprovedActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search_choose);
        ButterKnife.bind(this);

        // The next button is hidden because tapping a row already returns the choice and closes
        // the screen.
        mBtnNext.setVisibility(View.GONE);
        // The adapter starts empty, and onLoadFinish later replaces or appends its rows.
        mAdapter = new ChooseApprovedAdapter(new ArrayList<ChooseSpouseApproved>());
        mLvCommon.setAdapter(mAdapter);

        mSearchEdit.setHint("请输入姓名");

        mLoadMoreListViewContainer.useDefaultFooter();
        mLoadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                mPresenter.searchLoadMore();
            }
        });

        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action is handled, and an empty query shows a toast instead of
                // searching.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    if (TextUtils.isEmpty(mSearchEdit.getText().toString())){
                        showShortToast("请输入姓名");
                    }else {
                        // The CREDIT_ID extra is read from the launching intent again on every
                        // search.
                        mPresenter.searchChooseApproved(mSearchEdit.getText().toString(), getIntent().getStringExtra("CREDIT_ID"));
                        hideSoftKeyboard(mSearchEdit);
                    }
                }
                // False is returned in every case, so the editor's default handling of the action
                // still runs.
                return false;
            }
        });

        new ChooseApprovedPresenter(new ChooseApprovedRepository(), this);
    }


    /**
     * Sends the tapped row back under the key data with RESULT_OK and then closes, so each visit
     * returns at most one chosen item.
     */
    @OnItemClick(R.id.lv_common)
    public void OnItemClick(int position){
        Intent intent = new Intent();
        intent.putExtra("data", mAdapter.getItem(position));
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.btn_right_action)
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.btn_right_action:
                finish();
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void showProgressView(String message) {
        mAlertDialog = DialogUtil.showProgressDialog(this, message);
    }

    @Override
    public void hideProgressView() {
        mAlertDialog.dismiss();
    }

    @Override
    public void setPresenter(ChooseApprovedContract.Presenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void searchApproved() {

    }

    /**
     * A first search (loadMore false) replaces the rows, and a next page appends to them. The two
     * layouts are then switched by row count: with 0 rows the list container is hidden and the
     * no-data layout is shown, and with 1 or more rows it is the reverse.
     */
    @Override
    public void onLoadFinish(List<ChooseSpouseApproved> data, boolean loadMore) {
        if (loadMore) {
            mAdapter.loadMoreData(data);
        } else {
            mAdapter.replaceData(data);
        }

        int visibility = mAdapter.getCount() == 0 ? View.GONE : View.VISIBLE;
        mChooseCustomerContent.setVisibility(visibility);
        visibility = mAdapter.getCount() == 0 ? View.VISIBLE : View.GONE;
        mNoDataLayout.setVisibility(visibility);
    }

    @Override
    public void loadMoreFinish(boolean isEmptyData, boolean hasMore) {
        mLoadMoreListViewContainer.loadMoreFinish(isEmptyData, hasMore);
    }

    @Override
    public void refreshComplete() {

    }

    @Override
    public void showError(String errorString) {
        showShortToast(errorString);
    }
}
