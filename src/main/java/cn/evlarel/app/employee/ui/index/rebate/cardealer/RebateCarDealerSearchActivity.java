/*
 * Lets the user search dealers by name and returns the tapped one to the calling screen. Typing a
 * query and pressing the keyboard's search action asks the presenter for a fresh list, and
 * scrolling to the end of the list asks it for the next page. The presenter answers through
 * onLoadDealerList and loadMoreFinish, which replace or extend the adapter's rows. Tapping a row
 * puts that adapter item in the result under the key "data" and closes the screen.
 */
package cn.evlarel.app.employee.ui.index.rebate.cardealer;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.adaptor.rebate.RebateCarDealerAdapter;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.index.rebate.data.RebateDealer;
import cn.evlarel.app.employee.ui.index.rebate.data.RebateRepository;
import cn.evlarel.app.employee.util.Preconditions;
import cn.evlarel.app.employee.view.ClearEditText;
import cn.evlarel.app.employee.view.loadmore.LoadMoreContainer;
import cn.evlarel.app.employee.view.loadmore.LoadMoreHandler;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;

import java.util.List;

public class RebateCarDealerSearchActivity extends BaseActivity implements
        RebateCarDealerContract.View {
    /**
     * Holds the rows on screen; OnItemClick reads the chosen dealer back from it by list position.
     */
    private RebateCarDealerAdapter mAdapter;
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
    @BindView(R.id.lv_common)
    ListView mLvCommon;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer mLoadMoreListViewContainer;

    /**
     * Assigned only through setPresenter. The editor and load-more listeners use it when they
     * fire, so it must be set before either runs.
     */
    private RebateCarDealerContract.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approved_search);
        ButterKnife.bind(this);

        mAdapter = new RebateCarDealerAdapter();
        mSearchEdit.setHint("请输入车商姓名");
        mLvCommon.setAdapter(mAdapter);

        // Only the IME search action triggers a query, and blank text shows a toast instead of
        // calling the presenter. Returning false leaves the event unconsumed, so the editor's
        // default handling still runs.
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(mSearchEdit.getText().toString())) {
                        showShortToast("请输入车商姓名");
                    } else {
                        mPresenter.searchDealer(mSearchEdit.getText().toString());
                    }
                }
                return false;
            }
        });

        // Each page request sends whatever text is in the field at that moment, not the last
        // submitted query.
        mLoadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                mPresenter.loadMoreDealer(mSearchEdit.getText().toString());
            }
        });

        // The result is not stored here, so this relies on the presenter's constructor calling
        // setPresenter, as RebateCustomerPresenter's constructor does.
        new RebateCarDealerPresenter(new RebateRepository(), this);
        // getStringExtra gives null when the caller passed no "SEL_CREDIT_ID", and that null goes
        // to the presenter.
        mPresenter.setSelCreditId(getIntent().getStringExtra("SEL_CREDIT_ID"));
    }

    /**
     * The right action button just closes the screen, so no result is set and the caller sees
     * RESULT_CANCELED.
     */
    @OnClick({R.id.btn_right_action})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_right_action:
                finish();
                break;
        }
    }

    @OnItemClick(R.id.lv_common)
    public void OnItemClick(int position) {
        Intent intent = new Intent();
        intent.putExtra("data", mAdapter.getItem(position));
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Turns off the exit animation for every way of closing this screen, because back presses and
     * both buttons all go through finish.
     */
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
    public void setPresenter(RebateCarDealerContract.Presenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    /**
     * A page fetched by scrolling is appended, and a new search replaces the whole list.
     */
    @Override
    public void onLoadDealerList(List<RebateDealer> dealers, boolean loadMore) {
        if (loadMore)
            mAdapter.loadMoreData(dealers);
        else
            mAdapter.replaceData(dealers);
    }

    /**
     * emptyResult and hasMore go straight to the container, which decides whether further
     * load-more requests can fire.
     */
    @Override
    public void loadMoreFinish(boolean emptyResult, boolean hasMore) {
        mLoadMoreListViewContainer.loadMoreFinish(emptyResult, hasMore);
    }

    /**
     * Left empty; a failed load is shown to the user only by the toast in showError.
     */
    @Override
    public void refreshComplete() {

    }

    @Override
    public void showError(String error) {
        showShortToast(error);
    }
}
