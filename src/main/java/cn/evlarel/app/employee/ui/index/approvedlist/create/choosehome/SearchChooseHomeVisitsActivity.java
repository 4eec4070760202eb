/*
 * Lets the user search home-visit staff by name and returns the chosen person to the calling
 * screen. onCreate wires the views and then constructs a ChooseHomeVisitsPresenter with a new
 * repository and this view. mPresenter is assigned only in setPresenter, and the search, load-more
 * and destroy paths all use it. Keyboard search sends the typed name to the presenter and the list
 * footer asks it for more pages. Results come back through onLoadHomeVisitsList.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.create.choosehome;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.approvedlist.HomeVisitsAdapter;
import cn.evlarel.app.employee.model.approvedlist.HomeVisitsEntity;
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
 * 搜索家访人员，确定后返回选中的 data
 */
public class SearchChooseHomeVisitsActivity extends BaseActivity implements ChooseHomeVisitsContract.View {
    private ClearEditText mSearchEdit;
    private LoadMoreListViewContainer mLoadMoreListViewContainer;
    private View mNoDataLayout;
    /**
     * Content area that is visible only while the adapter has rows. mNoDataLayout is always set to
     * the opposite state.
     */
    private View mChooseCustomerContent;
    private HomeVisitsAdapter mAdapter;
    private ChooseHomeVisitsContract.Presenter mPresenter;
    /**
     * Holds the dialog from the latest showProgressView so that hideProgressView can dismiss it.
     */
    private AlertDialog mAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_choose);
        mSearchEdit = (ClearEditText) findViewById(R.id.search_edit);
        mLoadMoreListViewContainer = (LoadMoreListViewContainer) findViewById(R.id.load_more_list_view_container);
        mNoDataLayout = findViewById(R.id.no_data_layout);
        mNoDataLayout.setVisibility(View.GONE);
        mChooseCustomerContent = findViewById(R.id.choose_customer_content);
        // Starts empty. Rows are swapped in or appended later by onLoadHomeVisitsList.
        mAdapter = new HomeVisitsAdapter(new ArrayList<HomeVisitsEntity>());
        ((ListView) findViewById(R.id.lv_common)).setAdapter(mAdapter);
        TextView btnNext = (TextView) findViewById(R.id.btn_next);
        btnNext.setText("确定");
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // With no selection, the result carries isClear=true instead of a data extra.
                if (mAdapter.getSelectItem() == null) {
                    intent.putExtra("isClear", true);
                } else {
                    intent.putExtra("data", mAdapter.getSelectItem());
                }
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        mSearchEdit.setHint("请输入姓名");
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Blank input only shows a hint toast and sends no request.
                    if (TextUtils.isEmpty(mSearchEdit.getText().toString())) {
                        showShortToast("请输入姓名");
                    } else {
                        mPresenter.searchHomeVisits(mSearchEdit.getText().toString());
                        hideSoftKeyboard(mSearchEdit);
                    }
                }
                // Returning false leaves the editor action unconsumed, so the default handling for
                // the key still runs.
                return false;
            }
        });
        mLoadMoreListViewContainer.useDefaultFooter();
        mLoadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // Asks for the next page of the current search; the name is not read again here.
                mPresenter.searchLoadMoreHomeVisits();
            }
        });
        findViewById(R.id.btn_right_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The instance is not stored here. This view reaches it only through setPresenter.
        new ChooseHomeVisitsPresenter(new ChooseHomeVisitsRepository(), this);
    }

    @Override
    public void showProgressView(String message) {
        mAlertDialog = DialogUtil.showProgressDialog(this, message);
    }

    @Override
    public void hideProgressView() {
        DialogUtil.dismissDialog(mAlertDialog);
    }

    @Override
    public void setPresenter(ChooseHomeVisitsContract.Presenter presenter) {
        // Stores the presenter after a not-null check. This is the only place mPresenter is set.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void loadMoreFinish(boolean isEmpty, boolean hasMore) {
        mLoadMoreListViewContainer.loadMoreFinish(isEmpty, hasMore);
    }

    @Override
    public void refreshComplete() {
    }

    @Override
    public void onLoadHomeVisitsList(List<HomeVisitsEntity> homeVisitsEntities, boolean isLoadMore) {
        // Load-more results are appended, while a new search replaces the whole list.
        if (isLoadMore) {
            mAdapter.loadMoreData(homeVisitsEntities);
        } else {
            mAdapter.replaceData(homeVisitsEntities);
        }
        // Visibility follows the adapter's total count after the update. An empty load-more page
        // still shows the earlier rows, but an empty new search switches to the no-data layout.
        mChooseCustomerContent.setVisibility(mAdapter.getCount() == 0 ? View.GONE : View.VISIBLE);
        mNoDataLayout.setVisibility(mAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(String message) {
        showShortToast(message);
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations turns off the closing transition. This covers every way
        // the screen closes, including confirm and the right action button.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds this view from the presenter once the base class has finished its own teardown.
        mPresenter.unbindUIView();
    }
}
