/*
 * Search screen for one category of approval records, chosen by the SEARCH_FLAG extra with values
 * 0 to 6. The flag decides which ApprovedDataSource repository backs an ApprovedPresenter, and
 * also what tapping a row or its check control does. Typing a customer name and pressing the
 * keyboard's search key calls searchApproved, and scrolling to the bottom calls
 * searchLoadMoreApproved. The presenter calls back through the ApprovedContract.View methods here
 * to fill the adapter, switch the empty-state layout, show toasts and open or close progress
 * dialogs. Most paths close this screen before opening the next, and closing has no transition
 * animation.
 */
package cn.evlarel.app.employee.ui.index.approvedlist.approved;

import android.app.AlertDialog;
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
import cn.evlarel.app.employee.adaptor.approvedlist.ApprovedAdapter;
import cn.evlarel.app.employee.model.approvedlist.ApprovedListEntity;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.ui.index.approvedlist.approveddetail.ApprovedDetailActivity;
import cn.evlarel.app.employee.ui.index.approvedlist.checking.ApprovedCheckingRepository;
import cn.evlarel.app.employee.ui.index.approvedlist.create.NewApprovedListActivity;
import cn.evlarel.app.employee.ui.index.approvedlist.fillingcount.ApprovedFillCountRepository;
import cn.evlarel.app.employee.ui.index.approvedlist.fillingcount.CustomerDataDetailActivity;
import cn.evlarel.app.employee.ui.index.approvedlist.passed.ApprovedPassedRepository;
import cn.evlarel.app.employee.ui.index.approvedlist.unpassed.ApprovedUnPassedRepository;
import cn.evlarel.app.employee.ui.index.approvedlist.waitcheck.ApprovedWaitCheckRepository;
import cn.evlarel.app.employee.ui.index.approvedlist.waitsubmit.ApprovedWaitSubmitRepository;
import cn.evlarel.app.employee.util.AikaHintUtil;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.util.Preconditions;
import cn.evlarel.app.employee.view.ClearEditText;
import cn.evlarel.app.employee.view.dialog.AikaDialogInterface;
import cn.evlarel.app.employee.view.loadmore.LoadMoreContainer;
import cn.evlarel.app.employee.view.loadmore.LoadMoreHandler;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * "审批"搜索页
 */
public class ApprovedSearchActivity extends BaseActivity implements ApprovedContract.View {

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

    private ApprovedAdapter mAdapter;

    /**
     * Filled by the presenter's constructor through setPresenter, not assigned directly in
     * onCreate.
     */
    private ApprovedContract.Presenter mPresenter;

