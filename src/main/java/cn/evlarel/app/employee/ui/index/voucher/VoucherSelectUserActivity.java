/*
 * Lets the user pick one customer from a paged, searchable list and deliver the vouchers passed in
 * through the intent to that customer. The presenter fetches pages by mUserName (null or empty
 * means the full list, otherwise a search) and reports back through refreshData, loadFinish,
 * showSelectedUser and showDeliverSucceedToast. A pick is stored as a list position plus the
 * copied type, id and name, and mLastSelectedPos remembers the full-list pick so loadFinish can
 * restore it after a search. The next button opens a confirmation dialog whose confirm action
 * starts delivery, and success returns to MainActivity.
 */
package cn.evlarel.app.employee.ui.index.voucher;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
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
import cn.evlarel.app.employee.adaptor.voucher.VoucherSelectUserAdapter;
import cn.evlarel.app.employee.fragment.SearchVoucherUserFragment;
import cn.evlarel.app.employee.model.VoucherUserModel;
import cn.evlarel.app.employee.presenter.voucher.VoucherSelectUserPresenter;
import cn.evlarel.app.employee.ui.MainActivity;
import cn.evlarel.app.employee.ui.base.BaseActivity;
import cn.evlarel.app.employee.util.CustomToastUtil;
import cn.evlarel.app.employee.util.DialogUtil;
import cn.evlarel.app.employee.view.CustomTitle;
import cn.evlarel.app.employee.view.loadmore.LoadMoreContainer;
import cn.evlarel.app.employee.view.loadmore.LoadMoreHandler;
import cn.evlarel.app.employee.view.loadmore.LoadMoreListViewContainer;
import cn.evlarel.app.employee.vinterface.voucher.IChooseUserToVoucherView;

