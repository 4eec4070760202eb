/*
 * Screen that searches approved loans by customer name and shows the matches in a paged list. The
 * activity is the view for a LoanSearchPersenter. The keyboard's search key passes the typed name
 * to the presenter, which calls back through showProgress, refreshAdapter, handleNoData,
 * handleHasData, loadMoreFinsh and gotoDetailePage. Reaching the end of the list forwards to the
 * presenter's loadMore, a row tap passes the row position to it, and the right-hand button closes
 * the screen.
 */
package cn.evlarel.app.employee.ui.index.loan;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.evlarel.app.employee.R;
import cn.evlarel.app.employee.model.loanmanager.LoanSearchMode;
import cn.evlarel.app.employee.presenter.loanmanager.LoanSearchPersenter;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.view.ClearEditText;
import cn.evlarel.app.employee.view.loadmore.LoadMoreContainer;
import cn.evlarel.app.employee.view.loadmore.LoadMoreHandler;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;

import com.brivivo.app.commonlib.hint.T;
import com.brivivo.app.commonlib.view.BaseLoadingView;
import com.dodola.rocoo.Hack;

import java.util.List;

/**
 * 搜索，贷款已通过列表
 */
public class SeachLoanPassActivity extends BaseActivity implements LoanSearchPersenter.LoanSearchView {

    @BindView(R.id.search_emp_type)
    TextView searchEmpType;
    @BindView(R.id.search_icon)
    ImageView searchIcon;
    @BindView(R.id.search_edit)
    ClearEditText searchEdit;
    @BindView(R.id.btn_right_action)
    TextView btnRightAction;
    @BindView(R.id.no_data_img)
    ImageView noDataImg;
    @BindView(R.id.no_data_tx)
    TextView noDataTx;
    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;
    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;
    @BindView(R.id.lv_common)
    ListView lvCommon;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreListViewContainer;
    /**
     * Created in onCreate before any listener is attached, so every listener and callback below
     * can reach it.
     */
    private LoanSearchPersenter mLoanSearchPersenter;
    /**
     * Holds the dialog from the latest showProgress so that dissMissProgress can close it.
     */
    private AlertDialog alertDialog;
    private lvCommonAdapter adapter;

    public SeachLoanPassActivity() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_search_new);
        // ButterKnife.bind fills the @BindView fields, and initListener and initPtr dereference
        // them, so binding must come first.
        ButterKnife.bind(this);
        mLoanSearchPersenter = new LoanSearchPersenter(this);
        initListener();
        initPtr();
    }

    private void initListener() {
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否是“搜索”键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Blank or whitespace-only input gets a toast instead, so no search is started
                    // for an empty name.
                    String etText = searchEdit.getText().toString().trim();
                    if (!TextUtils.isEmpty(etText)) {
                        // Old results are dropped and the trimmed name is stored before resume is
                        // called, so resume sees the new name.
                        mLoanSearchPersenter.clearData();
                        mLoanSearchPersenter.setmCustName(searchEdit.getText().toString().trim());
                        mLoanSearchPersenter.resume();
                    } else {
                        T.showShort(SeachLoanPassActivity.this, "请输入姓名");
                    }
                }
                // Returning false leaves the editor action unconsumed, so the framework's default
                // handling still runs.
                return false;
            }
        });
        lvCommon.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                mLoanSearchPersenter.onListItemClick(position);
            }
        });
    }

    private void initPtr() {
        // After this setup, reaching the end of the list calls onLoadMore, which only forwards to
        // the presenter's loadMore.
        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            {
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }

            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                mLoanSearchPersenter.loadMore();
            }
        });

        // The adapter starts with no list, so the list shows nothing until refreshAdapter delivers
        // data.
        adapter = new SeachLoanPassActivity.lvCommonAdapter();
        lvCommon.setAdapter(adapter);
    }

    @Override
    public void showError(String error) {
        T.showShort(this, error);
    }

    @OnClick(R.id.btn_right_action)
    public void onBtnClick(View v) {
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showProgress() {
        // Each call creates a new dialog and overwrites the field, so only the newest one can be
        // dismissed later.
        alertDialog = DialogUtil.showProgressDialog(this, "正在搜索...");
    }

    @Override
    public void dissMissProgress() {
        // Does nothing when no dialog was ever shown or the dialog is already closed.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    @Override
    public void loadMoreFinsh(boolean isMoreNoData, boolean hasMoreData) {
        loadMoreListViewContainer.loadMoreFinish(isMoreNoData, hasMoreData);
    }

    @Override
    public void refreshAdapter(List<LoanSearchMode> loanSearchModeList) {
        adapter.refreshData(loanSearchModeList);
    }

    @Override
    public void handleNoData() {
        llBaseLoading.handleNoData();
    }

    @Override
    public void handleHasData() {
        llBaseLoading.handleSuccess();
    }

    @Override
    public void gotoDetailePage(String custName,int custId) {
        // The name and id travel under the keys CUSTNAME and CUSTID, and AlreadyPassListActivity
        // has to read them back under the same keys.
        Bundle bundle = new Bundle();
        bundle.putString("CUSTNAME", custName);
        bundle.putInt("CUSTID", custId);
        openActivity(AlreadyPassListActivity.class, bundle);
    }

    /**
     * Adapter over the latest result list, with each row's ViewHolder kept in the view's tag so
     * recycled rows skip the view lookups.
     */
    class lvCommonAdapter extends BaseAdapter {

        private List<LoanSearchMode> mLoanModeList;

        lvCommonAdapter() {
            if (Boolean.FALSE) {
                System.out.println(Hack.class);
            }
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so getView and getItem are not reached before the first
            // refreshData.
            return mLoanModeList == null ? 0 : mLoanModeList.size();
        }

        @Override
        public Object getItem(int position) {
            return mLoanModeList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup viewGroup) {
            SeachLoanPassActivity.lvCommonAdapter.ViewHolder viewHolder;
            // A new row is inflated and given a holder only when ListView passes no recycled view;
            // a recycled view returns its holder from the tag.
            if (view == null) {
                // With a null parent, the layout_ attributes on the root of item_loan_list are
                // ignored.
                view = getLayoutInflater().inflate(R.layout.item_loan_list, null);
                viewHolder = new SeachLoanPassActivity.lvCommonAdapter.ViewHolder(view);

                view.setTag(viewHolder);
            } else {
                viewHolder = (SeachLoanPassActivity.lvCommonAdapter.ViewHolder) view.getTag();
            }
            // Both texts are set on every call, so a recycled row never keeps the previous
            // customer's name or phone.
            LoanSearchMode loanSearchMode = mLoanModeList.get(position);
            viewHolder.tvCustname.setText(loanSearchMode.getCustName());
            viewHolder.tvPhoneNumber.setText(loanSearchMode.getPhone());
            return view;
        }

        public void refreshData(List<LoanSearchMode> data) {
            // Keeps the given list itself, not a copy, so later changes to that list show only
            // after the next notify.
            mLoanModeList = data;
            notifyDataSetChanged();
        }


        /**
         * The constructor fills both text views of one row through the generated row binder.
         */
        class ViewHolder {
            @BindView(R.id.tv_custname)
            TextView tvCustname;
            @BindView(R.id.tv_phone_number)
            TextView tvPhoneNumber;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
                if (Boolean.FALSE) {
                    System.out.println(Hack.class);
                }
            }
        }
    }


}