    /**
     * Intent extra key. A missing extra reads as 0, the same default used at every read below.
     */
    public static final String SEARCH_FLAG = "SEARCH_FLAG";
    /**
     * The most recent progress dialog, kept so hideProgressView can dismiss it.
     */
    private AlertDialog mAlertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_approved_search);
        ButterKnife.bind(this);

        // Read once here. OnItemClick and the detail bundle read the same extra again with the
        // same default.
        int searchFlag = getIntent().getIntExtra(SEARCH_FLAG,0);

        // Starts with an empty list, and rows arrive later through onLoadApprovedList.
        mAdapter = new ApprovedAdapter(new ArrayList<ApprovedListEntity>(), searchFlag);
        mLvCommon.setAdapter(mAdapter);

        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. Returning false leaves the event unconsumed,
                // so the default editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Blank input shows a toast asking for the customer name instead of starting a
                    // search.
                    if(TextUtils.isEmpty(mSearchEdit.getText().toString())){
                        showShortToast("请输入客户姓名");
                    }else {
                        mPresenter.searchApproved(mSearchEdit.getText().toString());
                    }
                }
                return false;
            }
        });

        ApprovedDataSource dataSource = null;
        // Flags 2 and 6 both use ApprovedPassedRepository and differ only in its constructor
        // argument. Any other value leaves dataSource null.
        switch (searchFlag) {
            case 0:
                dataSource = new ApprovedCheckingRepository();
                break;
            case 1:
                dataSource = new ApprovedFillCountRepository();
                break;
            case 2:
                dataSource = new ApprovedPassedRepository(true);
                break;
            case 3:
                dataSource = new ApprovedUnPassedRepository();
                break;
            case 4:
                dataSource = new ApprovedWaitCheckRepository();
                break;

            case 5:
                dataSource = new ApprovedWaitSubmitRepository();
                break;

            case 6:
                dataSource = new ApprovedPassedRepository(false);
                break;
            default:
                break;
        }

        // The instance isn't stored here, because its constructor calls setPresenter, which fills
        // mPresenter.
        new ApprovedPresenter(dataSource, this);

        // Reaching the end of the list asks for the next page. The result comes back through
        // onLoadApprovedList with isLoadMore true.
        mLoadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                mPresenter.searchLoadMoreApproved();
            }
        });
        // A final copy so the anonymous listener below can capture it.
        final int finalSearchFlag = searchFlag;
        mAdapter.setOnCheckItemClick(new ApprovedAdapter.OnCheckItemClick() {
            @Override
            public void onCheckClick(final int position) {
                // For flag 5, a row's check control offers deletion behind a confirm dialog, and
                // its cancel button only dismisses the dialog.
                if(finalSearchFlag == 5){

                    AikaHintUtil.getInstance().showAS1(ApprovedSearchActivity.this, "确认删除？", "取消", "确认", new AikaDialogInterface.OnClickListener() {
                        @Override
                        public void onClick(AikaDialogInterface dialogInterface) {
                            dialogInterface.dismiss();
                        }
                    }, new AikaDialogInterface.OnClickListener() {
                        @Override
                        public void onClick(AikaDialogInterface dialogInterface) {
                            dialogInterface.dismiss();
                            // Confirming deletes by the row's FID. On success the presenter calls
                            // setAutoRefresh, which closes this screen.
                            mPresenter.deleteApproved(mAdapter.getItem(position).getFID());
                        }
                    });

                }else{
                    // finish() only schedules the close, so building the bundle and calling
                    // openActivity below still run.
                    finish();
                    Bundle bundle = new Bundle();
                    // PAGE_TYPE carries the raw flag. For example, flag 4 opens the detail screen
                    // with PAGE_TYPE 4.
                    bundle.putInt("PAGE_TYPE", getIntent().getIntExtra(SEARCH_FLAG, 0));
                    bundle.putInt("APPROVED_ID", mAdapter.getItem(position).getFID());
                    bundle.putInt("CURRENT_LEVEL", mAdapter.getItem(position).getFCurrentLevel());
                    openActivity(ApprovedDetailActivity.class, bundle);
                }
            }
        });

    }

    @OnClick({R.id.btn_right_action})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.btn_right_action:
                // The right-hand action button just closes the search.
                finish();
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both resources turns off the enter and exit animations.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        // Back goes through the overridden finish, so it also closes without animation.
        finish();
    }

    @OnItemClick({R.id.lv_common})
    public void OnItemClick(int position) {
        Bundle bundle = new Bundle();
        // Row taps are routed by flag. Flags 0, 2, 4 and 6 open the detail screen, 1 opens the
        // customer data detail, and 3 and 5 open NewApprovedListActivity with PAGE_TYPE 1 and 2.
        // Any other value does nothing.
        switch (getIntent().getIntExtra(SEARCH_FLAG, 0)) {
            case 0:
            case 2:
            case 4:
            case 6:
                finish();
                bundle.putInt("PAGE_TYPE", getIntent().getIntExtra(SEARCH_FLAG, 0));
                bundle.putInt("APPROVED_ID", mAdapter.getItem(position).getFID());
                bundle.putInt("CURRENT_LEVEL", mAdapter.getItem(position).getFCurrentLevel());
                openActivity(ApprovedDetailActivity.class, bundle);
                break;
            case 1:
                //填报进件
                finish();
                bundle.putInt("CUSTOMER_DETAIL_ID", mAdapter.getItem(position).getFID());
                openActivity(CustomerDataDetailActivity.class, bundle);
                break;
            case 3:
                //退回的详情数据
                finish();
                bundle.putInt("PAGE_TYPE", 1);
                bundle.putInt("REQUEST_ID", mAdapter.getItem(position).getFID());
                openActivity(NewApprovedListActivity.class, bundle);
                break;
            case 5:
                finish();
                bundle.putInt("PAGE_TYPE", 2);
                bundle.putInt("REQUEST_ID", mAdapter.getItem(position).getFID());
                openActivity(NewApprovedListActivity.class, bundle);
                break;
        }
    }

    @Override
    public void showProgressView(String message) {
        // The reference is replaced on each call, so hideProgressView can only dismiss the latest
        // dialog.
        mAlertDialog = DialogUtil.showProgressDialog(this, message);
    }

    @Override
    public void hideProgressView() {
        // Guards against a hide call that comes before any show.
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
        }
    }

    @Override
    public void setPresenter(ApprovedContract.Presenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void loadMoreFinish(boolean isEmpty, boolean isAllLoad) {
        // Both flags are passed unchanged to the load-more container.
        mLoadMoreListViewContainer.loadMoreFinish(isEmpty,isAllLoad);
    }

    @Override
    public void refreshComplete() {

    }

    @Override
    public void onLoadApprovedList(List<ApprovedListEntity> approvedList, boolean isLoadMore) {

        // Load-more appends, while a fresh load or a search replaces the whole list.
        if (isLoadMore) {
            mAdapter.loadMoreData(approvedList);
        } else {
            mAdapter.replaceDate(approvedList);
        }

        // Visibility follows the adapter's total count, not the size of this page. An empty next
        // page after 20 rows keeps the list visible, while an empty search result shows the
        // no-data layout.
        mNoDataLayout.setVisibility(mAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
        mLoadMoreListViewContainer.setVisibility(mAdapter.getCount() == 0 ? View.GONE : View.VISIBLE);

    }

    @Override
    public void setAutoRefresh() {
        // This screen has nothing to refresh, so a successful delete closes it instead.
        finish();
    }

    @Override
    public void showError(String msg) {
        // Errors appear as a short toast.
        showShortToast(msg);
    }
}