import com.brivivo.app.commonlib.view.BaseLoadingView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VoucherSelectUserActivity extends BaseActivity implements IChooseUserToVoucherView, SearchVoucherUserFragment.OnSearchVoucherListener {

    @BindView(R.id.ct_title)
    CustomTitle ctTitle;
    @BindView(R.id.ll_base_loading)
    BaseLoadingView llBaseLoading;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreListViewContainer;
    @BindView(R.id.tv_selected_user_name)
    TextView tvSelectedUserName;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.replaceable_layout)
    LinearLayout layReplaceable;
    @BindView(R.id.selectUserList)
    ListView selectUserList;


    /**
     * Read from the launching intent and handed unchanged to the presenter when delivery is
     * confirmed.
     */
    private Map<Long, Integer> mChosedVoucherMap;
    private VoucherSelectUserPresenter mVoucherSelectUserPresenter;
    private FragmentManager mFragmentManager;
    private AlertDialog progressDialog;
    private VoucherSelectUserAdapter mVoucherSelectUserAdapter;
    /**
     * Only used to build the confirmation text.
     */
    private int mTotalNum;
    private int mCurrentUserType;
    private int mCurrentCustId;
    private String mCurrentCustName;
    /**
     * The list last passed to refreshData; onItemClick and loadFinish index into it, so adapter
     * positions must refer to this same list.
     */
    private List<VoucherUserModel> mVoucherUserModelList;
    private boolean isInSearchMode;
    /**
     * Search term; null or empty makes paging and loading use the full list.
     */
    private String mUserName;
    /**
     * -1 means no pick; it is only updated outside search mode, so it keeps the full-list pick
     * while a search is shown.
     */
    private int mLastSelectedPos = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voucher_select_user);
        ButterKnife.bind(this);
        initData();
        // Must run before initAdapter, because the adapter is built with the presenter and would
        // otherwise receive null.
        initPresenterAndFragment();
        initBaseLoadingView();
        initAdapter();
        initCurrentView();

        // mUserName is still null here, so the first load is the full list.
        mVoucherSelectUserPresenter.getUserData(mUserName);
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        // getExtras returns null when the intent carries no extras, which would throw here, and
        // the cast fails if the extra is not a HashMap.
        mChosedVoucherMap = (HashMap<Long, Integer>) bundle.getSerializable("voucherChosedMap");
        // Defaults to 0 when the extra is missing.
        mTotalNum = bundle.getInt("totalNum");
    }

    private void initPresenterAndFragment() {
        mFragmentManager = getSupportFragmentManager();
        mVoucherSelectUserPresenter = new VoucherSelectUserPresenter(this, mFragmentManager);
    }

    private void initBaseLoadingView() {
        llBaseLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries with the current term, so a failed search is retried as a search.
                mVoucherSelectUserPresenter.getUserData(mUserName);
            }
        });
    }

    private void initCurrentView() {
        loadMoreListViewContainer.useDefaultFooter();
        loadMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
            @Override
            public void onLoadMore(LoadMoreContainer loadMoreContainer) {
                // An empty term advances the full-list page, otherwise the search page; both then
                // fetch with the same term.
                if (TextUtils.isEmpty(mUserName)) {
                    mVoucherSelectUserPresenter.updatePage();
                } else {
                    mVoucherSelectUserPresenter.updateSearchPage();
                }
                mVoucherSelectUserPresenter.getUserData(mUserName);
            }
        });
        ctTitle.setOnRightActionClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the running request before the search fragment is shown; the hidden list
                // layout is made visible again by refreshData.
                mVoucherSelectUserPresenter.unsubscrib();
                mVoucherSelectUserPresenter.switchToSearchFragment(R.id.fragment_container);
                layReplaceable.setVisibility(View.INVISIBLE);
            }
        });
    }

    private void initAdapter() {
        mVoucherSelectUserAdapter = new VoucherSelectUserAdapter(mVoucherSelectUserPresenter);
        selectUserList.setAdapter(mVoucherSelectUserAdapter);
    }

    @OnItemClick(R.id.selectUserList)
    public void onItemClick(int position) {
        mCurrentUserType = mVoucherUserModelList.get(position).getUserType();
        mCurrentCustId = mVoucherUserModelList.get(position).getCustId();
        mCurrentCustName = mVoucherUserModelList.get(position).getCustName();
        mVoucherSelectUserAdapter.setSelectedPosition(position);
        mVoucherSelectUserAdapter.notifyDataSetChanged();
        // Enabled by the first pick and disabled again by loadFinish when no pick remains.
        if (!btnNext.isEnabled())
            btnNext.setEnabled(true);
        // Picks made while searching are not remembered, so cancelling a search can bring back the
        // earlier full-list pick.
        if (!isInSearchMode)
            mLastSelectedPos = position;
    }

    @OnClick({R.id.btn_next, R.id.replaceable_layout})
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.btn_next:
                String userType = getUserType();
                // With user type 1, total 3 and customer name X, content becomes "系统即将向经纪人
                // X派发3张代金券".
                String custName = " " + mCurrentCustName + "派发";
                String voucherNum = mTotalNum + "张代金券";
                String content = "系统即将向" + userType + custName + voucherNum;
                DialogUtil.showVoucherConfirmDialog(this, content, "确认派发", "再想想", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Kept in a field so showDeliverSucceedToast can dismiss it.
                        progressDialog = DialogUtil.showProgressDialog(VoucherSelectUserActivity.this, "正在派送");
                        mVoucherSelectUserPresenter.deliverChosedVoucherToUser(mCurrentCustId, mChosedVoucherMap);
                    }
                });
                break;
            case R.id.replaceable_layout:
                break;
        }
    }

    private String getUserType() {
        String result = "";
        // Maps type codes 0 to 3 to labels; any other value gives an empty string, leaving the
        // label out of the message.
        switch (mCurrentUserType) {
            case 0:
                result = "用户";
                break;
            case 1:
                result = "经纪人";
                break;
            case 2:
                result = "车商";
                break;
            case 3:
                result = "客户经理";
                break;
        }
        return result;
    }

    @Override
    public void showDeliverSucceedToast() {
        DialogUtil.dismissDialog(progressDialog);
        CustomToastUtil.makeSuccessToast(this, "派送成功");
        Intent intent = new Intent(this, MainActivity.class);
        // SINGLE_TOP with CLEAR_TOP reuses an existing MainActivity and finishes the activities
        // above it, this one included, instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        slideInFromLeft();
    }

    @Override
    public void loadFinish() {
        // In search mode any pick is dropped and next is disabled; otherwise a remembered
        // full-list pick is restored, or the screen is left with no pick.
        if (isInSearchMode) {
            mVoucherSelectUserAdapter.resetSelectedPosition();
            mVoucherSelectUserAdapter.notifyDataSetChanged();
            showSelectedUser("");
            btnNext.setEnabled(false);
        } else if (mLastSelectedPos != -1) {
            mCurrentUserType = mVoucherUserModelList.get(mLastSelectedPos).getUserType();
            mCurrentCustId = mVoucherUserModelList.get(mLastSelectedPos).getCustId();
            mCurrentCustName = mVoucherUserModelList.get(mLastSelectedPos).getCustName();
            mVoucherSelectUserAdapter.setSelectedPosition(mLastSelectedPos);
            mVoucherSelectUserAdapter.notifyDataSetChanged();
            if (!btnNext.isEnabled())
                btnNext.setEnabled(true);
        } else {
            // Here mLastSelectedPos is -1, the no-pick value.
            mVoucherSelectUserAdapter.setSelectedPosition(mLastSelectedPos);
            mVoucherSelectUserAdapter.notifyDataSetChanged();
            btnNext.setEnabled(false);
            showSelectedUser("");
        }
    }

    @Override
    public void refreshData(List<VoucherUserModel> voucherUserModelList, boolean isHasMoreData) {
        // Re-shows the list that was hidden when the search fragment opened.
        if (layReplaceable.getVisibility() == View.INVISIBLE)
            layReplaceable.setVisibility(View.VISIBLE);
        mVoucherUserModelList = voucherUserModelList;
        mVoucherSelectUserAdapter.refreshData(voucherUserModelList);
        // A null or empty result shows the no-data state and does not call loadMoreFinish.
        if (voucherUserModelList == null || voucherUserModelList.isEmpty()) {
            llBaseLoading.handleNoData();
        } else {
            // The second argument tells the container whether another page may be loaded.
            loadMoreListViewContainer.loadMoreFinish(false, isHasMoreData);
            llBaseLoading.handleSuccess();
        }
    }

    @Override
    public void showSelectedUser(String name) {
        tvSelectedUserName.setText(name);
    }

    @Override
    public void showToast(String s) {
        showShortToast(s);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mVoucherSelectUserPresenter.unbindUIView();
    }

    @Override
    public void onSearchCanceled() {
        cancelSearch();
    }

    private void cancelSearch() {
        mVoucherSelectUserPresenter.cancelSearch();
        // Clearing the mode and the term makes later loadMore calls page the full list again;
        // mLastSelectedPos is kept for loadFinish.
        isInSearchMode = false;
        mUserName = null;
        mVoucherSelectUserPresenter.resetAdapterData();
        mVoucherSelectUserAdapter.resetSelectedPosition();
    }

    @Override
    public void onSearchUser(String username) {
        isInSearchMode = true;
        mUserName = username;
        // A new search starts from its first page rather than continuing the previous search's
        // paging.
        mVoucherSelectUserPresenter.resetSearchPage();
        mVoucherSelectUserPresenter.getUserData(mUserName);
        setProgressUIVisible();
    }

    private void setProgressUIVisible() {
    }
}
